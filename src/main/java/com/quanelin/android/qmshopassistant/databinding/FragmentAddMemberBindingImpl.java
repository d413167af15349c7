/*
 * Builds the concrete binding for fragment_add_member, whose layout declares no binding variables.
 * A static table maps each view id to a slot, and mapBindings walks the root view to fill a
 * nine-slot array: slot 0 is the root FrameLayout and slots 1 to 8 are the named views. The
 * private constructor passes those slots to the parent constructor in its parameter order. A
 * dirty-flag word, read and written under a lock on this object, records whether a binding pass is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * changing any view.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.qmshopassistant.R;

public class FragmentAddMemberBindingImpl extends FragmentAddMemberBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the numbers must match the indices
        // read in the private constructor, so the title view lands in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_name, 1);
        sViewsWithIds.put(R.id.view_mobile, 2);
        sViewsWithIds.put(R.id.view_birth, 3);
        sViewsWithIds.put(R.id.view_email, 4);
        sViewsWithIds.put(R.id.et_remark_input, 5);
        // The title id comes from the R class of a library module rather than this app's R.
        sViewsWithIds.put(zs.ralravex.com.dialog.R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_ok, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAddMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root at index 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order; for example,
        // etRemarkInput, the first view argument, reads slot 5.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.quanelin.android.qmshopassistant.member.view.AddMemberItemView) bindings[3]
            , (com.quanelin.android.qmshopassistant.member.view.AddMemberItemView) bindings[4]
            , (com.quanelin.android.qmshopassistant.member.view.AddMemberItemView) bindings[2]
            , (com.quanelin.android.qmshopassistant.member.view.AddMemberItemView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag so it is no longer treated as a binding marker.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit this layout uses, since it has no variables that
                // need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read under the same lock used by invalidateAll and executeBindings, so a
        // flag set on one thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true for any id passed in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only clears the pending
            // flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
