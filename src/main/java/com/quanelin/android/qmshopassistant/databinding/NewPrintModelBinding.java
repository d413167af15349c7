/*
 * Wraps a view tree whose root is a ConstraintLayout without looking up any child views, so the
 * object carries only its root; inflate produces the tree and bind performs the single cast.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class NewPrintModelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private NewPrintModelBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewPrintModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewPrintModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_print_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewPrintModelBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only case checked, and it throws with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        return new NewPrintModelBinding((ConstraintLayout) rootView);
    }
}
