/*
 * Binds the shop-coupon content layout and exposes eleven fields: plain views found under the
 * root, two nested bindings for included sub-layouts, and clContent, which is the root itself.
 * Both inflate overloads inflate the layout detached, attach it only on request and pass the root
 * to bind. bind resolves views in a fixed order and either returns a complete binding or throws
 * for the first required view it cannot find, so no instance has a null field.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ViewShopCouponContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierCoupon;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds a binding built on the included view rather than the view itself; its root is the view
   * found under in_qm_coupon, and its children are reached through it.
   */
  @NonNull
  public final ItemPopCouponBinding inQmCoupon;

  /**
   * Built the same way from the view found under in_third_coupon.
   */
  @NonNull
  public final ItemThirdCouponBinding inThirdCoupon;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPickedGoods;

  @NonNull
  public final TextView tvCouponCountAdd;

  @NonNull
  public final TextView tvTitleGoods;

  @NonNull
  public final View vGapHor;

  @NonNull
  public final View vSpec;

  /**
   * Private; bind is the only caller, and it supplies nested bindings, not raw views, for the two
   * includes.
   */
  private ViewShopCouponContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCoupon, @NonNull ConstraintLayout clContent,
      @NonNull ItemPopCouponBinding inQmCoupon, @NonNull ItemThirdCouponBinding inThirdCoupon,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvPickedGoods, @NonNull TextView tvCouponCountAdd,
      @NonNull TextView tvTitleGoods, @NonNull View vGapHor, @NonNull View vSpec) {
    this.rootView = rootView;
    this.barrierCoupon = barrierCoupon;
    this.clContent = clContent;
    this.inQmCoupon = inQmCoupon;
    this.inThirdCoupon = inThirdCoupon;
    this.nsv = nsv;
    this.rvGoods = rvGoods;
    this.rvPickedGoods = rvPickedGoods;
    this.tvCouponCountAdd = tvCouponCountAdd;
    this.tvTitleGoods = tvTitleGoods;
    this.vGapHor = vGapHor;
    this.vSpec = vSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopCouponContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ViewShopCouponContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind casts to ConstraintLayout;
    // the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.view_shop_coupon_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopCouponContentBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.barrier_coupon;
      Barrier barrierCoupon = ViewBindings.findChildViewById(rootView, id);
      if (barrierCoupon == null) {
        break missingId;
      }

      // clContent is not looked up, so it is never reported missing; it is the same object as
      // getRoot, and a root of another type throws ClassCastException.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.in_qm_coupon;
      // Typed as a plain View because only the included layout's root is needed here; its own
      // children are resolved by ItemPopCouponBinding.bind below.
      View inQmCoupon = ViewBindings.findChildViewById(rootView, id);
      if (inQmCoupon == null) {
        break missingId;
      }
      // There is no try here, so any exception thrown by the nested bind leaves this method at
      // once, before nsv and the later views are checked and without the missing-id message below.
      ItemPopCouponBinding binding_inQmCoupon = ItemPopCouponBinding.bind(inQmCoupon);

      id = R.id.in_third_coupon;
      View inThirdCoupon = ViewBindings.findChildViewById(rootView, id);
      if (inThirdCoupon == null) {
        break missingId;
      }
      // Same pattern for the third-coupon include; it runs only if the first include bound without
      // throwing.
      ItemThirdCouponBinding binding_inThirdCoupon = ItemThirdCouponBinding.bind(inThirdCoupon);

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_picked_goods;
      RecyclerView rvPickedGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvPickedGoods == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count_add;
      TextView tvCouponCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCountAdd == null) {
        break missingId;
      }

      id = R.id.tv_title_goods;
      TextView tvTitleGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGoods == null) {
        break missingId;
      }

      id = R.id.v_gap_hor;
      View vGapHor = ViewBindings.findChildViewById(rootView, id);
      if (vGapHor == null) {
        break missingId;
      }

      // v_spec is checked last, so it is reported only when every earlier view and both includes
      // were found.
      id = R.id.v_spec;
      View vSpec = ViewBindings.findChildViewById(rootView, id);
      if (vSpec == null) {
        break missingId;
      }

      return new ViewShopCouponContentBinding((ConstraintLayout) rootView, barrierCoupon, clContent,
          binding_inQmCoupon, binding_inThirdCoupon, nsv, rvGoods, rvPickedGoods, tvCouponCountAdd,
          tvTitleGoods, vGapHor, vSpec);
    }
    // id still holds the last id assigned before the break; for example, a missing rv_goods makes
    // the message end with ...:id/rv_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
