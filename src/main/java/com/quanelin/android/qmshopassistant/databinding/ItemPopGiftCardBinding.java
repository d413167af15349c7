/*
 * Binds the item_pop_gift_card layout: a ConstraintLayout root, also exposed as clItem, with one
 * ImageView and four TextViews beneath it. Both inflate overloads inflate the layout without
 * attaching, add it to the parent only when asked, and then call bind, which also serves views
 * inflated elsewhere. bind takes clItem from the root by cast and then looks up the five children
 * in a fixed order, throwing a NullPointerException that names the first missing id. A returned
 * binding therefore holds no null field.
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

public final class ItemPopGiftCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvExpire;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTypeLabel;

    private ItemPopGiftCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItem, @NonNull ImageView ivChoose,
            @NonNull TextView tvBalance, @NonNull TextView tvExpire, @NonNull TextView tvTitle,
            @NonNull TextView tvTypeLabel) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.ivChoose = ivChoose;
        this.tvBalance = tvBalance;
        this.tvExpire = tvExpire;
        this.tvTitle = tvTitle;
        this.tvTypeLabel = tvTypeLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root has no parent and must be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopGiftCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so a non-null parent contributes only LayoutParams; addView then
        // attaches it exactly once, and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pop_gift_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopGiftCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // clItem is the root itself, so it is taken by cast; the child search below does not
            // match the root's own id.
            ConstraintLayout cl_item = (ConstraintLayout) rootView;

            // Order matters only for the error: if tv_balance and tv_expire are both absent, the
            // message names tv_balance because the search stops there.
            id = R.id.iv_choose;
            ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_expire;
            TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
            if (tvExpire == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type_label;
            TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeLabel == null) {
                break missingId;
            }

            // The root is passed twice, as the private root and as clItem, so both refer to one
            // view.
            return new ItemPopGiftCardBinding((ConstraintLayout) rootView, cl_item, ivChoose,
                    tvBalance, tvExpire, tvTitle, tvTypeLabel);
        }
        // id holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
