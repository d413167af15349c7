/*
 * Binds view_shop_coupon_top, a ConstraintLayout with four numbered coupon entries, each an
 * ImageView and a TextView sharing a suffix from 1 to 4. bind finds all eight children below the
 * root before building the binding, so callers get non-null fields or an exception naming the
 * first absent id. Fields pair by number: ivCoupon2 goes with tvCoupon2, and so on.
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

/** The views of view_shop_coupon_top: the coupon kinds the pop verifies (own coupon, Douyin, Meituan, Kuaishou), an icon and a name each. */
public final class ViewShopCouponTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four image fields come before the text fields, and bind checks them in that same order.
   */
  @NonNull
  public final ImageView ivCoupon1;

  @NonNull
  public final ImageView ivCoupon2;

  @NonNull
  public final ImageView ivCoupon3;

  @NonNull
  public final ImageView ivCoupon4;

  @NonNull
  public final TextView tvCoupon1;

  @NonNull
  public final TextView tvCoupon2;

  @NonNull
  public final TextView tvCoupon3;

  @NonNull
  public final TextView tvCoupon4;

  /**
   * The constructor does no checking; only bind calls it, after every lookup has passed.
   */
  private ViewShopCouponTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoupon1, @NonNull ImageView ivCoupon2, @NonNull ImageView ivCoupon3, @NonNull ImageView ivCoupon4, @NonNull TextView tvCoupon1, @NonNull TextView tvCoupon2, @NonNull TextView tvCoupon3, @NonNull TextView tvCoupon4) {
    this.rootView = rootView;
    this.ivCoupon1 = ivCoupon1;
    this.ivCoupon2 = ivCoupon2;
    this.ivCoupon3 = ivCoupon3;
    this.ivCoupon4 = ivCoupon4;
    this.tvCoupon1 = tvCoupon1;
    this.tvCoupon2 = tvCoupon2;
    this.tvCoupon3 = tvCoupon3;
    this.tvCoupon4 = tvCoupon4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopCouponTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopCouponTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params on the root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_shop_coupon_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopCouponTopBinding bind(@NonNull View rootView) {
    int id;
    // All four ImageViews are checked before any TextView, so with iv_coupon3 and tv_coupon1 both
    // absent, the error names iv_coupon3, not the lower-numbered text.
    missingId: {
      id = R.id.iv_coupon1;
      // findChildViewById returns null on a miss rather than throwing, which lets the break route
      // every failure to the single message below.
      ImageView ivCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon1 == null) {
        break missingId;
      }

      id = R.id.iv_coupon2;
      ImageView ivCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon2 == null) {
        break missingId;
      }

      id = R.id.iv_coupon3;
      ImageView ivCoupon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon3 == null) {
        break missingId;
      }

      id = R.id.iv_coupon4;
      ImageView ivCoupon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon4 == null) {
        break missingId;
      }

      id = R.id.tv_coupon1;
      TextView tvCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon1 == null) {
        break missingId;
      }

      id = R.id.tv_coupon2;
      TextView tvCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon2 == null) {
        break missingId;
      }

      id = R.id.tv_coupon3;
      TextView tvCoupon3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon3 == null) {
        break missingId;
      }

      id = R.id.tv_coupon4;
      TextView tvCoupon4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon4 == null) {
        break missingId;
      }

      return new ViewShopCouponTopBinding((ConstraintLayout) rootView, ivCoupon1, ivCoupon2, ivCoupon3, ivCoupon4, tvCoupon1, tvCoupon2, tvCoupon3, tvCoupon4);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
