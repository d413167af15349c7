/*
 * Holds direct references to the views of the fragment_print_rule layout: a tab bar, a ViewPager2,
 * a fragment container, an add button, a plain View and the included back bar. inflate builds the
 * view tree and passes it to bind. bind searches for each id in a fixed order and builds the
 * binding only when every lookup succeeds. The first absent id stops the search and becomes the
 * message of a NullPointerException, so later ids are never checked.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.quanelin.android.qmshopassistant.R;

/**
 * The constructor is private, so instances come only from bind, and every public field is final
 * and non-null once bind returns.
 */
public final class FragmentPrintRuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout consList;

    @NonNull
    public final FragmentContainerView fragWebview;

    @NonNull
    public final SecondPageLeftBackBinding incLeftBack;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final MaterialButton tvAddRule;

    /**
     * Bound from the id named view with the plain View type, so widget-specific methods need a
     * cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final ViewPager2 vp2;

    private FragmentPrintRuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consList, @NonNull FragmentContainerView fragWebview,
            @NonNull SecondPageLeftBackBinding incLeftBack, @NonNull TabLayout tablayout,
            @NonNull MaterialButton tvAddRule, @NonNull View view, @NonNull ViewPager2 vp2) {
        this.rootView = rootView;
        this.consList = consList;
        this.fragWebview = fragWebview;
        this.incLeftBack = incLeftBack;
        this.tablayout = tablayout;
        this.tvAddRule = tvAddRule;
        this.view = view;
        this.vp2 = vp2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrintRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrintRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView lets bind receive the layout root
        // rather than the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_print_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrintRuleBinding bind(@NonNull View rootView) {
        // A missing view records its id and breaks out to the exception below.
        int id;
        missingId: {
            ConstraintLayout consList = ViewBindings.findChildViewById(rootView, R.id.cons_list);
            if (consList == null) {
                id = R.id.cons_list;
                break missingId;
            }

            FragmentContainerView fragWebview = ViewBindings.findChildViewById(rootView, R.id.frag_webview);
            if (fragWebview == null) {
                id = R.id.frag_webview;
                break missingId;
            }

            // The include is found as a plain View and handed to SecondPageLeftBackBinding.bind;
            // the field stores the resulting binding, not the raw View.
            View inc_left_back = ViewBindings.findChildViewById(rootView, R.id.inc_left_back);
            if (inc_left_back == null) {
                id = R.id.inc_left_back;
                break missingId;
            }
            SecondPageLeftBackBinding binding_incLeftBack = SecondPageLeftBackBinding.bind(inc_left_back);

            TabLayout tablayout = ViewBindings.findChildViewById(rootView, R.id.tablayout);
            if (tablayout == null) {
                id = R.id.tablayout;
                break missingId;
            }

            MaterialButton tvAddRule = ViewBindings.findChildViewById(rootView, R.id.tv_add_rule);
            if (tvAddRule == null) {
                id = R.id.tv_add_rule;
                break missingId;
            }

            View view = ViewBindings.findChildViewById(rootView, R.id.view);
            if (view == null) {
                id = R.id.view;
                break missingId;
            }

            ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, R.id.vp2);
            if (vp2 == null) {
                id = R.id.vp2;
                break missingId;
            }

            // The cast relies on the layout's root element being a ConstraintLayout.
            return new FragmentPrintRuleBinding((ConstraintLayout) rootView, consList, fragWebview,
                    binding_incLeftBack, tablayout, tvAddRule, view, vp2);
        }
        // getResourceName returns the full "package:type/entry" form, for example
        // "com.quanelin.android.qmshopassistant:id/vp2".
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if tablayout is absent, the checks for cons_list, frag_webview and
        // inc_left_back pass first. id then holds R.id.tablayout, and the message ends with
        // ":id/tablayout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
