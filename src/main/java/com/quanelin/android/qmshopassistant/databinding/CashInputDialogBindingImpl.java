/*
 * Concrete binding for cash_input_dialog: it maps the layout's views into a slot array, passes
 * them to the parent constructor and tracks whether a rebind is pending. executeBindings writes
 * nothing to the views and only clears the dirty flags, and onFieldChange always reports no
 * change.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanelin.android.qmshopassistant.R;

public class CashInputDialogBindingImpl extends CashInputDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids
        // take slots 1 to 7 and the array size is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputArea, 1);
        sViewsWithIds.put(com.lihang.R.id.title, 2);
        sViewsWithIds.put(R.id.etMoney, 3);
        sViewsWithIds.put(R.id.clear, 4);
        sViewsWithIds.put(R.id.change, 5);
        sViewsWithIds.put(R.id.quickInputRecycler, 6);
        sViewsWithIds.put(R.id.moneyKeyboard, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, so the instance counts as pending until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CashInputDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-slot array using sViewsWithIds.
        // sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CashInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.quanelin.android.keyboard.MoneyNumberKeyBoardKeyBoard) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the FrameLayout root, and its view tag is cleared after mapping.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find the binding from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, which is enough because any nonzero value marks the binding
                // pending. The lock keeps this write from interleaving with executeBindings on
                // another thread.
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
        synchronized(this) {
            // Clearing under the same lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
