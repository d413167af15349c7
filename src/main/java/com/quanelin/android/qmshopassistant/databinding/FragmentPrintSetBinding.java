/*
 * Gives typed access to the views of the fragment_print_set layout: text views, a tab bar with a
 * ViewPager2, a scroll container, a fragment container, a cover image, a progress bar and the
 * included back bar. inflate turns the layout into a view tree and passes its root to bind. bind
 * finds each child by id in a fixed order, wraps the include with SecondPageLeftBackBinding, and
 * only then calls the private constructor. The first id not found aborts binding with a
 * NullPointerException naming it, so a returned binding has every field set.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quanelin.android.qmshopassistant.R;

public final class FragmentPrintSetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout consInfo;

    /**
     * Holds the binding built from the included back bar, not the raw include view.
     */
    @NonNull
    public final SecondPageLeftBackBinding incLeftBack;

    @NonNull
    public final ImageView ivPrintCover;

    @NonNull
    public final LinearLayout lBottom;

    @NonNull
    public final NestedScrollView nvContainer;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final TextView tvBaseInfo;

    @NonNull
    public final TextView tvConnectStatus;

    @NonNull
    public final TextView tvDelPrinter;

    /**
     * Declared as AppCompatTextView, unlike the other text fields, so the matching layout element
     * must be of that class or a subclass.
     */
    @NonNull
    public final AppCompatTextView tvEditPrint;

    @NonNull
    public final TextView tvGoToConnect;

    @NonNull
    public final TextView tvPrintAlias;

    @NonNull
    public final TextView tvPrintNameSize;

    @NonNull
    public final TextView tvPrintRule;

    @NonNull
    public final TextView tvPrinterTest;

    @NonNull
    public final TextView tvStopPrinter;

    @NonNull
    public final ViewPager2 vp2;

    @NonNull
    public final FragmentContainerView webContainer;

    /**
     * clDeviceInfo and pbLoading come after webContainer in the fields, the constructor parameters
     * and the bind checks alike. A new view must be added at matching positions in all three
     * places.
     */
    @NonNull
    public final ConstraintLayout clDeviceInfo;

    @NonNull
    public final ProgressBar pbLoading;

    /**
     * Arguments are stored without checks, because bind has already made sure that none of them is
     * null.
     */
    private FragmentPrintSetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout consInfo,
            @NonNull SecondPageLeftBackBinding incLeftBack, @NonNull ImageView ivPrintCover,
            @NonNull LinearLayout lBottom, @NonNull NestedScrollView nvContainer,
            @NonNull TabLayout tablayout, @NonNull TextView tvBaseInfo,
            @NonNull TextView tvConnectStatus, @NonNull TextView tvDelPrinter,
            @NonNull AppCompatTextView tvEditPrint, @NonNull TextView tvGoToConnect,
            @NonNull TextView tvPrintAlias, @NonNull TextView tvPrintNameSize,
            @NonNull TextView tvPrintRule, @NonNull TextView tvPrinterTest,
            @NonNull TextView tvStopPrinter, @NonNull ViewPager2 vp2,
            @NonNull FragmentContainerView webContainer, @NonNull ConstraintLayout clDeviceInfo,
            @NonNull ProgressBar pbLoading) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.consInfo = consInfo;
        this.incLeftBack = incLeftBack;
        this.ivPrintCover = ivPrintCover;
        this.lBottom = lBottom;
        this.nvContainer = nvContainer;
        this.tablayout = tablayout;
        this.tvBaseInfo = tvBaseInfo;
        this.tvConnectStatus = tvConnectStatus;
        this.tvDelPrinter = tvDelPrinter;
        this.tvEditPrint = tvEditPrint;
        this.tvGoToConnect = tvGoToConnect;
        this.tvPrintAlias = tvPrintAlias;
        this.tvPrintNameSize = tvPrintNameSize;
        this.tvPrintRule = tvPrintRule;
        this.tvPrinterTest = tvPrinterTest;
        this.tvStopPrinter = tvStopPrinter;
        this.vp2 = vp2;
        this.webContainer = webContainer;
        this.clDeviceInfo = clDeviceInfo;
        this.pbLoading = pbLoading;
    }

    /**
     * Returns the view handed to bind, typed as ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrintSetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrintSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView lets bind receive the layout root;
        // attaching inside inflate would return the parent instead. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_print_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root, because the lookups search its descendants and it is
     * cast to ConstraintLayout at the end.
     */
    @NonNull
    public static FragmentPrintSetBinding bind(@NonNull View rootView) {
        // A missing view records its id and breaks out to the exception below.
        int id;
        missingId: {
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, R.id.cl_bottom);
            if (clBottom == null) {
                id = R.id.cl_bottom;
                break missingId;
            }

            ConstraintLayout consInfo = ViewBindings.findChildViewById(rootView, R.id.cons_info);
            if (consInfo == null) {
                id = R.id.cons_info;
                break missingId;
            }

            // Only the include's root is looked up here. SecondPageLeftBackBinding.bind then wraps
            // it, and the field stores that binding.
            View incLeftBack = ViewBindings.findChildViewById(rootView, R.id.inc_left_back);
            if (incLeftBack == null) {
                id = R.id.inc_left_back;
                break missingId;
            }
            SecondPageLeftBackBinding binding_incLeftBack = SecondPageLeftBackBinding.bind(incLeftBack);

            ImageView ivPrintCover = ViewBindings.findChildViewById(rootView, R.id.iv_print_cover);
            if (ivPrintCover == null) {
                id = R.id.iv_print_cover;
                break missingId;
            }

            LinearLayout lBottom = ViewBindings.findChildViewById(rootView, R.id.l_bottom);
            if (lBottom == null) {
                id = R.id.l_bottom;
                break missingId;
            }

            NestedScrollView nvContainer = ViewBindings.findChildViewById(rootView, R.id.nv_container);
            if (nvContainer == null) {
                id = R.id.nv_container;
                break missingId;
            }

            TabLayout tablayout = ViewBindings.findChildViewById(rootView, R.id.tablayout);
            if (tablayout == null) {
                id = R.id.tablayout;
                break missingId;
            }

            TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, R.id.tv_base_info);
            if (tvBaseInfo == null) {
                id = R.id.tv_base_info;
                break missingId;
            }

            TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, R.id.tv_connect_status);
            if (tvConnectStatus == null) {
                id = R.id.tv_connect_status;
                break missingId;
            }

            TextView tvDelPrinter = ViewBindings.findChildViewById(rootView, R.id.tv_del_printer);
            if (tvDelPrinter == null) {
                id = R.id.tv_del_printer;
                break missingId;
            }

            // The assigned type fixes the generic return type of findChildViewById. A view of the
            // wrong class therefore fails with ClassCastException at this line, not at the null
            // check.
            AppCompatTextView tvEditPrint = ViewBindings.findChildViewById(rootView, R.id.tv_edit_print);
            if (tvEditPrint == null) {
                id = R.id.tv_edit_print;
                break missingId;
            }

            TextView tvGoToConnect = ViewBindings.findChildViewById(rootView, R.id.tv_go_to_connect);
            if (tvGoToConnect == null) {
                id = R.id.tv_go_to_connect;
                break missingId;
            }

            TextView tvPrintAlias = ViewBindings.findChildViewById(rootView, R.id.tv_print_alias);
            if (tvPrintAlias == null) {
                id = R.id.tv_print_alias;
                break missingId;
            }

            TextView tvPrintNameSize = ViewBindings.findChildViewById(rootView, R.id.tv_print_name_size);
            if (tvPrintNameSize == null) {
                id = R.id.tv_print_name_size;
                break missingId;
            }

            TextView tvPrintRule = ViewBindings.findChildViewById(rootView, R.id.tv_print_rule);
            if (tvPrintRule == null) {
                id = R.id.tv_print_rule;
                break missingId;
            }

            TextView tvPrinterTest = ViewBindings.findChildViewById(rootView, R.id.tv_printer_test);
            if (tvPrinterTest == null) {
                id = R.id.tv_printer_test;
                break missingId;
            }

            TextView tvStopPrinter = ViewBindings.findChildViewById(rootView, R.id.tv_stop_printer);
            if (tvStopPrinter == null) {
                id = R.id.tv_stop_printer;
                break missingId;
            }

            ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, R.id.vp2);
            if (vp2 == null) {
                id = R.id.vp2;
                break missingId;
            }

            FragmentContainerView webContainer = ViewBindings.findChildViewById(rootView, R.id.web_container);
            if (webContainer == null) {
                id = R.id.web_container;
                break missingId;
            }

            // These last two checks run only after every earlier id was found. For example, a
            // layout missing both tv_base_info and pb_loading reports only tv_base_info, because
            // the first break ends the search.
            ConstraintLayout clDeviceInfo = ViewBindings.findChildViewById(rootView, R.id.cl_device_info);
            if (clDeviceInfo == null) {
                id = R.id.cl_device_info;
                break missingId;
            }

            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, R.id.pb_loading);
            if (pbLoading == null) {
                id = R.id.pb_loading;
                break missingId;
            }

            // The argument order must match the constructor's parameter list exactly. Many
            // arguments share the TextView type, so a swapped pair would still compile.
            return new FragmentPrintSetBinding((ConstraintLayout) rootView, clBottom, consInfo,
                    binding_incLeftBack, ivPrintCover, lBottom, nvContainer, tablayout, tvBaseInfo,
                    tvConnectStatus, tvDelPrinter, tvEditPrint, tvGoToConnect, tvPrintAlias,
                    tvPrintNameSize, tvPrintRule, tvPrinterTest, tvStopPrinter, vp2, webContainer, clDeviceInfo, pbLoading);
        }
        // The name comes back as "package:type/entry", for example
        // "com.quanelin.android.qmshopassistant:id/web_container".
        String missingId = rootView.getResources().getResourceName(id);
        // Because the throw comes before the constructor is reached, a missing view never produces
        // a partly built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
