/*
 * Wraps a view tree rooted at a LinearLayout and exposes one TextView descendant found by id. Both
 * inflate overloads inflate detached, add the root to the parent only on request, and call bind.
 * bind returns the object or throws, naming the id it could not find.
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

public final class NewSetttingTitleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView headTitle;

    private NewSetttingTitleItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView headTitle) {
        this.rootView = rootView;
        this.headTitle = headTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSetttingTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSetttingTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the layout root as the value passed to bind; attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.new_settting_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewSetttingTitleItemBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.headTitle;
            TextView headTitle = ViewBindings.findChildViewById(rootView, id);
            if (headTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException after the
            // lookup has passed.
            return new NewSetttingTitleItemBinding((LinearLayout) rootView, headTitle);
        }
        // With only one lookup, the reported name is always that of headTitle, ending in
        // id/headTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
