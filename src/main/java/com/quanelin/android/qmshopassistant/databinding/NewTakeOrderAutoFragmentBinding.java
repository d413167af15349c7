/*
 * Wraps a view tree rooted at a ConstraintLayout and exposes two descendants, a ChangeSwitch and a
 * TextView, as typed fields. bind looks them up in order and throws on the first one not found,
 * naming its id. The inflate overloads produce the tree detached, optionally add it to a parent,
 * and bind it.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.newsetting.widget.ChangeSwitch;

public final class NewTakeOrderAutoFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChangeSwitch auto;

    @NonNull
    public final TextView t1;

    private NewTakeOrderAutoFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChangeSwitch auto, @NonNull TextView t1) {
        this.rootView = rootView;
        this.auto = auto;
        this.t1 = t1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewTakeOrderAutoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewTakeOrderAutoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the view handed to bind; a true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.new_take_order_auto_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewTakeOrderAutoFragmentBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // If both views are absent the message names auto, because its lookup runs first and the
        // break skips the second.
        missingId: {
            id = R.id.auto;
            ChangeSwitch auto = ViewBindings.findChildViewById(rootView, id);
            if (auto == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout, after
            // both lookups have passed.
            return new NewTakeOrderAutoFragmentBinding((ConstraintLayout) rootView, auto, t1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
