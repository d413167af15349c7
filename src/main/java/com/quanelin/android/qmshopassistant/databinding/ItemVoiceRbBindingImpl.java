/*
 * Concrete binding for the radio-button item, with no variables and no expressions to evaluate.
 * The constructor maps the layout's single tagged view into a one-slot array and registers itself
 * on the root. invalidateAll then marks it dirty, so one rebind pass runs and clears the dirty
 * flag. Afterwards hasPendingBindings reports false until invalidateAll is called again.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVoiceRbBindingImpl extends ItemVoiceRbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set so the binding counts as dirty before the constructor finishes;
     * access is guarded by synchronizing on this.
     */
    private long mDirtyFlags = -1L;

    public ItemVoiceRbBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings allocates one slot because the layout has a single bound view, the radio
        // button at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVoiceRbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[0]
            );
        // Clears the tag used to locate the view during mapping; setRootTag then attaches this
        // binding to the root.
        this.rb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 0x1, and requestRebind then schedules
                // executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock ends the pending state; there are no expressions to
        // apply to the view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
