/*
 * Wraps the view tree of the pop_permission_guide layout in one object whose public fields give
 * typed access to six child views, with the LinearLayout root kept private behind getRoot. Either
 * inflate overload builds the tree and hands it to bind, which looks up every child and throws a
 * NullPointerException naming the first id it cannot find, so an instance exists only once all
 * fields are non-null.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate; each
 * field is set once and never changes.
 */
public final class PopPermissionGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivTipsBg;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipDetail;

  private PopPermissionGuideBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivDismiss, @NonNull ImageView ivTipsBg, @NonNull TextView tvOpen,
      @NonNull TextView tvTip, @NonNull TextView tvTipDetail) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivDismiss = ivDismiss;
    this.ivTipsBg = ivTipsBg;
    this.tvOpen = tvOpen;
    this.tvTip = tvTip;
    this.tvTipDetail = tvTipDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; use the three-argument
    // form when the view will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is always
    // false here and done by hand below, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPermissionGuideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent child is reported: with cl present but
      // iv_dismiss and tv_open both missing, id still holds R.id.iv_dismiss at the break and the
      // message names it.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_tips_bg;
      ImageView ivTipsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsBg == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_detail;
      TextView tvTipDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDetail == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new PopPermissionGuideBinding((LinearLayout) rootView, cl, ivDismiss, ivTipsBg,
          tvOpen, tvTip, tvTipDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
