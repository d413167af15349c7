/*
 * Builds the concrete binding for fragment_order_meal1 by walking the inflated tree once and
 * filing each view with an id into an array slot. The static sViewsWithIds table gives each view
 * id a slot from 1 to 38, and slot 0 holds the root ConstraintLayout. The private constructor
 * casts the slots in the order the parent constructor expects. No variables or observed fields are
 * handled here, so the dirty-flag cycle only schedules a rebind that clears the flag without
 * touching any view.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.qmshopassistant.R;

public class FragmentOrderMeal1BindingImpl extends FragmentOrderMeal1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null: no included layouts need their own binding slots.
        sIncludes = null;
        // Keys are view ids and values are slot numbers in the bindings array. For example,
        // R.id.btn_back_continue maps to 32, so bindings[32] becomes btnBackContinue. Every slot
        // must be unique and below the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_shop_cart, 1);
        sViewsWithIds.put(R.id.tv_meal_type, 2);
        sViewsWithIds.put(R.id.iv_meal_type, 3);
        sViewsWithIds.put(R.id.tv_take_no_label, 4);
        sViewsWithIds.put(R.id.tv_take_no, 5);
        sViewsWithIds.put(R.id.cl_shop_cart_goods, 6);
        sViewsWithIds.put(R.id.tv_order_remark, 7);
        sViewsWithIds.put(R.id.rv_goods, 8);
        sViewsWithIds.put(R.id.cl_operation, 9);
        sViewsWithIds.put(R.id.btn_num_add, 10);
        sViewsWithIds.put(R.id.tv_num, 11);
        sViewsWithIds.put(R.id.btn_num_min, 12);
        sViewsWithIds.put(R.id.btn_goods_remark, 13);
        sViewsWithIds.put(R.id.btn_order_remark, 14);
        sViewsWithIds.put(R.id.btn_del_goods, 15);
        sViewsWithIds.put(R.id.btn_clear_shop_cart, 16);
        sViewsWithIds.put(R.id.ml_addition_all, 17);
        sViewsWithIds.put(R.id.btn_close, 18);
        sViewsWithIds.put(R.id.cl_addition, 19);
        sViewsWithIds.put(R.id.ctl, 20);
        sViewsWithIds.put(R.id.rv_additional, 21);
        sViewsWithIds.put(R.id.tv_weight_state, 22);
        sViewsWithIds.put(R.id.cl_bottom_submit, 23);
        sViewsWithIds.put(R.id.btn_guadan, 24);
        sViewsWithIds.put(R.id.tv_guadan_num, 25);
        sViewsWithIds.put(R.id.btn_submit, 26);
        sViewsWithIds.put(R.id.tv_bill_amount, 27);
        sViewsWithIds.put(R.id.cl_bottom_bill, 28);
        sViewsWithIds.put(R.id.tv_back_goods_num, 29);
        sViewsWithIds.put(R.id.tv_back_amount, 30);
        sViewsWithIds.put(R.id.ll_back_continue, 31);
        sViewsWithIds.put(R.id.btn_back_continue, 32);
        sViewsWithIds.put(R.id.fcv_order_meal_top, 33);
        sViewsWithIds.put(R.id.fcv_order_meal_middle, 34);
        sViewsWithIds.put(R.id.fcv_order_meal_bottom, 35);
        sViewsWithIds.put(R.id.cl_guadan, 36);
        sViewsWithIds.put(R.id.iv_guadan, 37);
        sViewsWithIds.put(R.id.tv_guadan, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrderMeal1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array length: slot 0 for the root plus the 38 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentOrderMeal1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. The casts follow the parent's alphabetical
        // parameter order, so slot 32 comes first and slot 22 last. A cast throws
        // ClassCastException if a view in the layout changes type while this list stays the same.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.flyco.tablayout.CommonTabLayout) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[35]
            , (androidx.fragment.app.FragmentContainerView) bindings[34]
            , (androidx.fragment.app.FragmentContainerView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root, which has no public field; its plain tag is cleared, and setRootTag
        // then stores this binding on the root so later lookups of that view find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it makes hasPendingBindings report true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones value the field starts with before
            // invalidateAll narrows it to bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, since executeBindings reads no variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is nothing observed, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the same lock as invalidateAll; no view property is set,
            // so a rebind leaves the views as other code last set them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
