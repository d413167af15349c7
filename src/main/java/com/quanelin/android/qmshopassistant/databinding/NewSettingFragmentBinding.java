/*
 * Wraps a view tree rooted at a LinearLayout and exposes one FragmentContainerView found below
 * that root. bind performs the single lookup and either returns the object or throws with the id's
 * resource name. Both inflate overloads inflate detached, optionally add the root to a parent,
 * then call bind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class NewSettingFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null once bind returns, since bind throws when the container is not found below the
     * root.
     */
    @NonNull
    public final FragmentContainerView settingFragmentContent;

    private NewSettingFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView settingFragmentContent) {
        this.rootView = rootView;
        this.settingFragmentContent = settingFragmentContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent, the inflater uses it for the root's layout params without
        // attaching; a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.new_setting_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewSettingFragmentBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.settingFragmentContent;
            FragmentContainerView settingFragmentContent = ViewBindings.findChildViewById(rootView, id);
            if (settingFragmentContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even though
            // the container lookup succeeded.
            return new NewSettingFragmentBinding((LinearLayout) rootView,
                    settingFragmentContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
