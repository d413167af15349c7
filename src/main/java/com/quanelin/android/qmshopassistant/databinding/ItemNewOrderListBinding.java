/*
 * Wraps one inflated item_new_order_list row and exposes twelve views: ten TextViews and two
 * LinearLayouts. One of those LinearLayouts, itemRoot, is the row's root itself. The inflate
 * overloads create the tree and pass it to bind, which resolves eleven children by id in a fixed
 * order and casts the root for itemRoot. The first absent child stops bind and is reported by
 * resource name in a NullPointerException, so a returned instance never has a null field.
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

public final class ItemNewOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callNO;

  @NonNull
  public final LinearLayout changeStock;

  @NonNull
  public final TextView firstOpe;

  /**
   * itemRoot is the same object as rootView and getRoot(). bind assigns it with a cast rather than
   * a lookup.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderDiscountAmount;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView tvKl;

  @NonNull
  public final TextView tvOrderSource;

  /**
   * bind passes the root in twice, once as rootView and once as itemRoot. The remaining arguments
   * follow the field order.
   */
  private ItemNewOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView callNO,
      @NonNull LinearLayout changeStock, @NonNull TextView firstOpe,
      @NonNull LinearLayout itemRoot, @NonNull TextView more, @NonNull TextView orderAmount,
      @NonNull TextView orderDiscountAmount, @NonNull TextView orderNo,
      @NonNull TextView orderStatus, @NonNull TextView orderType, @NonNull TextView tvKl,
      @NonNull TextView tvOrderSource) {
    this.rootView = rootView;
    this.callNO = callNO;
    this.changeStock = changeStock;
    this.firstOpe = firstOpe;
    this.itemRoot = itemRoot;
    this.more = more;
    this.orderAmount = orderAmount;
    this.orderDiscountAmount = orderDiscountAmount;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.orderType = orderType;
    this.tvKl = tvKl;
    this.tvOrderSource = tvOrderSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This step only uses parent for layout params; the view is attached in the next step when
    // asked. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_new_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewOrderListBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    missingId: {
      // The eleven lookups run in the order below. With several views absent, only the earliest
      // one in that order is reported. For instance, if both orderNo and tv_kl are absent, the
      // message names orderNo.
      id = R.id.callNO;
      TextView callNO = ViewBindings.findChildViewById(rootView, id);
      if (callNO == null) {
        break missingId;
      }

      id = R.id.changeStock;
      // findChildViewById returns its generic type, so a view under this id that is not a
      // LinearLayout fails with ClassCastException at this assignment, not with the missing-view
      // message.
      LinearLayout changeStock = ViewBindings.findChildViewById(rootView, id);
      if (changeStock == null) {
        break missingId;
      }

      id = R.id.firstOpe;
      TextView firstOpe = ViewBindings.findChildViewById(rootView, id);
      if (firstOpe == null) {
        break missingId;
      }

      // The root needs no lookup, so id keeps the value set for firstOpe and this step cannot
      // leave the block. A root that is not a LinearLayout throws ClassCastException here, before
      // the remaining lookups run.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.orderAmount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderDiscountAmount;
      TextView orderDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountAmount == null) {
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

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.tv_kl;
      TextView tvKl = ViewBindings.findChildViewById(rootView, id);
      if (tvKl == null) {
        break missingId;
      }

      id = R.id.tv_order_source;
      TextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSource == null) {
        break missingId;
      }

      return new ItemNewOrderListBinding((LinearLayout) rootView, callNO, changeStock, firstOpe,
          itemRoot, more, orderAmount, orderDiscountAmount, orderNo, orderStatus, orderType, tvKl,
          tvOrderSource);
    }
    // getResourceName maps the id from the failed step to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
