/*
 * Binds the binder_remark_manager layout, whose LinearLayout root holds five LinearLayout rows, a
 * LinearLayoutCompat and eleven TextViews, and exposes each child as a public non-null field. The
 * inflate overloads inflate the layout without attaching, optionally add it to a parent, and pass
 * the root to bind. bind checks the seventeen ids in a fixed order and builds the binding only if
 * every one is found. Otherwise it turns the first absent id into a resource name and throws. The
 * order of checks decides which view an error reports, so it matters when a layout change removes
 * more than one id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class BinderRemarkManagerBinding implements ViewBinding {
  /**
   * The view every field was found under; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these row layouts and text views is set once, by the constructor, and never
   * reassigned, because the fields are final.
   */
  @NonNull
  public final LinearLayout lAllOrderRemark;

  @NonNull
  public final LinearLayout lCouponRemark;

  @NonNull
  public final LinearLayout lRefundRemark;

  @NonNull
  public final LinearLayout lRevisePriceRemark;

  @NonNull
  public final LinearLayout lSingleOrderRemark;

  @NonNull
  public final LinearLayoutCompat llcRemark;

  @NonNull
  public final TextView tvAllOrderPop;

  @NonNull
  public final TextView tvAllRemark;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponRemark;

  @NonNull
  public final TextView tvMoling;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundRemark;

  @NonNull
  public final TextView tvRevisePrice;

  @NonNull
  public final TextView tvRevisePriceRemark;

  @NonNull
  public final TextView tvSingleRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root first and then the children in the same order bind looks them up, one argument
   * per public field.
   */
  private BinderRemarkManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lAllOrderRemark, @NonNull LinearLayout lCouponRemark,
      @NonNull LinearLayout lRefundRemark, @NonNull LinearLayout lRevisePriceRemark,
      @NonNull LinearLayout lSingleOrderRemark, @NonNull LinearLayoutCompat llcRemark,
      @NonNull TextView tvAllOrderPop, @NonNull TextView tvAllRemark, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponRemark, @NonNull TextView tvMoling, @NonNull TextView tvRefund,
      @NonNull TextView tvRefundRemark, @NonNull TextView tvRevisePrice,
      @NonNull TextView tvRevisePriceRemark, @NonNull TextView tvSingleRemark,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lAllOrderRemark = lAllOrderRemark;
    this.lCouponRemark = lCouponRemark;
    this.lRefundRemark = lRefundRemark;
    this.lRevisePriceRemark = lRevisePriceRemark;
    this.lSingleOrderRemark = lSingleOrderRemark;
    this.llcRemark = llcRemark;
    this.tvAllOrderPop = tvAllOrderPop;
    this.tvAllRemark = tvAllRemark;
    this.tvCoupon = tvCoupon;
    this.tvCouponRemark = tvCouponRemark;
    this.tvMoling = tvMoling;
    this.tvRefund = tvRefund;
    this.tvRefundRemark = tvRefundRemark;
    this.tvRevisePrice = tvRevisePrice;
    this.tvRevisePriceRemark = tvRevisePriceRemark;
    this.tvSingleRemark = tvSingleRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding; the return type is narrowed to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static BinderRemarkManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderRemarkManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params while
    // returning the inflated root, not the parent.
    View root = inflater.inflate(R.layout.binder_remark_manager, parent, false);
    // Adding the root by hand keeps the value passed to bind as the layout's root whether or not
    // it is attached. A true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderRemarkManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.l_all_order_remark;
      // Each lookup searches only below rootView; a null ends the block at once with id still set
      // to this view's id.
      LinearLayout lAllOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (lAllOrderRemark == null) {
        break missingId;
      }

      id = R.id.l_coupon_remark;
      LinearLayout lCouponRemark = ViewBindings.findChildViewById(rootView, id);
      if (lCouponRemark == null) {
        break missingId;
      }

      id = R.id.l_refund_remark;
      LinearLayout lRefundRemark = ViewBindings.findChildViewById(rootView, id);
      if (lRefundRemark == null) {
        break missingId;
      }

      id = R.id.l_revise_price_remark;
      LinearLayout lRevisePriceRemark = ViewBindings.findChildViewById(rootView, id);
      if (lRevisePriceRemark == null) {
        break missingId;
      }

      id = R.id.l_single_order_remark;
      LinearLayout lSingleOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (lSingleOrderRemark == null) {
        break missingId;
      }

      id = R.id.llc_remark;
      LinearLayoutCompat llcRemark = ViewBindings.findChildViewById(rootView, id);
      if (llcRemark == null) {
        break missingId;
      }

      // Views after the first missing one are never looked up. For example, if both tv_coupon and
      // tv_title are absent, the error names tv_coupon, because it is checked earlier.
      id = R.id.tv_all_order_pop;
      TextView tvAllOrderPop = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrderPop == null) {
        break missingId;
      }

      id = R.id.tv_all_remark;
      TextView tvAllRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRemark == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_remark;
      TextView tvCouponRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRemark == null) {
        break missingId;
      }

      id = R.id.tv_moling;
      TextView tvMoling = ViewBindings.findChildViewById(rootView, id);
      if (tvMoling == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_remark;
      TextView tvRefundRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRemark == null) {
        break missingId;
      }

      id = R.id.tv_revise_price;
      TextView tvRevisePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisePrice == null) {
        break missingId;
      }

      id = R.id.tv_revise_price_remark;
      TextView tvRevisePriceRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisePriceRemark == null) {
        break missingId;
      }

      id = R.id.tv_single_remark;
      TextView tvSingleRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleRemark == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when all sixteen earlier ids were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seventeen lookups succeeded to get here; the cast assumes the layout's root element is
      // a LinearLayout and throws ClassCastException otherwise.
      return new BinderRemarkManagerBinding((LinearLayout) rootView, lAllOrderRemark, lCouponRemark,
          lRefundRemark, lRevisePriceRemark, lSingleOrderRemark, llcRemark, tvAllOrderPop,
          tvAllRemark, tvCoupon, tvCouponRemark, tvMoling, tvRefund, tvRefundRemark, tvRevisePrice,
          tvRevisePriceRemark, tvSingleRemark, tvTitle);
    }
    // The full resource name, such as "com.quanelin.android.qmshopassistant:id/tv_coupon", identifies
    // the view better than the bare integer id would.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never gets a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
