/*
 * Binds the item_goods_list_detail layout, whose root is a FrameLayout, to twelve typed view
 * fields. Either inflate overload builds the tree and passes its root to bind. bind looks up the
 * twelve children one at a time and either returns a populated instance or throws a
 * NullPointerException naming the first missing id. Instances hold no state beyond these final
 * references.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * A view binding class for the layout item_goods_list_detail.xml
 */
public final class ItemGoodsListDetailBinding implements ViewBinding {

    /**
     * A child found by id cl_item, distinct from the FrameLayout root.
     */
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ImageView ivChoose;

    /**
     * ImageFilterView from the ConstraintLayout library, an ImageView subclass, found by id
     * iv_cover.
     */
    @NonNull
    public final ImageFilterView ivCover;

    @NonNull
    public final ImageView ivSellofIcon;

    @NonNull
    public final TextView tvCancelClear;

    @NonNull
    public final TextView tvComboLabel;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvSpec;

    @NonNull
    public final TextView tvStockNum;

    /**
     * vComboLabel, viewBg and viewHalfTrans are typed as plain View, so widget-specific calls need
     * a cast by the caller.
     */
    @NonNull
    public final View vComboLabel;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewHalfTrans;

    /**
     * A FrameLayout, so getRoot here narrows the View return type of ViewBinding to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private; bind is its only caller, and it calls it after every argument was found.
     */
    private ItemGoodsListDetailBinding(@NonNull FrameLayout rootView,
                                       @NonNull ConstraintLayout clItem, @NonNull ImageView ivChoose,
                                       @NonNull ImageFilterView ivCover, @NonNull ImageView ivSellofIcon,
                                       @NonNull TextView tvCancelClear, @NonNull TextView tvComboLabel,
                                       @NonNull TextView tvGoodsName, @NonNull TextView tvSpec,
                                       @NonNull TextView tvStockNum, @NonNull View vComboLabel,
                                       @NonNull View viewBg, @NonNull View viewHalfTrans) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.ivChoose = ivChoose;
        this.ivCover = ivCover;
        this.ivSellofIcon = ivSellofIcon;
        this.tvCancelClear = tvCancelClear;
        this.tvComboLabel = tvComboLabel;
        this.tvGoodsName = tvGoodsName;
        this.tvSpec = tvSpec;
        this.tvStockNum = tvStockNum;
        this.vComboLabel = vComboLabel;
        this.viewBg = viewBg;
        this.viewHalfTrans = viewHalfTrans;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsListDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the FrameLayout root as the return value; with true the inflater would
        // return parent, and bind would cast and search the wrong view.
        View root = inflater.inflate(R.layout.item_goods_list_detail, parent, false);
        // Requires a non-null parent when true, else addView throws NullPointerException; the view
        // is added with the params the inflater derived from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsListDetailBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported in the exception below.
        int id;
        // Twelve checks run from cl_item to view_half_trans; the first null decides the reported
        // id, and later ids are not looked up.
        missingId: {
            id = R.id.cl_item;
            // findChildViewById searches beneath rootView, not rootView itself, and returns null
            // when nothing matches.
            ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
            if (clItem == null) {
                break missingId;
            }

            id = R.id.iv_choose;
            ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            // Assigning to ImageFilterView casts the result, so a view with id iv_cover of another
            // class throws ClassCastException here instead of being reported as missing.
            ImageFilterView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_sellof_icon;
            ImageView ivSellofIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSellofIcon == null) {
                break missingId;
            }

            id = R.id.tv_cancel_clear;
            TextView tvCancelClear = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelClear == null) {
                break missingId;
            }

            id = R.id.tv_combo_label;
            TextView tvComboLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvComboLabel == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_spec;
            TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvSpec == null) {
                break missingId;
            }

            id = R.id.tv_stock_num;
            TextView tvStockNum = ViewBindings.findChildViewById(rootView, id);
            if (tvStockNum == null) {
                break missingId;
            }

            id = R.id.v_combo_label;
            View vComboLabel = ViewBindings.findChildViewById(rootView, id);
            if (vComboLabel == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Last check; passing it means all twelve ids resolved.
            id = R.id.view_half_trans;
            View viewHalfTrans = ViewBindings.findChildViewById(rootView, id);
            if (viewHalfTrans == null) {
                break missingId;
            }

            // The FrameLayout cast runs only here, so a root of another type that still holds all
            // twelve ids fails with ClassCastException at this point.
            return new ItemGoodsListDetailBinding((FrameLayout) rootView, clItem, ivChoose, ivCover,
                    ivSellofIcon, tvCancelClear, tvComboLabel, tvGoodsName, tvSpec, tvStockNum,
                    vComboLabel, viewBg, viewHalfTrans);
        }
        // Example: with cl_item and tv_spec both absent, id is left at R.id.cl_item, so only
        // cl_item is named.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the readable resource name, e.g. one ending in id/cl_item, rather
        // than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
