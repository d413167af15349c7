/*
 * Connects the merchant refund popup layout to its views using the data binding library. A static
 * table gives each view ID a fixed slot in a 54-entry array, mapBindings fills that array from the
 * inflated root, and the private constructor passes the slots to the parent's fields and binds up
 * to ten nested coupon rows. The parent is told to track zero observable fields and no variable is
 * stored, so the only state is mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanelin.android.qmshopassistant.R;

public class PopOrderMerchantRefundBindingImpl extends PopOrderMerchantRefundBinding  {

    /**
     * Null because no included layouts are registered; the coupon rows in slots 2 to 11 are bound
     * directly in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource ID to its index in the bindings array. Only indexes 12 to 53 are
        // listed; slots 0 to 11 (the root, the flexbox tips container and the coupon rows) are not
        // in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.nes, 14);
        sViewsWithIds.put(R.id.cl_content, 15);
        sViewsWithIds.put(R.id.cl_tips, 16);
        sViewsWithIds.put(R.id.iv_tips_error, 17);
        sViewsWithIds.put(R.id.tv_tips1, 18);
        sViewsWithIds.put(R.id.tv_store_name_title, 19);
        sViewsWithIds.put(R.id.tv_store_name, 20);
        sViewsWithIds.put(R.id.tv_order_no_title, 21);
        sViewsWithIds.put(R.id.tv_order_no, 22);
        sViewsWithIds.put(R.id.tv_real_pay_title, 23);
        sViewsWithIds.put(R.id.tv_real_pay, 24);
        sViewsWithIds.put(R.id.tv_drawback_type_title, 25);
        sViewsWithIds.put(R.id.rg_checked, 26);
        sViewsWithIds.put(R.id.arb_order, 27);
        sViewsWithIds.put(R.id.arb_shop, 28);
        sViewsWithIds.put(R.id.l_switch_layout, 29);
        sViewsWithIds.put(R.id.l_order_level, 30);
        sViewsWithIds.put(R.id.tv_drawback_money_title, 31);
        sViewsWithIds.put(R.id.et_refund_money, 32);
        sViewsWithIds.put(R.id.btn_money_cover, 33);
        sViewsWithIds.put(R.id.mb_all, 34);
        sViewsWithIds.put(R.id.l_shop_level, 35);
        sViewsWithIds.put(R.id.tv_goods_title, 36);
        sViewsWithIds.put(R.id.rey, 37);
        sViewsWithIds.put(R.id.tv_drawback_total_title, 38);
        sViewsWithIds.put(R.id.tv_drawback_total, 39);
        sViewsWithIds.put(R.id.sw_goods_destory, 40);
        sViewsWithIds.put(R.id.tv_drawback_reason_title, 41);
        sViewsWithIds.put(R.id.fl_drawback_reason, 42);
        sViewsWithIds.put(R.id.tv_order_refund_reason, 43);
        sViewsWithIds.put(R.id.iv_arrow_order_state, 44);
        sViewsWithIds.put(R.id.tv_drawback_remark_title, 45);
        sViewsWithIds.put(R.id.fl_drawback_remark, 46);
        sViewsWithIds.put(R.id.et_drawback_remark, 47);
        sViewsWithIds.put(R.id.tv_max_nums, 48);
        sViewsWithIds.put(R.id.tv_drawback_remark_shuoming, 49);
        sViewsWithIds.put(R.id.l_bottom, 50);
        sViewsWithIds.put(R.id.tv_cancel, 51);
        sViewsWithIds.put(R.id.view, 52);
        sViewsWithIds.put(R.id.tv_sure, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding mboundView1;
    @Nullable
    private final com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding mboundView11;
    @Nullable
    private final com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding mboundView12;
    @Nullable
    private final com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding mboundView13;
    @Nullable
    private final com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding mboundView14;
    @Nullable
    private final com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding mboundView15;
    @Nullable
    private final com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding mboundView16;
    @Nullable
    private final com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding mboundView17;
    @Nullable
    private final com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding mboundView18;
    @Nullable
    private final com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding mboundView19;

    /**
     * Bit mask of pending bindings. Starting at -1 sets every bit, so a new instance already
     * reports pending work before invalidateAll narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of 54 slots (indexes 0 to 53), which the
     * private constructor then reads by index.
     */
    public PopOrderMerchantRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the parent constructor expects, in the parent's parameter
     * order. If a slot index and its type do not match, a ClassCastException is thrown here. The
     * third argument, 0, is the number of observable fields.
     */
    private PopOrderMerchantRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quanelin.android.qmshopassistant.neworderManagerment.widget.NoAutoCheckedRadioButton) bindings[27]
            , (com.quanelin.android.qmshopassistant.neworderManagerment.widget.NoAutoCheckedRadioButton) bindings[28]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.quanelin.android.qmshopassistant.scan.view.ScanEditText) bindings[47]
            , (com.quanelin.android.qmshopassistant.scan.view.ScanEditText) bindings[32]
            , (android.widget.FrameLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.RadioGroup) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[40]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.CheckedTextView) bindings[36]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[52]
            );
        // Clears the tags left on these views from layout mapping, so the views carry no leftover
        // tag.
        this.flTips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each coupon row slot can be null when the inflated layout lacks that view, so bind is
        // called only on a view that is present; otherwise the field stays null. Slot 2 goes to
        // mboundView1, slot 3 to mboundView11, and so on up to slot 11 for mboundView19.
        this.mboundView1 = bindings[2] != null ? com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView11 = bindings[3] != null ? com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = bindings[4] != null ? com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = bindings[5] != null ? com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView14 = bindings[6] != null ? com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView15 = bindings[7] != null ? com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView16 = bindings[8] != null ? com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView17 = bindings[9] != null ? com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView18 = bindings[10] != null ? com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView19 = bindings[11] != null ? com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding.bind((android.view.View) bindings[11]) : null;
        // Stores this binding on the root view so that later lookups for the same root can find
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets the mask to 0x1, the single flag this layout uses, while holding the lock. The
        // rebind request is made after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the writers use, so it sees the latest value. Any
        // nonzero mask counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observable fields registered, no field change can require a rebind, so false is
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so running the bindings only clears the mask. After that,
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
