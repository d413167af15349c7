/*
 * Binds the item_order_receivable layout: a ConstraintLayout root with two TextViews, tvAmount and
 * tvLabel. Both inflate overloads inflate the layout detached, optionally add it to the parent,
 * then delegate to bind, which is also the entry point for views inflated elsewhere. bind looks up
 * tvAmount and then tvLabel beneath the root and throws a NullPointerException naming the first
 * one absent, so a returned binding has both fields set.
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

public final class ItemOrderReceivableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvLabel;

    private ItemOrderReceivableBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAmount, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderReceivableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderReceivableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply LayoutParams without
        // adding the view twice; the explicit addView attaches it once, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_order_receivable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderReceivableBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before each lookup so that, after a break, it holds the id that failed;
        // for example, if tv_amount exists but tv_label does not, the message names tv_label.
        missingId: {
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a non-ConstraintLayout root
            // with a missing child reports the missing id rather than a ClassCastException.
            return new ItemOrderReceivableBinding((ConstraintLayout) rootView, tvAmount, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
