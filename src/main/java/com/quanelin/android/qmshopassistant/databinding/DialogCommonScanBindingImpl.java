/*
 * Concrete data binding for dialog_common_scan. A static table maps eight view ids to slots 1 to
 * 8. The constructor lets mapBindings walk the root and fill a nine-slot array, with slot 0
 * holding the root FrameLayout, and passes the slots on as the superclass fields. No variables or
 * observed fields are kept here, so the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one bit.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.qmshopassistant.R;

public class DialogCommonScanBindingImpl extends DialogCommonScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unlike the other seven ids, tv_title's id comes from zs.ralravex.com.dialog.R, not this
        // app's R.
        sViewsWithIds.put(zs.ralravex.com.dialog.R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_start_camera_scan, 2);
        sViewsWithIds.put(R.id.tv_register_member, 3);
        sViewsWithIds.put(R.id.partSearchMember, 4);
        sViewsWithIds.put(R.id.et_input_hint, 5);
        sViewsWithIds.put(R.id.clear, 6);
        sViewsWithIds.put(R.id.tv_no_vip_desc, 7);
        sViewsWithIds.put(R.id.keyboard, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView0;

    public DialogCommonScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one slot per index in use: the root at 0, plus indices 1 through 8 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCommonScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.quanelin.android.keyboard.StockNumberKeyBoardKeyBoard) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's own tag is cleared and setRootTag ties the root to this binding.
        // invalidateAll then schedules the first binding pass.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 1 marks a pending pass. requestRebind asks for
                // executeBindings to run, which resets the flags to 0.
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that a field change needs no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
