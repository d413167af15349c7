/*
 * Binds the include_scan_ways layout, a ConstraintLayout with four image views and five text
 * views, to typed public fields. The one-argument inflate delegates with no parent. The
 * three-argument inflate inflates, optionally attaches, then calls bind. bind resolves each child
 * by id and builds an instance only once all nine are found. A missing child ends in an exception
 * rather than a partly filled binding.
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

import com.quanelin.android.qmshopassistant.R;

public final class IncludeScanWaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckScanBar;

  @NonNull
  public final ImageView ivCheckSysCamera;

  @NonNull
  public final ImageView ivScanBar;

  @NonNull
  public final ImageView ivSysCamera;

  @NonNull
  public final TextView tvScanBar;

  @NonNull
  public final TextView tvScanBarDesc;

  @NonNull
  public final TextView tvScanModelTitle;

  @NonNull
  public final TextView tvSysCamera;

  @NonNull
  public final TextView tvSysCameraDesc;

  private IncludeScanWaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckScanBar, @NonNull ImageView ivCheckSysCamera,
      @NonNull ImageView ivScanBar, @NonNull ImageView ivSysCamera, @NonNull TextView tvScanBar,
      @NonNull TextView tvScanBarDesc, @NonNull TextView tvScanModelTitle,
      @NonNull TextView tvSysCamera, @NonNull TextView tvSysCameraDesc) {
    this.rootView = rootView;
    this.ivCheckScanBar = ivCheckScanBar;
    this.ivCheckSysCamera = ivCheckSysCamera;
    this.ivScanBar = ivScanBar;
    this.ivSysCamera = ivSysCamera;
    this.tvScanBar = tvScanBar;
    this.tvScanBarDesc = tvScanBarDesc;
    this.tvScanModelTitle = tvScanModelTitle;
    this.tvSysCamera = tvSysCamera;
    this.tvSysCameraDesc = tvSysCameraDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScanWaysBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScanWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand afterward, so bind always
    // receives the layout's own root rather than the parent; a true flag with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.include_scan_ways, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScanWaysBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookups run in a fixed order, iv_check_scan_bar first and tv_sys_camera_desc last, and
      // id is set before each one; if both iv_scan_bar and tv_scan_bar are absent, id stops at
      // iv_scan_bar and only that one is reported.
      id = R.id.iv_check_scan_bar;
      ImageView ivCheckScanBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckScanBar == null) {
        break missingId;
      }

      id = R.id.iv_check_sys_camera;
      ImageView ivCheckSysCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSysCamera == null) {
        break missingId;
      }

      id = R.id.iv_scan_bar;
      ImageView ivScanBar = ViewBindings.findChildViewById(rootView, id);
      if (ivScanBar == null) {
        break missingId;
      }

      id = R.id.iv_sys_camera;
      ImageView ivSysCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSysCamera == null) {
        break missingId;
      }

      id = R.id.tv_scan_bar;
      TextView tvScanBar = ViewBindings.findChildViewById(rootView, id);
      if (tvScanBar == null) {
        break missingId;
      }

      id = R.id.tv_scan_bar_desc;
      TextView tvScanBarDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScanBarDesc == null) {
        break missingId;
      }

      id = R.id.tv_scan_model_title;
      TextView tvScanModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_sys_camera;
      TextView tvSysCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSysCamera == null) {
        break missingId;
      }

      id = R.id.tv_sys_camera_desc;
      TextView tvSysCameraDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSysCameraDesc == null) {
        break missingId;
      }

      return new IncludeScanWaysBinding((ConstraintLayout) rootView, ivCheckScanBar, ivCheckSysCamera,
          ivScanBar, ivSysCamera, tvScanBar, tvScanBarDesc, tvScanModelTitle, tvSysCamera,
          tvSysCameraDesc);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the layout id, for example ending in id/tv_sys_camera_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
