/*
 * Binds the dialog_scan_notice layout: a ConstraintLayout root with seven required children, typed
 * as text, image, frame and linear layout views. Both inflate methods delegate to bind, and bind
 * can also be called directly on an already inflated view. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Only a fully
 * resolved set reaches the private constructor, so no field of a returned binding is null.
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

public final class DialogScanNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout paymethodPart;

  @NonNull
  public final TextView scanpayTitle;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvWechatFace;

  /**
   * Reached only from bind after every lookup has returned a view, so the constructor itself
   * checks nothing.
   */
  private DialogScanNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull FrameLayout flContainer, @NonNull ImageView icon,
      @NonNull LinearLayout paymethodPart, @NonNull TextView scanpayTitle, @NonNull TextView tip,
      @NonNull TextView tvWechatFace) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.flContainer = flContainer;
    this.icon = icon;
    this.paymethodPart = paymethodPart;
    this.scanpayTitle = scanpayTitle;
    this.tip = tip;
    this.tvWechatFace = tvWechatFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than parent, which is what
    // bind expects. The root is then added to parent only on request, and parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.dialog_scan_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups run in the order cancel, fl_container, icon, paymethodPart, scanpay_title,
    // tip, tv_wechat_face. Any null breaks out with id naming that view; lookups after it are not
    // attempted.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This id is written in camel case in the layout, unlike the others, so renaming it there
      // means changing R.id.paymethodPart here as well.
      id = R.id.paymethodPart;
      LinearLayout paymethodPart = ViewBindings.findChildViewById(rootView, id);
      if (paymethodPart == null) {
        break missingId;
      }

      id = R.id.scanpay_title;
      TextView scanpayTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanpayTitle == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_wechat_face;
      TextView tvWechatFace = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatFace == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a wrong root type is reported as a
      // ClassCastException only when every child exists.
      return new DialogScanNoticeBinding((ConstraintLayout) rootView, cancel, flContainer, icon,
          paymethodPart, scanpayTitle, tip, tvWechatFace);
    }
    // For example, if icon is the first missing view, id still holds R.id.icon here, and the
    // message ends with the resource name id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
