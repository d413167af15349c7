/*
 * Binds the fragment_print_rule_list layout, whose root is itself the RecyclerView this binding
 * exposes. inflate builds the layout, and bind casts the root and stores that one object as both
 * rootView and recy.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentPrintRuleListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recy;

    private FragmentPrintRuleListBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recy) {
        this.rootView = rootView;
        this.recy = recy;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrintRuleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrintRuleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_print_rule_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrintRuleListBinding bind(@NonNull View rootView) {
        // A null root is rejected up front with the message "rootView". No id lookup happens here,
        // because recy is the root itself.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a RecyclerView; getRoot() and recy
        // then always refer to the same view.
        RecyclerView recy = (RecyclerView) rootView;

        return new FragmentPrintRuleListBinding((RecyclerView) rootView, recy);
    }
}
