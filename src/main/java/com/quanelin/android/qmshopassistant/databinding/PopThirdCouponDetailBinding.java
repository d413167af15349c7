/*
 * Gives typed access to the views of the pop_third_coupon_detail layout, a ConstraintLayout root
 * with fifteen required descendants. inflate creates the tree and delegates to bind. bind looks
 * each view up by ID and casts it to the field type, and only then calls the private constructor,
 * so every field of an instance is non-null. The first view that cannot be found stops bind with a
 * NullPointerException carrying that view's resource name.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopThirdCouponDetailBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; unlike the other fields it is private and is not looked
     * up, only cast from the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    /**
     * Found among the root's descendants, so it is a different view from rootView even though both
     * are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final TextView tvCouponDiscount;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvNums;

    @NonNull
    public final TextView tvSellMoney;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvSureNums;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValidity;

    /**
     * Declared as a plain View, so whatever view class carries the view_bg ID satisfies the lookup
     * without a cast failure.
     */
    @NonNull
    public final View viewBg;

    private PopThirdCouponDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCancel, @NonNull ConstraintLayout clContent,
            @NonNull ImageView ivLoading, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
            @NonNull TextView tvCouponDiscount, @NonNull TextView tvCouponName,
            @NonNull TextView tvNums, @NonNull TextView tvSellMoney, @NonNull TextView tvSure,
            @NonNull TextView tvSureNums, @NonNull TextView tvTips, @NonNull TextView tvTitle,
            @NonNull TextView tvValidity, @NonNull View viewBg) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.clContent = clContent;
        this.ivLoading = ivLoading;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.tvCouponDiscount = tvCouponDiscount;
        this.tvCouponName = tvCouponName;
        this.tvNums = tvNums;
        this.tvSellMoney = tvSellMoney;
        this.tvSure = tvSure;
        this.tvSureNums = tvSureNums;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.tvValidity = tvValidity;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopThirdCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached and without a parent; the caller must add getRoot to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopThirdCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, which bind requires; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.pop_third_coupon_detail, parent, false);
        // Attaching requires a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopThirdCouponDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so leaving the block early keeps the ID of the
        // missing view. The order decides which one is reported: with both iv_minus and tv_tips
        // absent, iv_minus is named because it is checked first.
        missingId: {
            id = R.id.btn_cancel;
            // Returns null when no descendant has this ID. The result is cast to TextView on
            // assignment, so a view of another class throws ClassCastException instead.
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.iv_minus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.iv_plus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.tv_coupon_discount;
            TextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDiscount == null) {
                break missingId;
            }

            id = R.id.tv_coupon_name;
            TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponName == null) {
                break missingId;
            }

            id = R.id.tv_nums;
            TextView tvNums = ViewBindings.findChildViewById(rootView, id);
            if (tvNums == null) {
                break missingId;
            }

            id = R.id.tv_sell_money;
            TextView tvSellMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvSellMoney == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_sure_nums;
            TextView tvSureNums = ViewBindings.findChildViewById(rootView, id);
            if (tvSureNums == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_validity;
            TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvValidity == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups returned non-null; the root cast fails with
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new PopThirdCouponDetailBinding((ConstraintLayout) rootView, btnCancel, clContent,
                    ivLoading, ivMinus, ivPlus, tvCouponDiscount, tvCouponName, tvNums, tvSellMoney,
                    tvSure, tvSureNums, tvTips, tvTitle, tvValidity, viewBg);
        }
        // Only reachable through a break, with id still naming the absent view; getResourceName
        // gives a readable name such as package:id/tv_tips for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
