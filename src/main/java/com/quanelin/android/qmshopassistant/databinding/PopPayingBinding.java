/*
 * Binds the pop_paying layout. The root ConstraintLayout also serves as clContainer, so that field
 * and getRoot return the same object. Three child views are looked up by ID in order. The first
 * one not found stops the search and causes an exception that names its resource.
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

public final class PopPayingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivPaying;

    @NonNull
    public final TextView tvTitle;

    private PopPayingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContent, @NonNull ImageView ivPaying, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.clContent = clContent;
        this.ivPaying = ivPaying;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to the parent by hand after inflating without attachment, so bind
        // always receives the layout root. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_paying, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPayingBinding bind(@NonNull View rootView) {
        int viewId;
        missingId: {
            // The container is the root itself, so no lookup or null check is done for it. A root
            // that is not a ConstraintLayout fails with a ClassCastException here, before any ID
            // is searched.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            // viewId is assigned before every lookup that can break, so it is always set whenever
            // the throw below runs.
            viewId = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, viewId);
            if (clContent == null) {
                break missingId;
            }

            viewId = R.id.iv_paying;
            ImageView ivPaying = ViewBindings.findChildViewById(rootView, viewId);
            if (ivPaying == null) {
                break missingId;
            }

            viewId = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (tvTitle == null) {
                break missingId;
            }

            return new PopPayingBinding((ConstraintLayout) rootView, clContainer, clContent, ivPaying, tvTitle);
        }
        // getResourceName turns the missing numeric ID into its readable resource name; for
        // example, a missing iv_paying is reported by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
