/*
 * Binds the item_pay_method_left layout, whose ConstraintLayout root is exposed twice: privately
 * through getRoot and publicly as consType, both the same object. The inflate overloads inflate
 * the layout detached, attach it to the parent only on request, and hand the root to bind. bind
 * takes consType from the root by cast, then finds one ImageView and two TextViews beneath it in
 * order, throwing on the first absent id. A binding is returned only when all three children
 * exist.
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

public final class ItemPayMethodLeftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout consType;

    @NonNull
    public final ImageView ivPayType;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvPayType;

    private ItemPayMethodLeftBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consType, @NonNull ImageView ivPayType,
            @NonNull TextView tvLabel, @NonNull TextView tvPayType) {
        this.rootView = rootView;
        this.consType = consType;
        this.ivPayType = ivPayType;
        this.tvLabel = tvLabel;
        this.tvPayType = tvPayType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same reference as consType, since bind passes the one root view for both.
        return rootView;
    }

    @NonNull
    public static ItemPayMethodLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayMethodLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so a given parent only contributes LayoutParams; addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pay_method_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayMethodLeftBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // consType is the root itself, not a child, so it is taken by cast instead of looked
            // up; findChildViewById searches the root's children and would not match the root's
            // own id.
            ConstraintLayout cons_type = (ConstraintLayout) rootView;

            // Lookups stop at the first failure: if iv_pay_type is missing, tv_label and
            // tv_pay_type are never searched.
            id = R.id.iv_pay_type;
            ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
            if (ivPayType == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_pay_type;
            TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            // rootView and cons_type are one object, so changes made through consType show on the
            // view getRoot returns.
            return new ItemPayMethodLeftBinding((ConstraintLayout) rootView, cons_type, ivPayType,
                    tvLabel, tvPayType);
        }
        // The message names the failed lookup, for example
        // "com.quanelin.android.qmshopassistant:id/tv_label" when the label is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
