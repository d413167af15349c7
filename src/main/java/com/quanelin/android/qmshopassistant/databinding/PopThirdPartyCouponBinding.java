/*
 * Gives typed access to the views of the pop_third_party_coupon layout, including the camera view
 * it includes, which is wrapped in its own ViewScanByCameraBinding. inflate builds the tree and
 * passes the root to bind. bind finds each required view by ID, binds the included layout as soon
 * as its root is found, and then constructs the instance. Any absent view ends bind with a
 * NullPointerException naming its ID.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;

public final class PopThirdPartyCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * The et_mt_code view must be a ScanEditText or subclass for the cast in bind to succeed.
     */
    @NonNull
    public final ScanEditText etMtCode;

    /**
     * Holds the nested binding rather than the included view, so the camera views are reached
     * through this object.
     */
    @NonNull
    public final ViewScanByCameraBinding includeCamera;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final TextView tvLabel;

    /**
     * Typed as MaterialButton despite the tv prefix; the view with ID tv_sure must be of that
     * class or a subclass.
     */
    @NonNull
    public final MaterialButton tvSure;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWarns;

    private PopThirdPartyCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCancel, @NonNull ConstraintLayout clContent,
            @NonNull ScanEditText etMtCode, @NonNull ViewScanByCameraBinding includeCamera,
            @NonNull ImageView ivIcon, @NonNull ImageView ivLoading, @NonNull TextView tvLabel,
            @NonNull MaterialButton tvSure, @NonNull TextView tvTitle, @NonNull TextView tvWarns) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.clContent = clContent;
        this.etMtCode = etMtCode;
        this.includeCamera = includeCamera;
        this.ivIcon = ivIcon;
        this.ivLoading = ivLoading;
        this.tvLabel = tvLabel;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.tvWarns = tvWarns;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopThirdPartyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so no parent layout parameters are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopThirdPartyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is this layout's root, which bind
        // expects. If attaching is requested, it follows with addView, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.pop_third_party_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopThirdPartyCouponBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before its search, so a break leaves id on the first missing view in
        // the order below.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.et_mt_code;
            ScanEditText etMtCode = ViewBindings.findChildViewById(rootView, id);
            if (etMtCode == null) {
                break missingId;
            }

            id = R.id.include_camera;
            // Found as a plain View because only its presence is checked here; the typed access
            // comes from the nested bind.
            View includeCamera = ViewBindings.findChildViewById(rootView, id);
            if (includeCamera == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an exception thrown inside the nested bind
            // propagates from here and the later IDs are never checked.
            ViewScanByCameraBinding binding_includeCamera = ViewScanByCameraBinding.bind(includeCamera);

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            MaterialButton tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_warns;
            TextView tvWarns = ViewBindings.findChildViewById(rootView, id);
            if (tvWarns == null) {
                break missingId;
            }

            // All ten lookups succeeded here; the constructor stores the nested binding, not the
            // raw included view.
            return new PopThirdPartyCouponBinding((ConstraintLayout) rootView, btnCancel, clContent,
                    etMtCode, binding_includeCamera, ivIcon, ivLoading, tvLabel, tvSure, tvTitle,
                    tvWarns);
        }
        // Converts the remembered ID into a name such as package:id/tv_warns so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
