/*
 * Binds the coupon-code popup: cancel and search buttons, the code input, an included camera
 * layout and a warning text. Only the three-argument inflate exists, and it forwards the root to
 * bind. bind checks the five ids in order, wraps the camera include in its own binding, and throws
 * naming the first missing id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/** The views of the pop_kuaishou_coupon layout (the Kuaishou coupon code input), with the included camera layout. */
public final class PopKuaishouCouponBinding implements ViewBinding {
    /**
     * Returned by getRoot. All other fields are views that bind found under it.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView btnCancel;
    @NonNull public final TextView btnSearch;
    @NonNull public final EditText etCode;
    @NonNull public final ViewScanByCameraBinding includeCamera;
    @NonNull public final TextView tvWarns;

    private PopKuaishouCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnSearch, @NonNull EditText etCode,
            @NonNull ViewScanByCameraBinding includeCamera, @NonNull TextView tvWarns) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSearch = btnSearch;
        this.etCode = etCode;
        this.includeCamera = includeCamera;
        this.tvWarns = tvWarns;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopKuaishouCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the view handed to bind the layout root. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_kuaishou_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopKuaishouCouponBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup so the throw after the block can name it.
        int id;
        // Example: if include_camera is absent, the three views before it pass, the break skips
        // tv_warns, and the message names include_camera.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_search;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }
            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }
            id = R.id.include_camera;
            View includeCamera = ViewBindings.findChildViewById(rootView, id);
            if (includeCamera == null) {
                break missingId;
            }
            // The include's root is wrapped immediately, so the camera's own views are reached
            // through includeCamera's fields.
            ViewScanByCameraBinding binding_includeCamera = ViewScanByCameraBinding.bind(includeCamera);
            id = R.id.tv_warns;
            TextView tvWarns = ViewBindings.findChildViewById(rootView, id);
            if (tvWarns == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new PopKuaishouCouponBinding((ConstraintLayout) rootView, btnCancel, btnSearch, etCode,
                    binding_includeCamera, tvWarns);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
