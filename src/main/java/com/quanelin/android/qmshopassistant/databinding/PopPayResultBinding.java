/*
 * Binds the pop_pay_result layout to its five child views. inflate creates the root and optionally
 * adds it to a parent, then calls bind. bind searches the root for each ID in order and throws an
 * exception naming the first one that is absent.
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

public final class PopPayResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivFailure;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvReason;

    private PopPayResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull ConstraintLayout clContent, @NonNull ImageView ivFailure, @NonNull TextView tvContent, @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.clContent = clContent;
        this.ivFailure = ivFailure;
        this.tvContent = tvContent;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view manually, so the root passed to bind
        // is the layout's own root. A null parent with attachToParent set to true fails at
        // addView.
        View root = inflater.inflate(R.layout.pop_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPayResultBinding bind(@NonNull View rootView) {
        // Holds the ID currently being searched, so the exception below can name the lookup that
        // failed.
        int viewId;
        // Any null lookup breaks out of this block to the throw. For example, if tv_content is
        // missing, viewId is R.id.tv_content when the exception is built, and tv_reason is never
        // searched.
        missingId: {
            viewId = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, viewId);
            if (btnCancel == null) {
                break missingId;
            }

            viewId = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, viewId);
            if (clContent == null) {
                break missingId;
            }

            viewId = R.id.iv_failure;
            ImageView ivFailure = ViewBindings.findChildViewById(rootView, viewId);
            if (ivFailure == null) {
                break missingId;
            }

            viewId = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, viewId);
            if (tvContent == null) {
                break missingId;
            }

            viewId = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, viewId);
            if (tvReason == null) {
                break missingId;
            }

            // The root itself is cast without a check, so a root of another type throws a
            // ClassCastException here instead of the missing-view exception.
            return new PopPayResultBinding((ConstraintLayout) rootView, btnCancel, clContent, ivFailure, tvContent, tvReason);
        }
        // Reached only by a break, so viewId always holds an ID that was assigned before the
        // failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
