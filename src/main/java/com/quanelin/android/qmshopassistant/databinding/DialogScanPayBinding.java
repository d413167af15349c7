/*
 * Gives typed access to the seven required children of the dialog_scan_pay layout, whose root must
 * be a ConstraintLayout. Both inflate overloads inflate R.layout.dialog_scan_pay and pass the
 * result to bind, which looks up each child by id and builds the binding through the private
 * constructor only when all are present. flContainer is a FrameLayout found among these children.
 * Any missing view ends bind with a NullPointerException that names the first id not found.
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

public final class DialogScanPayBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so this binding suits only a tree whose
   * top element is a ConstraintLayout.
   */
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

  private DialogScanPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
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
  public static DialogScanPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; adding the view to it happens in the
    // next step and only on request.
    View root = inflater.inflate(R.layout.dialog_scan_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block to the throw, so the return runs only when all
    // seven views are found, and lookups after the first missing one are skipped.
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

      // The root cast comes last, so a layout with a missing child reports that child before any
      // type mismatch on the root.
      return new DialogScanPayBinding((ConstraintLayout) rootView, cancel, flContainer, icon,
          paymethodPart, scanpayTitle, tip, tvWechatFace);
    }
    // Turns the failing int id into its resource name, so the message names the view rather than
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
