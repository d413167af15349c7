/*
 * Wraps a view tree whose root is a ConstraintLayout and exposes only that root, since no child
 * views are looked up. inflate creates the tree detached, adds it to the parent when asked, and
 * passes it to bind, which checks for null and casts.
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

public final class NewSettingLeftAdapterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private NewSettingLeftAdapterItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSettingLeftAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSettingLeftAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_setting_left_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewSettingLeftAdapterItemBinding bind(@NonNull View rootView) {
        // The only check, as there are no child ids; it throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is some other view type.
        return new NewSettingLeftAdapterItemBinding((ConstraintLayout) rootView);
    }
}
