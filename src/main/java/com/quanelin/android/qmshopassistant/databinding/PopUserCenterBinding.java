/*
 * Gives typed access to the views of the pop_user_center layout: nine TextViews and a divider View
 * under a ConstraintLayout root. Both inflate overloads create the tree and pass its root to bind.
 * bind checks each ID in turn and calls the private constructor only when all ten views exist. A
 * missing view stops bind with a NullPointerException that names it.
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

public final class PopUserCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView, so the btn_login_out view only needs to be a TextView or subclass for the
     * cast in bind to pass.
     */
    @NonNull
    public final TextView btnLoginOut;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvRole;

    @NonNull
    public final TextView tvStoreAsn;

    @NonNull
    public final TextView tvStoreCode;

    @NonNull
    public final TextView tvStoreId;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvWholelName;

    /**
     * A plain View, so any view class with the view_divider ID is accepted.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Private so that bind, after all its null checks, is the only caller.
     */
    private PopUserCenterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLoginOut,
            @NonNull TextView tvMobile, @NonNull TextView tvRole, @NonNull TextView tvStoreAsn,
            @NonNull TextView tvStoreCode, @NonNull TextView tvStoreId,
            @NonNull TextView tvStoreName, @NonNull TextView tvUserName,
            @NonNull TextView tvWholelName, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnLoginOut = btnLoginOut;
        this.tvMobile = tvMobile;
        this.tvRole = tvRole;
        this.tvStoreAsn = tvStoreAsn;
        this.tvStoreCode = tvStoreCode;
        this.tvStoreId = tvStoreId;
        this.tvStoreName = tvStoreName;
        this.tvUserName = tvUserName;
        this.tvWholelName = tvWholelName;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller places getRoot in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUserCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, since inflate would then return the parent; parent is
        // passed only so the root receives layout parameters built from it.
        View root = inflater.inflate(R.layout.pop_user_center, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUserCenterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so breaking out leaves id on the first missing view; with
        // tv_role and tv_store_name both absent, tv_role is reported because it is checked
        // earlier.
        missingId: {
            id = R.id.btn_login_out;
            // findChildViewById searches only below rootView and returns null when the ID is
            // absent; the result is cast to TextView on assignment.
            TextView btnLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginOut == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_role;
            TextView tvRole = ViewBindings.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }

            id = R.id.tv_store_asn;
            TextView tvStoreAsn = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreAsn == null) {
                break missingId;
            }

            id = R.id.tv_store_code;
            TextView tvStoreCode = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreCode == null) {
                break missingId;
            }

            id = R.id.tv_store_id;
            TextView tvStoreId = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreId == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_wholel_name;
            TextView tvWholelName = ViewBindings.findChildViewById(rootView, id);
            if (tvWholelName == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated root is not a
            // ConstraintLayout.
            return new PopUserCenterBinding((ConstraintLayout) rootView, btnLoginOut, tvMobile,
                    tvRole, tvStoreAsn, tvStoreCode, tvStoreId, tvStoreName, tvUserName,
                    tvWholelName, viewDivider);
        }
        // getResourceName turns the kept id into a name like package:id/tv_role for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
