/*
 * Binds the item_pop_coupon layout: a ConstraintLayout root, which is also exposed as clItem, plus
 * two ImageViews and five TextViews found beneath it. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass the root to bind; bind can also be called on a
 * view inflated elsewhere. bind checks the seven children one by one in a fixed order and throws a
 * NullPointerException naming the first missing id, so no binding exists with a null child. All
 * references are final and fixed at construction.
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

public final class ItemPopCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final ImageView ivExplain;

    @NonNull
    public final TextView tvExpire;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvFaceValue;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    private ItemPopCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItem, @NonNull ImageView ivChoose,
            @NonNull ImageView ivExplain, @NonNull TextView tvExpire, @NonNull TextView tvExplain,
            @NonNull TextView tvFaceValue, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.ivChoose = ivChoose;
        this.ivExplain = ivExplain;
        this.tvExpire = tvExpire;
        this.tvExplain = tvExplain;
        this.tvFaceValue = tvFaceValue;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout held in clItem.
        return rootView;
    }

    @NonNull
    public static ItemPopCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies LayoutParams here; the view is added afterwards only
        // when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_pop_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopCouponBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // clItem is the root view itself, so it is cast rather than searched for among the
            // children.
            ConstraintLayout cl_item = (ConstraintLayout) rootView;

            // The seven lookups run in this order and stop at the first failure; for example, with
            // tv_face_value and tv_title both missing, only tv_face_value is reported.
            id = R.id.iv_choose;
            ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.iv_explain;
            ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
            if (ivExplain == null) {
                break missingId;
            }

            id = R.id.tv_expire;
            TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
            if (tvExpire == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_face_value;
            TextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFaceValue == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The same root is passed twice, once as the private root and once as clItem.
            return new ItemPopCouponBinding((ConstraintLayout) rootView, cl_item, ivChoose,
                    ivExplain, tvExpire, tvExplain, tvFaceValue, tvTag, tvTitle);
        }
        // id still holds the value from the lookup that failed, so the resource name matches the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
