/*
 * Gives typed access to the views of the fragment_print_font_manager layout. inflate turns the
 * layout into a view tree and passes its root to bind. bind looks up the back-bar include and the
 * RecyclerView by id, wraps the include with SecondPageLeftBackBinding, and stores the results in
 * final fields. If either id cannot be found, bind throws a NullPointerException that names that
 * id, so a returned binding never holds a null view.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentPrintFontManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SecondPageLeftBackBinding incLeftBack;

    @NonNull
    public final RecyclerView rvList;

    private FragmentPrintFontManagerBinding(@NonNull LinearLayout rootView,
            @NonNull SecondPageLeftBackBinding incLeftBack, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.incLeftBack = incLeftBack;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrintFontManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is neither attached nor given a container's layout
        // params; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrintFontManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflate call always passes false for attaching. Attaching with addView afterwards
        // keeps root pointing at the layout's own root; attaching inside inflate would return the
        // parent instead. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_print_font_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrintFontManagerBinding bind(@NonNull View rootView) {
        // A missing view records its id and breaks out to the exception below.
        int id;
        missingId: {
            View inc_left_back = ViewBindings.findChildViewById(rootView, R.id.inc_left_back);
            if (inc_left_back == null) {
                id = R.id.inc_left_back;
                break missingId;
            }
            SecondPageLeftBackBinding binding_incLeftBack = SecondPageLeftBackBinding.bind(inc_left_back);

            RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
            if (rvList == null) {
                id = R.id.rv_list;
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new FragmentPrintFontManagerBinding((LinearLayout) rootView, binding_incLeftBack, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
