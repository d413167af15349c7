/*
 * Binds the layout_bar_status layout: a root ConstraintLayout holding two LinearLayouts, two
 * ImageViews and four TextViews. inflate builds the views detached, adds them to the parent when
 * attachToParent is true, and passes the root to bind. bind resolves the children by id in a fixed
 * order and stops at the first one that is missing, reporting it by resource name. A binding is
 * therefore returned only when every looked-up child was found.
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

public final class LayoutBarStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ImageView ivTipNet;

  @NonNull
  public final ImageView ivTipPrinter;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final LinearLayout llPrinter;

  @NonNull
  public final TextView tvNetPrinter;

  @NonNull
  public final TextView tvNetTip;

  @NonNull
  public final TextView tvOfflineMode;

  @NonNull
  public final TextView tvShopVersionInfo;

  private LayoutBarStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStatus, @NonNull ImageView ivTipNet,
      @NonNull ImageView ivTipPrinter, @NonNull LinearLayout llNet,
      @NonNull LinearLayout llPrinter, @NonNull TextView tvNetPrinter, @NonNull TextView tvNetTip,
      @NonNull TextView tvOfflineMode, @NonNull TextView tvShopVersionInfo) {
    this.rootView = rootView;
    this.clStatus = clStatus;
    this.ivTipNet = ivTipNet;
    this.ivTipPrinter = ivTipPrinter;
    this.llNet = llNet;
    this.llPrinter = llPrinter;
    this.tvNetPrinter = tvNetPrinter;
    this.tvNetTip = tvNetTip;
    this.tvOfflineMode = tvOfflineMode;
    this.tvShopVersionInfo = tvShopVersionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is the view bind expects to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_bar_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // No lookup is done for clStatus, so it can never be the reported missing view. A root of
      // another type fails this cast with ClassCastException before any id is checked.
      ConstraintLayout clStatus = (ConstraintLayout) rootView;

      // id is overwritten before each lookup, so after a break it names the view that failed.
      // Example: if iv_tip_net is found but iv_tip_printer is not, id equals R.id.iv_tip_printer
      // and none of the later lookups run.
      id = R.id.iv_tip_net;
      ImageView ivTipNet = ViewBindings.findChildViewById(rootView, id);
      if (ivTipNet == null) {
        break missingId;
      }

      id = R.id.iv_tip_printer;
      ImageView ivTipPrinter = ViewBindings.findChildViewById(rootView, id);
      if (ivTipPrinter == null) {
        break missingId;
      }

      id = R.id.ll_net;
      LinearLayout llNet = ViewBindings.findChildViewById(rootView, id);
      if (llNet == null) {
        break missingId;
      }

      id = R.id.ll_printer;
      LinearLayout llPrinter = ViewBindings.findChildViewById(rootView, id);
      if (llPrinter == null) {
        break missingId;
      }

      id = R.id.tv_net_printer;
      TextView tvNetPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvNetPrinter == null) {
        break missingId;
      }

      id = R.id.tv_net_tip;
      TextView tvNetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTip == null) {
        break missingId;
      }

      id = R.id.tv_offline_mode;
      TextView tvOfflineMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineMode == null) {
        break missingId;
      }

      id = R.id.tv_shop_version_info;
      TextView tvShopVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShopVersionInfo == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeeded.
      return new LayoutBarStatusBinding((ConstraintLayout) rootView, clStatus, ivTipNet,
          ivTipPrinter, llNet, llPrinter, tvNetPrinter, tvNetTip, tvOfflineMode, tvShopVersionInfo);
    }
    // Converts the numeric id to its resource name for the message. The error is raised as
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
