/*
 * Binds the pop_pay_amount_fix layout to typed references for its twelve child views. inflate
 * creates the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each ID in a fixed order and either builds the binding or throws an exception naming the first
 * ID it could not find. The binding holds no state beyond these final view references.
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

public final class PopPayAmountFixBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivMin;

    @NonNull
    public final TextView tvAmountAfter;

    @NonNull
    public final TextView tvExplanation;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvNumLabel;

    @NonNull
    public final TextView tvTips1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vGap;

    private PopPayAmountFixBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull ConstraintLayout clContent, @NonNull ImageView ivAdd, @NonNull ImageView ivMin, @NonNull TextView tvAmountAfter, @NonNull TextView tvExplanation, @NonNull TextView tvNum, @NonNull TextView tvNumLabel, @NonNull TextView tvTips1, @NonNull TextView tvTitle, @NonNull View vGap) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.clContent = clContent;
        this.ivAdd = ivAdd;
        this.ivMin = ivMin;
        this.tvAmountAfter = tvAmountAfter;
        this.tvExplanation = tvExplanation;
        this.tvNum = tvNum;
        this.tvNumLabel = tvNumLabel;
        this.tvTips1 = tvTips1;
        this.tvTitle = tvTitle;
        this.vGap = vGap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPayAmountFixBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPayAmountFixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added by hand, so bind always sees the layout
        // root, not the parent. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_pay_amount_fix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPayAmountFixBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it still holds the ID of the view that was
        // missing.
        int viewId;
        // Labelled block: a failed lookup breaks out to the throw below and skips the remaining
        // lookups, and only a full pass reaches the return. For example, if iv_add is absent, the
        // lookups for btn_cancel, btn_ok and cl_content succeed, viewId is left at R.id.iv_add,
        // and the exception names that resource.
        missingId: {
            viewId = R.id.btn_cancel;
            // The generic result takes its type from the variable, so a view with this ID but of
            // another class fails with a ClassCastException on assignment rather than reaching the
            // null check.
            TextView btnCancel = ViewBindings.findChildViewById(rootView, viewId);
            if (btnCancel == null) {
                break missingId;
            }

            viewId = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, viewId);
            if (btnOk == null) {
                break missingId;
            }

            viewId = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, viewId);
            if (clContent == null) {
                break missingId;
            }

            viewId = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, viewId);
            if (ivAdd == null) {
                break missingId;
            }

            viewId = R.id.iv_min;
            ImageView ivMin = ViewBindings.findChildViewById(rootView, viewId);
            if (ivMin == null) {
                break missingId;
            }

            viewId = R.id.tv_amount_after;
            TextView tvAmountAfter = ViewBindings.findChildViewById(rootView, viewId);
            if (tvAmountAfter == null) {
                break missingId;
            }

            viewId = R.id.tv_explanation;
            TextView tvExplanation = ViewBindings.findChildViewById(rootView, viewId);
            if (tvExplanation == null) {
                break missingId;
            }

            viewId = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, viewId);
            if (tvNum == null) {
                break missingId;
            }

            viewId = R.id.tv_num_label;
            TextView tvNumLabel = ViewBindings.findChildViewById(rootView, viewId);
            if (tvNumLabel == null) {
                break missingId;
            }

            viewId = R.id.tv_tips1;
            TextView tvTips1 = ViewBindings.findChildViewById(rootView, viewId);
            if (tvTips1 == null) {
                break missingId;
            }

            viewId = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (tvTitle == null) {
                break missingId;
            }

            viewId = R.id.v_gap;
            View vGap = ViewBindings.findChildViewById(rootView, viewId);
            if (vGap == null) {
                break missingId;
            }

            // The root is cast without any check, so a root that is not a ConstraintLayout throws
            // a ClassCastException here.
            return new PopPayAmountFixBinding((ConstraintLayout) rootView, btnCancel, btnOk, clContent, ivAdd, ivMin, tvAmountAfter, tvExplanation, tvNum, tvNumLabel, tvTips1, tvTitle, vGap);
        }
        // getResourceName converts the numeric ID into its readable package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
