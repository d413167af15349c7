/*
 * Binds the pop_order_paymethod layout, whose root is itself a RecyclerView. Because of that, recy
 * and getRoot return the same view object, and bind only checks for null and casts.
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

public final class PopOrderPaymethodBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recy;

    private PopOrderPaymethodBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recy) {
        this.rootView = rootView;
        this.recy = recy;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopOrderPaymethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopOrderPaymethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand when asked, so bind always
        // receives the layout's own root. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.pop_order_paymethod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopOrderPaymethodBinding bind(@NonNull View rootView) {
        // A cast of null would succeed and leave both fields null, so null is rejected here
        // explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView recy = (RecyclerView) rootView;

        return new PopOrderPaymethodBinding((RecyclerView) rootView, recy);
    }
}
