/*
 * Wraps an inflated pop_offline_mode_set layout, whose root is a LinearLayout, and gives typed
 * references to its text, image and container views. The inflate overloads inflate the layout and
 * hand the root to bind, while bind can also be called on an existing tree. bind checks the
 * children by id in a fixed order and stops at the first one that is missing, reporting that id in
 * a NullPointerException. Only after every check passes does it call the private constructor,
 * which stores the references unchanged. The root view is kept twice: as the private rootView
 * returned by getRoot, and as the public root field.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopOfflineModeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNetTest;

  @NonNull
  public final ConstraintLayout clOfflineMode;

  @NonNull
  public final FrameLayout flMinutes;

  @NonNull
  public final ImageView ivArrowOrderState;

  @NonNull
  public final ImageView ivNetwork;

  @NonNull
  public final LinearLayout lCloudMode;

  @NonNull
  public final LinearLayout lSetCash;

  /**
   * This field is not found by id. bind casts the root view itself into it, so root and getRoot()
   * return one LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCloseTips;

  @NonNull
  public final TextView tvCloudMode;

  @NonNull
  public final TextView tvIpAddr;

  @NonNull
  public final TextView tvMainCashIp;

  @NonNull
  public final TextView tvMinutesRemind;

  @NonNull
  public final TextView tvModeSet;

  @NonNull
  public final TextView tvNetStatus;

  @NonNull
  public final TextView tvNoTips;

  @NonNull
  public final TextView tvOfflineMode;

  @NonNull
  public final TextView tvOfflineTime;

  @NonNull
  public final TextView tvOfflineTips;

  @NonNull
  public final TextView tvReconnect;

  @NonNull
  public final TextView tvRemindSet;

  @NonNull
  public final TextView tvSecondCashIp;

  @NonNull
  public final TextView tvSecondCashStatus;

  @NonNull
  public final TextView tvSetMainCash;

  @NonNull
  public final TextView tvSetSecondCash;

  @NonNull
  public final TextView tvTitle;

  /**
   * Performs no checks of its own. It is private and is called only from bind, after bind has
   * confirmed that every reference is non-null.
   */
  private PopOfflineModeSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNetTest,
      @NonNull ConstraintLayout clOfflineMode, @NonNull FrameLayout flMinutes,
      @NonNull ImageView ivArrowOrderState, @NonNull ImageView ivNetwork,
      @NonNull LinearLayout lCloudMode, @NonNull LinearLayout lSetCash,
      @NonNull LinearLayout root, @NonNull TextView tvCloseTips, @NonNull TextView tvCloudMode,
      @NonNull TextView tvIpAddr, @NonNull TextView tvMainCashIp, @NonNull TextView tvMinutesRemind,
      @NonNull TextView tvModeSet, @NonNull TextView tvNetStatus, @NonNull TextView tvNoTips,
      @NonNull TextView tvOfflineMode, @NonNull TextView tvOfflineTime,
      @NonNull TextView tvOfflineTips, @NonNull TextView tvReconnect,
      @NonNull TextView tvRemindSet, @NonNull TextView tvSecondCashIp,
      @NonNull TextView tvSecondCashStatus, @NonNull TextView tvSetMainCash,
      @NonNull TextView tvSetSecondCash, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNetTest = btnNetTest;
    this.clOfflineMode = clOfflineMode;
    this.flMinutes = flMinutes;
    this.ivArrowOrderState = ivArrowOrderState;
    this.ivNetwork = ivNetwork;
    this.lCloudMode = lCloudMode;
    this.lSetCash = lSetCash;
    this.root = root;
    this.tvCloseTips = tvCloseTips;
    this.tvCloudMode = tvCloudMode;
    this.tvIpAddr = tvIpAddr;
    this.tvMainCashIp = tvMainCashIp;
    this.tvMinutesRemind = tvMinutesRemind;
    this.tvModeSet = tvModeSet;
    this.tvNetStatus = tvNetStatus;
    this.tvNoTips = tvNoTips;
    this.tvOfflineMode = tvOfflineMode;
    this.tvOfflineTime = tvOfflineTime;
    this.tvOfflineTips = tvOfflineTips;
    this.tvReconnect = tvReconnect;
    this.tvRemindSet = tvRemindSet;
    this.tvSecondCashIp = tvSecondCashIp;
    this.tvSecondCashStatus = tvSecondCashStatus;
    this.tvSetMainCash = tvSetMainCash;
    this.tvSetSecondCash = tvSetSecondCash;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOfflineModeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOfflineModeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. The view is added
    // to the parent on the next line only when attachToParent is true, and then parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.pop_offline_mode_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOfflineModeSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that a break out of the labeled block leaves it naming the
      // first missing view. Later lookups are then skipped, so at most one missing id is ever
      // reported.
      id = R.id.btn_net_test;
      TextView btnNetTest = ViewBindings.findChildViewById(rootView, id);
      if (btnNetTest == null) {
        break missingId;
      }

      id = R.id.cl_offline_mode;
      ConstraintLayout clOfflineMode = ViewBindings.findChildViewById(rootView, id);
      if (clOfflineMode == null) {
        break missingId;
      }

      id = R.id.fl_minutes;
      FrameLayout flMinutes = ViewBindings.findChildViewById(rootView, id);
      if (flMinutes == null) {
        break missingId;
      }

      id = R.id.iv_arrow_order_state;
      ImageView ivArrowOrderState = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowOrderState == null) {
        break missingId;
      }

      id = R.id.iv_network;
      ImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.l_cloud_mode;
      LinearLayout lCloudMode = ViewBindings.findChildViewById(rootView, id);
      if (lCloudMode == null) {
        break missingId;
      }

      id = R.id.l_set_cash;
      LinearLayout lSetCash = ViewBindings.findChildViewById(rootView, id);
      if (lSetCash == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, so it can never trigger the missing-id
      // path. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_close_tips;
      TextView tvCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTips == null) {
        break missingId;
      }

      id = R.id.tv_cloud_mode;
      TextView tvCloudMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudMode == null) {
        break missingId;
      }

      id = R.id.tv_ip_addr;
      TextView tvIpAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddr == null) {
        break missingId;
      }

      id = R.id.tv_main_cash_ip;
      TextView tvMainCashIp = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCashIp == null) {
        break missingId;
      }

      id = R.id.tv_minutes_remind;
      TextView tvMinutesRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesRemind == null) {
        break missingId;
      }

      id = R.id.tv_mode_set;
      TextView tvModeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvModeSet == null) {
        break missingId;
      }

      id = R.id.tv_net_status;
      TextView tvNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetStatus == null) {
        break missingId;
      }

      id = R.id.tv_no_tips;
      TextView tvNoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTips == null) {
        break missingId;
      }

      id = R.id.tv_offline_mode;
      TextView tvOfflineMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineMode == null) {
        break missingId;
      }

      id = R.id.tv_offline_time;
      TextView tvOfflineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTime == null) {
        break missingId;
      }

      id = R.id.tv_offline_tips;
      TextView tvOfflineTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTips == null) {
        break missingId;
      }

      id = R.id.tv_reconnect;
      TextView tvReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnect == null) {
        break missingId;
      }

      id = R.id.tv_remind_set;
      TextView tvRemindSet = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindSet == null) {
        break missingId;
      }

      id = R.id.tv_second_cash_ip;
      TextView tvSecondCashIp = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCashIp == null) {
        break missingId;
      }

      id = R.id.tv_second_cash_status;
      TextView tvSecondCashStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCashStatus == null) {
        break missingId;
      }

      id = R.id.tv_set_main_cash;
      TextView tvSetMainCash = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMainCash == null) {
        break missingId;
      }

      id = R.id.tv_set_second_cash;
      TextView tvSetSecondCash = ViewBindings.findChildViewById(rootView, id);
      if (tvSetSecondCash == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Most are TextViews, so
      // swapping two would still compile but would bind fields to the wrong views. The root view
      // arrives twice, once cast here and once as the local root.
      return new PopOfflineModeSetBinding((LinearLayout) rootView, btnNetTest, clOfflineMode,
          flMinutes, ivArrowOrderState, ivNetwork, lCloudMode, lSetCash, root, tvCloseTips,
          tvCloudMode, tvIpAddr, tvMainCashIp, tvMinutesRemind, tvModeSet, tvNetStatus, tvNoTips,
          tvOfflineMode, tvOfflineTime, tvOfflineTips, tvReconnect, tvRemindSet, tvSecondCashIp,
          tvSecondCashStatus, tvSetMainCash, tvSetSecondCash, tvTitle);
    }
    // Example: if tv_reconnect is absent, every earlier lookup has passed, id equals
    // R.id.tv_reconnect, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
