/*
 * Wraps the item_refund_list layout so callers reach ten of its child views, plus the root as
 * itemRoot, through public final fields. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child in a fixed order and builds the object only when all of
 * them are found. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemRefundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callNO;

  @NonNull
  public final LinearLayout changeStock;

  @NonNull
  public final TextView firstOpe;

  /**
   * Not found by id. bind sets it by casting the root itself, so it is always the same
   * LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final TextView refundStatus;

  @NonNull
  public final TextView storeOrderNo;

  @NonNull
  public final TextView tvRefundNo;

  private ItemRefundListBinding(@NonNull LinearLayout rootView, @NonNull TextView callNO,
      @NonNull LinearLayout changeStock, @NonNull TextView firstOpe,
      @NonNull LinearLayout itemRoot, @NonNull TextView more, @NonNull TextView orderNo,
      @NonNull TextView orderType, @NonNull TextView refundAmount, @NonNull TextView refundStatus,
      @NonNull TextView storeOrderNo, @NonNull TextView tvRefundNo) {
    this.rootView = rootView;
    this.callNO = callNO;
    this.changeStock = changeStock;
    this.firstOpe = firstOpe;
    this.itemRoot = itemRoot;
    this.more = more;
    this.orderNo = orderNo;
    this.orderType = orderType;
    this.refundAmount = refundAmount;
    this.refundStatus = refundStatus;
    this.storeOrderNo = storeOrderNo;
    this.tvRefundNo = tvRefundNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's top element are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent only supplies
    // LayoutParams here, and the add happens below, so the inflated view itself, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.item_refund_list, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first failure. For example, if callNO is found but changeStock is not,
    // id still holds R.id.changeStock at the break, and the eight views after it are never
    // searched.
    missingId: {
      id = R.id.callNO;
      TextView callNO = ViewBindings.findChildViewById(rootView, id);
      if (callNO == null) {
        break missingId;
      }

      id = R.id.changeStock;
      LinearLayout changeStock = ViewBindings.findChildViewById(rootView, id);
      if (changeStock == null) {
        break missingId;
      }

      id = R.id.first_ope;
      TextView firstOpe = ViewBindings.findChildViewById(rootView, id);
      if (firstOpe == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout ends
      // bind with a ClassCastException instead of the missing-view message.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.refund_amount;
      TextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refund_status;
      TextView refundStatus = ViewBindings.findChildViewById(rootView, id);
      if (refundStatus == null) {
        break missingId;
      }

      id = R.id.storeOrderNo;
      TextView storeOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (storeOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_refundNo;
      TextView tvRefundNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNo == null) {
        break missingId;
      }

      return new ItemRefundListBinding((LinearLayout) rootView, callNO, changeStock, firstOpe,
          itemRoot, more, orderNo, orderType, refundAmount, refundStatus, storeOrderNo, tvRefundNo);
    }
    // getResourceName turns the id left by the break into its full package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
