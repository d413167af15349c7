/*
 * Binds the item_refund_detail layout: a ConstraintLayout root holding two LinearLayouts, a
 * RecyclerView and eight TextViews. The inflate overloads create the tree and delegate to bind.
 * bind resolves all eleven children in field order and passes them, with the cast root, to the
 * private constructor. A layout missing any of these ids cannot be bound: bind throws a
 * NullPointerException naming the first absent id instead of leaving a field null.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemRefundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * l_coupon and ll_refund_coupon are two distinct ids; each is required and bound to its own
   * field.
   */
  @NonNull
  public final LinearLayout lCoupon;

  @NonNull
  public final LinearLayout llRefundCoupon;

  /**
   * This binding only locates the coupon list; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvRefundCoupon;

  @NonNull
  public final TextView tvBelongTo;

  @NonNull
  public final TextView tvRefundCertificate;

  @NonNull
  public final TextView tvRefundFinishTime;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundOrderNo;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundType;

  /**
   * Parameters are positional and mostly TextViews, so swapping two TextView arguments in bind's
   * call would still compile and bind the wrong views.
   */
  private ItemRefundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lCoupon, @NonNull LinearLayout llRefundCoupon,
      @NonNull RecyclerView rvRefundCoupon, @NonNull TextView tvBelongTo,
      @NonNull TextView tvRefundCertificate, @NonNull TextView tvRefundFinishTime,
      @NonNull TextView tvRefundMoney, @NonNull TextView tvRefundOrderNo,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvRefundTime,
      @NonNull TextView tvRefundType) {
    this.rootView = rootView;
    this.lCoupon = lCoupon;
    this.llRefundCoupon = llRefundCoupon;
    this.rvRefundCoupon = rvRefundCoupon;
    this.tvBelongTo = tvBelongTo;
    this.tvRefundCertificate = tvRefundCertificate;
    this.tvRefundFinishTime = tvRefundFinishTime;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundOrderNo = tvRefundOrderNo;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundType = tvRefundType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attachment happens below when attachToParent is
    // true, and bind works on the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Each step sets id before its lookup so that a break leaves id naming the failed child. With
    // l_coupon present but ll_refund_coupon missing, the message names ll_refund_coupon.
    missingId: {
      id = R.id.l_coupon;
      LinearLayout lCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lCoupon == null) {
        break missingId;
      }

      id = R.id.ll_refund_coupon;
      LinearLayout llRefundCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llRefundCoupon == null) {
        break missingId;
      }

      id = R.id.rv_refund_coupon;
      RecyclerView rvRefundCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundCoupon == null) {
        break missingId;
      }

      id = R.id.tv_belong_to;
      TextView tvBelongTo = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongTo == null) {
        break missingId;
      }

      id = R.id.tv_refund_certificate;
      TextView tvRefundCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCertificate == null) {
        break missingId;
      }

      id = R.id.tv_refund_finish_time;
      TextView tvRefundFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_order_no;
      TextView tvRefundOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      // The root cast runs only after all eleven children are found, so a missing child is
      // reported before a wrong root type would be.
      return new ItemRefundDetailBinding((ConstraintLayout) rootView, lCoupon, llRefundCoupon,
          rvRefundCoupon, tvBelongTo, tvRefundCertificate, tvRefundFinishTime, tvRefundMoney,
          tvRefundOrderNo, tvRefundStatus, tvRefundTime, tvRefundType);
    }
    // getResourceName resolves the id through the root's Resources, putting a readable name in the
    // message in place of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
