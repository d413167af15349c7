/*
 * Inflates a layout, or wraps an already inflated view tree, whose root is a NestedScrollView, and
 * returns an object holding that root plus twelve descendant views as typed final fields. Both
 * inflate overloads end in bind. bind looks each view up by id in a fixed order. It either builds
 * the object through the private constructor or throws, naming the first id it could not find.
 * Nothing is cached or shared between instances, so each call to inflate or bind yields a fresh
 * object.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.newsetting.widget.ChangeSwitch;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances exist only through bind, and bind reaches the constructor only after every lookup has
 * succeeded, so each public field is non-null for the object's whole life.
 */
public final class NewPrintControlFragmentBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ChangeSwitch changeNumberSwitchView;

    @NonNull
    public final LinearLayout llJjbHide;

    @NonNull
    public final Switch orderSwitch;

    @NonNull
    public final TagFlowLayout orderTagFlow;

    @NonNull
    public final RecyclerView printOrderType;

    @NonNull
    public final Switch refundSwitch;

    @NonNull
    public final TagFlowLayout refundTagFlow;

    @NonNull
    public final RecyclerView rvGroupList;

    @NonNull
    public final Switch swPrintGroup;

    @NonNull
    public final Switch switchSuccessionHideHSM;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView tvGroupPrint;

    private NewPrintControlFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull ChangeSwitch changeNumberSwitchView, @NonNull LinearLayout llJjbHide,
            @NonNull Switch orderSwitch, @NonNull TagFlowLayout orderTagFlow,
            @NonNull RecyclerView printOrderType, @NonNull Switch refundSwitch,
            @NonNull TagFlowLayout refundTagFlow, @NonNull RecyclerView rvGroupList,
            @NonNull Switch swPrintGroup, @NonNull Switch switchSuccessionHideHSM,
            @NonNull TextView t1, @NonNull TextView tvGroupPrint) {
        this.rootView = rootView;
        this.changeNumberSwitchView = changeNumberSwitchView;
        this.llJjbHide = llJjbHide;
        this.orderSwitch = orderSwitch;
        this.orderTagFlow = orderTagFlow;
        this.printOrderType = printOrderType;
        this.refundSwitch = refundSwitch;
        this.refundTagFlow = refundTagFlow;
        this.rvGroupList = rvGroupList;
        this.swPrintGroup = swPrintGroup;
        this.switchSuccessionHideHSM = switchSuccessionHideHSM;
        this.t1 = t1;
        this.tvGroupPrint = tvGroupPrint;
    }

    /**
     * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll
     * methods without a cast; the value is the same view that was passed to bind.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes produce no container-specific
     * layout params; the caller must add the result to a hierarchy itself.
     */
    @NonNull
    public static NewPrintControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewPrintControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true. A non-null parent
        // still lets the inflater build matching layout params for the root. The returned view is
        // then the layout root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.new_print_control_fragment, parent, false);
        // Attaching by hand after inflation keeps that root; if attachToParent is true while
        // parent is null, addView throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewPrintControlFragmentBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Leaving this labelled block by break skips construction and falls through to the throw
        // below; only the return inside it exits normally.
        missingId: {
            id = R.id.changeNumberSwitchView;
            ChangeSwitch changeNumberSwitchView = ViewBindings.findChildViewById(rootView, id);
            if (changeNumberSwitchView == null) {
                break missingId;
            }

            id = R.id.ll_jjb_hide;
            LinearLayout llJjbHide = ViewBindings.findChildViewById(rootView, id);
            if (llJjbHide == null) {
                break missingId;
            }

            id = R.id.orderSwitch;
            Switch orderSwitch = ViewBindings.findChildViewById(rootView, id);
            if (orderSwitch == null) {
                break missingId;
            }

            id = R.id.orderTagFlow;
            TagFlowLayout orderTagFlow = ViewBindings.findChildViewById(rootView, id);
            if (orderTagFlow == null) {
                break missingId;
            }

            id = R.id.printOrderType;
            RecyclerView printOrderType = ViewBindings.findChildViewById(rootView, id);
            if (printOrderType == null) {
                break missingId;
            }

            id = R.id.refundSwitch;
            Switch refundSwitch = ViewBindings.findChildViewById(rootView, id);
            if (refundSwitch == null) {
                break missingId;
            }

            id = R.id.refundTagFlow;
            TagFlowLayout refundTagFlow = ViewBindings.findChildViewById(rootView, id);
            if (refundTagFlow == null) {
                break missingId;
            }

            id = R.id.rv_group_list;
            RecyclerView rvGroupList = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupList == null) {
                break missingId;
            }

            id = R.id.sw_print_group;
            Switch swPrintGroup = ViewBindings.findChildViewById(rootView, id);
            if (swPrintGroup == null) {
                break missingId;
            }

            id = R.id.switch_succession_hide_h_s_m;
            Switch switchSuccessionHideHSM = ViewBindings.findChildViewById(rootView, id);
            if (switchSuccessionHideHSM == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.tv_group_print;
            TextView tvGroupPrint = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupPrint == null) {
                break missingId;
            }

            // The cast assumes the layout root is a NestedScrollView; any other root type throws
            // ClassCastException here, after all lookups passed.
            return new NewPrintControlFragmentBinding((NestedScrollView) rootView,
                    changeNumberSwitchView, llJjbHide, orderSwitch, orderTagFlow, printOrderType,
                    refundSwitch, refundTagFlow, rvGroupList, swPrintGroup, switchSuccessionHideHSM,
                    t1, tvGroupPrint);
        }
        // Turns the numeric id into its full resource name. For example, if the view with id
        // refundSwitch is absent, the five earlier lookups pass and the break leaves id set to
        // refundSwitch. The later six lookups never run, and the message ends with
        // id/refundSwitch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
