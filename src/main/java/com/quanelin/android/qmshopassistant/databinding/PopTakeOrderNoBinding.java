/*
 * Gives typed access to the views of the pop_take_order_no layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds each required child by ID, casts it to its
 * field type and hands them all to the private constructor. An instance therefore exists only when
 * every view was found; otherwise bind throws a NullPointerException naming the first missing ID.
 * The root itself fills both rootView and clContainer.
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
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;
import com.quanelin.android.xwidget.XKeyboard;

public final class PopTakeOrderNoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView btnIgnore;

    /**
     * Refers to the same object as rootView, because bind casts the root into this field instead
     * of searching for it.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clLeft;

    @NonNull
    public final ImageView ivClear;

    /**
     * The view with ID tv_num must be a ScanEditText or subclass, or the assignment in bind fails
     * with ClassCastException.
     */
    @NonNull
    public final ScanEditText tvNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view;

    @NonNull
    public final XKeyboard xkb;

    /**
     * Private, so bind is the only path to an instance and no field can be null.
     */
    private PopTakeOrderNoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
            @NonNull TextView btnConfirm, @NonNull TextView btnIgnore,
            @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clLeft,
            @NonNull ImageView ivClear, @NonNull ScanEditText tvNum, @NonNull TextView tvTitle,
            @NonNull View view, @NonNull XKeyboard xkb) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnIgnore = btnIgnore;
        this.clContainer = clContainer;
        this.clLeft = clLeft;
        this.ivClear = ivClear;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
        this.view = view;
        this.xkb = xkb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTakeOrderNoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTakeOrderNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so layout parameters can be built from it, but never attaches during
        // inflation, because attaching would make inflate return the parent instead of the layout
        // root that bind needs.
        View root = inflater.inflate(R.layout.pop_take_order_no, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTakeOrderNoBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID to id before searching, so a break leaves id holding the first
        // required view that was absent, in the order below.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_ignore;
            TextView btnIgnore = ViewBindings.findChildViewById(rootView, id);
            if (btnIgnore == null) {
                break missingId;
            }

            // findChildViewById looks only among the root's descendants, so the root itself is
            // taken by cast; a root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.cl_left;
            ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
            if (clLeft == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.tv_num;
            ScanEditText tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.xkb;
            XKeyboard xkb = ViewBindings.findChildViewById(rootView, id);
            if (xkb == null) {
                break missingId;
            }

            return new PopTakeOrderNoBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
                    btnIgnore, clContainer, clLeft, ivClear, tvNum, tvTitle, view, xkb);
        }
        // Turns the numeric ID into a name of the form package:id/tv_num, so the message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
