/*
 * Holds typed references to the four TextViews of the item_order_meal_discount_total layout, under
 * a ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass a view inflated elsewhere straight to bind. bind resolves each
 * child by id in a fixed order and builds the holder only when all four are found; otherwise it
 * throws with the name of the first missing id. The fields are final and set once in the private
 * constructor, so a binding stays tied to the view tree it was built from.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemOrderMealDiscountTotalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnOperate;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountTrue;

    @NonNull
    public final TextView tvDesc;

    private ItemOrderMealDiscountTotalBinding(@NonNull ConstraintLayout rootView,
             @NonNull TextView btnOperate, @NonNull TextView tvAmount,
            @NonNull TextView tvAmountTrue, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.btnOperate = btnOperate;
        this.tvAmount = tvAmount;
        this.tvAmountTrue = tvAmountTrue;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view that was passed to bind, cast to ConstraintLayout; this is the
        // view callers attach or display.
        return rootView;
    }

    @NonNull
    public static ItemOrderMealDiscountTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build LayoutParams from, so the XML
        // root's layout_ attributes are not applied until something adds the view with its own
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderMealDiscountTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that a non-null parent only supplies LayoutParams;
        // attachment is done once below, and a true attachToParent needs a non-null parent because
        // addView is called on it.
        View root = inflater.inflate(R.layout.item_order_meal_discount_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderMealDiscountTotalBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that was not
        // found; lookups run in field order, so only the first missing view is reported.
        missingId: {
            id = R.id.btn_operate;
            TextView btnOperate = ViewBindings.findChildViewById(rootView, id);
            if (btnOperate == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount_true;
            TextView tvAmountTrue = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountTrue == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; another root type raises
            // ClassCastException here instead of the missing-view error.
            return new ItemOrderMealDiscountTotalBinding((ConstraintLayout) rootView, btnOperate,
                    tvAmount, tvAmountTrue, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
