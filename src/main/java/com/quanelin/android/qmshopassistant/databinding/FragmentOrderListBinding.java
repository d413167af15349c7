/*
 * Binds the order-list layout to typed final references for its thirty-three child views. These
 * are two ConstraintLayout groups, a custom edit text, five FrameLayouts, a FragmentContainerView,
 * two included sub-layouts wrapped in their own binding types, seven ImageViews, eleven TextViews,
 * a RecyclerView, a SmartRefreshLayout and two plain Views. The inflate overloads only build the
 * tree and pass its root to bind. bind looks up every id in field order, wraps each include as
 * soon as its view is found, and stops on the first missing id with a NullPointerException that
 * names it. The finished object only carries references.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.widget.AutoDismissFocusEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOrderListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept separately from the root, which is private and reachable only through getRoot.
     */
    @NonNull
    public final ConstraintLayout clDate;

    @NonNull
    public final ConstraintLayout clKeywords;

    /**
     * Held with its concrete widget type from the app's widget package, so that class's own
     * methods can be called without a cast.
     */
    @NonNull
    public final AutoDismissFocusEditText etSearch;

    /**
     * The first of five FrameLayouts. All five are required, so removing any of them from the
     * layout makes bind throw.
     */
    @NonNull
    public final FrameLayout flBusinessType;

    @NonNull
    public final FrameLayout flOrderSource;

    @NonNull
    public final FrameLayout flOrderStatus;

    @NonNull
    public final FrameLayout flOrderType;

    @NonNull
    public final FrameLayout flPayMethod;

    @NonNull
    public final FragmentContainerView fragContainerView;

    /**
     * Holds the binding of an included sub-layout rather than a plain View. It is built from the
     * view found at R.id.include_empty.
     */
    @NonNull
    public final ViewEmptyShopCartBinding includeEmpty;

    /**
     * The second include, bound the same way from the view at R.id.include_notify_view.
     */
    @NonNull
    public final ViewOrderManagerNewOrderNotifyBinding includeNotifyView;

    /**
     * The first of seven ImageView fields, each looked up by its own id, so the layout must keep
     * all seven.
     */
    @NonNull
    public final ImageView ivArrowBusinessType;

    @NonNull
    public final ImageView ivArrowOrderSource;

    @NonNull
    public final ImageView ivArrowOrderState;

    @NonNull
    public final ImageView ivArrowOrderType;

    @NonNull
    public final ImageView ivArrowPayMethod;

    @NonNull
    public final ImageView ivKeywordsArrow;

    @NonNull
    public final ImageView ivPayTimeArrow;

    /**
     * Typed as TextView, so the view under R.id.mb_search must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView mbSearch;

    @NonNull
    public final RecyclerView rv;

    /**
     * This refresh container comes from the third-party com.scwang.smartrefresh library, not the
     * Android framework.
     */
    @NonNull
    public final SmartRefreshLayout smartlayout;

    /**
     * The first of the ten tv-prefixed TextViews. Like every field here it is final and set once
     * by the constructor.
     */
    @NonNull
    public final TextView tvAgainSend;

    @NonNull
    public final TextView tvBusinessType;

    @NonNull
    public final TextView tvChooseTime;

    @NonNull
    public final TextView tvKeywords;

    @NonNull
    public final TextView tvOrderSource;

    @NonNull
    public final TextView tvOrderState;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvPayMethodTitle;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvReset;

    /**
     * Declared as plain View, so a view of any class under this id satisfies the field.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDivider1;

    /**
     * The parameters mirror the fields one for one. The constructor is private, so bind is its
     * only caller and every argument has already passed its null check.
     */
    private FragmentOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDate,
            @NonNull ConstraintLayout clKeywords, @NonNull AutoDismissFocusEditText etSearch,
            @NonNull FrameLayout flBusinessType, @NonNull FrameLayout flOrderSource, @NonNull FrameLayout flOrderStatus,
            @NonNull FrameLayout flOrderType, @NonNull FrameLayout flPayMethod,
            @NonNull FragmentContainerView fragContainerView, @NonNull ViewEmptyShopCartBinding includeEmpty,
            @NonNull ViewOrderManagerNewOrderNotifyBinding includeNotifyView,
            @NonNull ImageView ivArrowBusinessType, @NonNull ImageView ivArrowOrderSource,
            @NonNull ImageView ivArrowOrderState, @NonNull ImageView ivArrowOrderType,
            @NonNull ImageView ivArrowPayMethod, @NonNull ImageView ivKeywordsArrow,
            @NonNull ImageView ivPayTimeArrow, @NonNull TextView mbSearch, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout smartlayout, @NonNull TextView tvAgainSend,
            @NonNull TextView tvBusinessType, @NonNull TextView tvChooseTime, @NonNull TextView tvKeywords,
            @NonNull TextView tvOrderSource, @NonNull TextView tvOrderState, @NonNull TextView tvOrderType,
            @NonNull TextView tvPayMethodTitle, @NonNull TextView tvPayTime, @NonNull TextView tvReset,
            @NonNull View viewDivider, @NonNull View viewDivider1) {
        this.rootView = rootView;
        this.clDate = clDate;
        this.clKeywords = clKeywords;
        this.etSearch = etSearch;
        this.flBusinessType = flBusinessType;
        this.flOrderSource = flOrderSource;
        this.flOrderStatus = flOrderStatus;
        this.flOrderType = flOrderType;
        this.flPayMethod = flPayMethod;
        this.fragContainerView = fragContainerView;
        this.includeEmpty = includeEmpty;
        this.includeNotifyView = includeNotifyView;
        this.ivArrowBusinessType = ivArrowBusinessType;
        this.ivArrowOrderSource = ivArrowOrderSource;
        this.ivArrowOrderState = ivArrowOrderState;
        this.ivArrowOrderType = ivArrowOrderType;
        this.ivArrowPayMethod = ivArrowPayMethod;
        this.ivKeywordsArrow = ivKeywordsArrow;
        this.ivPayTimeArrow = ivPayTimeArrow;
        this.mbSearch = mbSearch;
        this.rv = rv;
        this.smartlayout = smartlayout;
        this.tvAgainSend = tvAgainSend;
        this.tvBusinessType = tvBusinessType;
        this.tvChooseTime = tvChooseTime;
        this.tvKeywords = tvKeywords;
        this.tvOrderSource = tvOrderSource;
        this.tvOrderState = tvOrderState;
        this.tvOrderType = tvOrderType;
        this.tvPayMethodTitle = tvPayMethodTitle;
        this.tvPayTime = tvPayTime;
        this.tvReset = tvReset;
        this.viewDivider = viewDivider;
        this.viewDivider1 = viewDivider1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view bind received, already cast, so no further check happens here.
        return rootView;
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false even when a parent is supplied, because with attach true LayoutInflater
        // would return the parent and bind would search the wrong tree. The parent only provides
        // layout params here, and a true attachToParent needs it to be non-null.
        View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // All thirty-three lookups share one labelled block. Any null breaks out with id still
        // holding the failed lookup's id, and nothing after it is searched. For example, if
        // R.id.fl_order_type is missing, the six views before it are found, then the break leaves
        // id equal to R.id.fl_order_type.
        missingId: {
            id = R.id.cl_date;
            ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
            if (clDate == null) {
                break missingId;
            }

            id = R.id.cl_keywords;
            ConstraintLayout clKeywords = ViewBindings.findChildViewById(rootView, id);
            if (clKeywords == null) {
                break missingId;
            }

            id = R.id.et_search;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. A view of an unrelated class under this id throws ClassCastException
            // here instead of reaching the null check.
            AutoDismissFocusEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_business_type;
            FrameLayout flBusinessType = ViewBindings.findChildViewById(rootView, id);
            if (flBusinessType == null) {
                break missingId;
            }

            id = R.id.fl_order_source;
            FrameLayout flOrderSource = ViewBindings.findChildViewById(rootView, id);
            if (flOrderSource == null) {
                break missingId;
            }

            id = R.id.fl_order_status;
            FrameLayout flOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (flOrderStatus == null) {
                break missingId;
            }

            id = R.id.fl_order_type;
            FrameLayout flOrderType = ViewBindings.findChildViewById(rootView, id);
            if (flOrderType == null) {
                break missingId;
            }

            id = R.id.fl_pay_method;
            FrameLayout flPayMethod = ViewBindings.findChildViewById(rootView, id);
            if (flPayMethod == null) {
                break missingId;
            }

            id = R.id.frag_container_view;
            FragmentContainerView fragContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragContainerView == null) {
                break missingId;
            }

            id = R.id.include_empty;
            View includeEmpty = ViewBindings.findChildViewById(rootView, id);
            if (includeEmpty == null) {
                break missingId;
            }
            // The include's binding is created as soon as its view is found, before the next id is
            // checked. Any work that binding's bind does on the sub-layout happens ahead of the
            // remaining lookups.
            ViewEmptyShopCartBinding binding_includeEmpty = ViewEmptyShopCartBinding.bind(includeEmpty);

            id = R.id.include_notify_view;
            View includeNotifyView = ViewBindings.findChildViewById(rootView, id);
            if (includeNotifyView == null) {
                break missingId;
            }
            // Built the same way as the first include, before the image views below are looked up.
            ViewOrderManagerNewOrderNotifyBinding binding_includeNotifyView = ViewOrderManagerNewOrderNotifyBinding.bind(includeNotifyView);

            id = R.id.iv_arrow_business_type;
            ImageView ivArrowBusinessType = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowBusinessType == null) {
                break missingId;
            }

            id = R.id.iv_arrow_order_source;
            ImageView ivArrowOrderSource = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowOrderSource == null) {
                break missingId;
            }

            id = R.id.iv_arrow_order_state;
            ImageView ivArrowOrderState = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowOrderState == null) {
                break missingId;
            }

            id = R.id.iv_arrow_order_type;
            ImageView ivArrowOrderType = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowOrderType == null) {
                break missingId;
            }

            id = R.id.iv_arrow_pay_method;
            ImageView ivArrowPayMethod = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowPayMethod == null) {
                break missingId;
            }

            id = R.id.iv_keywords_arrow;
            ImageView ivKeywordsArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivKeywordsArrow == null) {
                break missingId;
            }

            id = R.id.iv_pay_time_arrow;
            ImageView ivPayTimeArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPayTimeArrow == null) {
                break missingId;
            }

            id = R.id.mb_search;
            TextView mbSearch = ViewBindings.findChildViewById(rootView, id);
            if (mbSearch == null) {
                break missingId;
            }

            // R.id.rv is shared with the bill-manager layout's list. The search starts at this
            // rootView, so only the RecyclerView inside this layout can be returned.
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.smartlayout;
            SmartRefreshLayout smartlayout = ViewBindings.findChildViewById(rootView, id);
            if (smartlayout == null) {
                break missingId;
            }

            id = R.id.tv_again_send;
            TextView tvAgainSend = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainSend == null) {
                break missingId;
            }

            id = R.id.tv_business_type;
            TextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessType == null) {
                break missingId;
            }

            id = R.id.tv_choose_time;
            TextView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseTime == null) {
                break missingId;
            }

            id = R.id.tv_keywords;
            TextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
            if (tvKeywords == null) {
                break missingId;
            }

            id = R.id.tv_order_source;
            TextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSource == null) {
                break missingId;
            }

            id = R.id.tv_order_state;
            TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderState == null) {
                break missingId;
            }

            id = R.id.tv_order_type;
            TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType == null) {
                break missingId;
            }

            id = R.id.tv_pay_method_title;
            TextView tvPayMethodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMethodTitle == null) {
                break missingId;
            }

            id = R.id.tv_pay_time;
            TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The id view_divider_1 maps to the field viewDivider1. This is the last lookup, so
            // reaching the constructor means every one of the thirty-three views was found.
            id = R.id.view_divider_1;
            View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider1 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, with the two nested bindings
            // passed instead of the raw included views. The root cast requires a ConstraintLayout.
            return new FragmentOrderListBinding((ConstraintLayout) rootView, clDate, clKeywords, etSearch,
                    flBusinessType, flOrderSource, flOrderStatus, flOrderType, flPayMethod, fragContainerView,
                    binding_includeEmpty, binding_includeNotifyView, ivArrowBusinessType, ivArrowOrderSource,
                    ivArrowOrderState, ivArrowOrderType, ivArrowPayMethod, ivKeywordsArrow, ivPayTimeArrow, mbSearch, rv,
                    smartlayout, tvAgainSend, tvBusinessType, tvChooseTime, tvKeywords, tvOrderSource, tvOrderState,
                    tvOrderType, tvPayMethodTitle, tvPayTime, tvReset, viewDivider, viewDivider1);
        }
        // getResourceName returns the package-qualified form, package:id/entry, so the message can
        // name the view even though only its int id was kept.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
