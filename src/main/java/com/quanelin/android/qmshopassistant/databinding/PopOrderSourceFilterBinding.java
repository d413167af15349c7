/*
 * Binds the pop_order_source_filter layout, whose root is a ListView. Because of that, lv and
 * getRoot refer to the same view object, and bind only checks for null and casts.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class PopOrderSourceFilterBinding implements ViewBinding {
    @NonNull
    private final ListView rootView;

    @NonNull
    public final ListView lv;

    private PopOrderSourceFilterBinding(@NonNull ListView rootView, @NonNull ListView lv) {
        this.rootView = rootView;
        this.lv = lv;
    }

    @Override
    @NonNull
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopOrderSourceFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopOrderSourceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to the parent manually after inflating without attachment, so bind
        // gets the ListView root rather than the parent. A null parent with attachToParent set to
        // true fails at addView.
        View root = inflater.inflate(R.layout.pop_order_source_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopOrderSourceFilterBinding bind(@NonNull View rootView) {
        // Without this check, casting null would pass silently and the binding would hold null
        // views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ListView lv = (ListView) rootView;

        return new PopOrderSourceFilterBinding((ListView) rootView, lv);
    }
}
