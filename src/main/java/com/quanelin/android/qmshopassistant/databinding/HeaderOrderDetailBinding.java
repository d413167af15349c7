/*
 * Binds the header_order_detail layout: a LinearLayout root with eight TextViews. bind looks each
 * one up by id in declaration order and returns the binding once all eight are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id. Callers get
 * the views through the public final fields and the root through getRoot.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class HeaderOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callNO;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView eatType;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView source;

  /**
   * The constructor is private, so a binding exists only after bind has found all eight views.
   */
  private HeaderOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView callNO,
      @NonNull TextView createTime, @NonNull TextView eatType, @NonNull TextView orderNo,
      @NonNull TextView orderStatus, @NonNull TextView payTime, @NonNull TextView phone,
      @NonNull TextView source) {
    this.rootView = rootView;
    this.callNO = callNO;
    this.createTime = createTime;
    this.eatType = eatType;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.payTime = payTime;
    this.phone = phone;
    this.source = source;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent. This keeps bind working on the layout root,
    // because with attachment the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.header_order_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups fixes which id appears in the error when several are missing:
      // callNO is checked first and source last.
      id = R.id.callNO;
      TextView callNO = ViewBindings.findChildViewById(rootView, id);
      if (callNO == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.eatType;
      TextView eatType = ViewBindings.findChildViewById(rootView, id);
      if (eatType == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      // Reaching this check means the seven earlier views were all found.
      if (source == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HeaderOrderDetailBinding((LinearLayout) rootView, callNO, createTime, eatType,
          orderNo, orderStatus, payTime, phone, source);
    }
    // For a missing payTime, the message reads "Missing required view with ID:
    // com.quanelin.android.qmshopassistant:id/payTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
