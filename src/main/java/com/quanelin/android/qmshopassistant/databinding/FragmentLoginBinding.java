/*
 * Wraps the login layout's view tree in one object: a ConstraintLayout root, two FrameLayout
 * containers, a TabLayout and a ViewPager2, all held as final references. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up each child by id and stops at the first
 * one it cannot find, so a returned instance holds every view. After construction the object has
 * no state or behaviour beyond these references.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quanelin.android.qmshopassistant.R;

public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameCountDownLayout;

    @NonNull
    public final FrameLayout frameScanLoginLayout;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 vp2;

    private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameCountDownLayout,
            @NonNull FrameLayout frameScanLoginLayout, @NonNull TabLayout tabs, @NonNull ViewPager2 vp2) {
        this.rootView = rootView;
        this.frameCountDownLayout = frameCountDownLayout;
        this.frameScanLoginLayout = frameScanLoginLayout;
        this.tabs = tabs;
        this.vp2 = vp2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false here even when a parent is given, because with attach true
        // LayoutInflater returns the parent instead of this layout's root. The parent is still
        // passed so the root can take its layout params. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so after a break it holds the id of the first missing
        // view. For example, if the tab strip is absent, the frames are found, the break happens
        // with id equal to R.id.tabs, and the message ends with that id's package-qualified name.
        missingId: {
            id = R.id.frame_count_down_layout;
            FrameLayout frameCountDownLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameCountDownLayout == null) {
                break missingId;
            }

            id = R.id.frame_scan_login_layout;
            FrameLayout frameScanLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameScanLoginLayout == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.vp2;
            ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
            if (vp2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; a root of any other
            // class throws ClassCastException here.
            return new FragmentLoginBinding((ConstraintLayout) rootView, frameCountDownLayout, frameScanLoginLayout,
                    tabs, vp2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
