/*
 * Wraps a view tree whose root is a LinearLayout and exposes two TextView descendants plus the
 * root itself, the root appearing twice, as rootView and childroot. bind finds the two text views
 * by id in order, throwing with the name of the first id not found. The inflate overloads create
 * the tree and hand it to bind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class NewSettingChildItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView childSubText;

    @NonNull
    public final TextView childText;

    /**
     * Refers to the same view as rootView and getRoot.
     */
    @NonNull
    public final LinearLayout childroot;

    private NewSettingChildItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView childSubText, @NonNull TextView childText,
            @NonNull LinearLayout childroot) {
        this.rootView = rootView;
        this.childSubText = childSubText;
        this.childText = childText;
        this.childroot = childroot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSettingChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSettingChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so bind receives this layout's root even when a parent is given;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.new_setting_child_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewSettingChildItemBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.childSubText;
            TextView childSubText = ViewBindings.findChildViewById(rootView, id);
            if (childSubText == null) {
                break missingId;
            }

            id = R.id.childText;
            TextView childText = ViewBindings.findChildViewById(rootView, id);
            if (childText == null) {
                break missingId;
            }

            // Taken by casting the root rather than by lookup, because findChildViewById looks
            // only below the root; a root that is not a LinearLayout throws ClassCastException
            // here.
            LinearLayout childroot = (LinearLayout) rootView;

            return new NewSettingChildItemBinding((LinearLayout) rootView, childSubText, childText,
                    childroot);
        }
        // With childSubText absent the message ends in id/childSubText, and childText is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
