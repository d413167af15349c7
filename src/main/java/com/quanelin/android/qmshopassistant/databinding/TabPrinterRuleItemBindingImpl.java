/*
 * Implements data binding for a layout with no bound variables, so its only work is mapping views
 * and tracking a dirty flag. The public constructor collects views into a three-slot array, root
 * first, then chains to the private one, which passes slots 1 and 2 to the superclass and
 * schedules a first, empty rebind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanelin.android.qmshopassistant.R;

/** The layout has no variables: nothing to bind but the views. */
public class TabPrinterRuleItemBindingImpl extends TabPrinterRuleItemBinding {
    /**
     * Maps each child id to its slot in the bindings array; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_item, 1);
        sViewsWithIds.put(R.id.view_indictor, 2);
    }

    public TabPrinterRuleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TabPrinterRuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any set bit marks a rebind as pending; executeBindings clears it back to zero, and
            // hasPendingBindings reports false only after that.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
