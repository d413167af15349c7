/*
 * Turns the item_third_coupon layout into one holder of typed references for a coupon row. The
 * inflate overloads build the tree and call bind on the root. bind uses the root ConstraintLayout
 * as the coupon container and then finds six required children in a fixed order. If one is absent,
 * binding stops with a NullPointerException that names it.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemThirdCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, as bind casts the root into this slot instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ImageView ivIcCoupon;

  @NonNull
  public final TextView tvCanCount;

  @NonNull
  public final TextView tvCouponFaceValue;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvValidityPeriod;

  /**
   * Called only from bind, after all six lookups have returned non-null views.
   */
  private ItemThirdCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull ImageView ivIcCoupon,
      @NonNull TextView tvCanCount, @NonNull TextView tvCouponFaceValue,
      @NonNull TextView tvCouponName, @NonNull TextView tvSalePrice,
      @NonNull TextView tvValidityPeriod) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.ivIcCoupon = ivIcCoupon;
    this.tvCanCount = tvCanCount;
    this.tvCouponFaceValue = tvCouponFaceValue;
    this.tvCouponName = tvCouponName;
    this.tvSalePrice = tvSalePrice;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThirdCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThirdCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit false keeps the returned view as the layout root even when attachment is
    // requested, so bind always searches the row's own tree.
    View root = inflater.inflate(R.layout.item_third_coupon, parent, false);
    // When this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThirdCouponBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // A root of another class throws ClassCastException at this cast, before any child is
      // sought.
      ConstraintLayout clCoupon = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so the break leaves it on the failing one. If
      // tv_coupon_name is missing, iv_ic_coupon, tv_can_count and tv_coupon_face_value are found,
      // the search stops there, and tv_sale_price and tv_validity_period are never checked.
      id = R.id.iv_ic_coupon;
      ImageView ivIcCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcCoupon == null) {
        break missingId;
      }

      id = R.id.tv_can_count;
      TextView tvCanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_face_value;
      TextView tvCouponFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // The final lookup; the constructor is reached only if this one also succeeds.
      id = R.id.tv_validity_period;
      TextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      return new ItemThirdCouponBinding((ConstraintLayout) rootView, clCoupon, ivIcCoupon,
          tvCanCount, tvCouponFaceValue, tvCouponName, tvSalePrice, tvValidityPeriod);
    }
    // Builds the message from the full package:type/entry resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
