/*
 * Gives typed access to the seven child views of the item_goods_hot layout and to its
 * ConstraintLayout root. The inflate overloads create the tree and hand its root to bind. bind
 * resolves each child id in turn and either builds the instance or throws a NullPointerException
 * naming the first id it could not find.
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

/**
 * A view binding class for the layout item_goods_hot.xml
 */
public final class ItemGoodsHotBinding implements ViewBinding {

    /**
     * Found beneath the root by id cl_item, so it is a separate view from the root that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final ImageView ivWeightFlag;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvSymbol;

    /**
     * Typed as plain View, so callers need a cast for anything beyond View methods.
     */
    @NonNull
    public final View vComboFlag;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; only bind calls it, once all seven lookups have succeeded.
     */
    private ItemGoodsHotBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
                                @NonNull ImageView ivChoose, @NonNull ImageView ivWeightFlag,
                                @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
                                @NonNull TextView tvSymbol, @NonNull View vComboFlag) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.ivChoose = ivChoose;
        this.ivWeightFlag = ivWeightFlag;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvSymbol = tvSymbol;
        this.vComboFlag = vComboFlag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsHotBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree that gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsHotBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; true would make the inflater
        // return parent, which bind would then search instead.
        View root = inflater.inflate(R.layout.item_goods_hot, parent, false);
        // When true, parent must be non-null; the view joins it with the layout params the
        // inflater derived from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsHotBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported in the exception below.
        int id;
        // Lookup order decides which id is reported when several are absent: cl_item is checked
        // first and v_combo_flag last, and nothing after the first miss is looked up.
        missingId: {
            id = R.id.cl_item;
            // findChildViewById searches the children of rootView and returns null when nothing
            // matches, which is what triggers the break.
            ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
            if (clItem == null) {
                break missingId;
            }

            id = R.id.iv_choose;
            ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.iv_weight_flag;
            ImageView ivWeightFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivWeightFlag == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.id.v_combo_flag;
            View vComboFlag = ViewBindings.findChildViewById(rootView, id);
            if (vComboFlag == null) {
                break missingId;
            }

            // The root cast runs only here, after all seven lookups, so a root that is not a
            // ConstraintLayout but holds every id fails with ClassCastException at this point.
            return new ItemGoodsHotBinding((ConstraintLayout) rootView, clItem, ivChoose, ivWeightFlag,
                    tvGoodsName, tvGoodsPrice, tvSymbol, vComboFlag);
        }
        // Example: with iv_choose absent, id equals R.id.iv_choose at the break and the message
        // ends with id/iv_choose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
