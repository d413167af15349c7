/*
 * Gives typed access to the views of the item_coupon_goods layout. Unlike bindings that reuse
 * their root, this one finds clItem as a separate ConstraintLayout by id inside the root. bind
 * checks eleven ids in a fixed order, from cl_item to v_view, and leaves at the first one it
 * cannot find. When every view is found, it casts the root to ConstraintLayout and hands
 * everything to the private constructor. inflate only creates the view tree and optionally
 * attaches it; all lookups and failures happen in bind.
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

public final class ItemCouponGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id beneath the root, so this is a different object from rootView; getRoot() returns
   * the outer layout, not this one.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivWeightFlag;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvPriceMarketing;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSubscript;

  /**
   * This field and vView are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View vComboFlag;

  @NonNull
  public final View vView;

  private ItemCouponGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivClear, @NonNull ImageView ivWeightFlag,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvPriceMarketing, @NonNull TextView tvRemain, @NonNull TextView tvSpec,
      @NonNull TextView tvSubscript, @NonNull View vComboFlag, @NonNull View vView) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivClear = ivClear;
    this.ivWeightFlag = ivWeightFlag;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvPriceMarketing = tvPriceMarketing;
    this.tvRemain = tvRemain;
    this.tvSpec = tvSpec;
    this.tvSubscript = tvSubscript;
    this.vComboFlag = vComboFlag;
    this.vView = vView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, goes to bind. The parent
    // still shapes the root's layout params. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.item_coupon_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break skips the return and lands on the exception, with id holding the first missing
    // view. If cl_item and tv_spec were both absent, only cl_item would be named.
    missingId: {
      id = R.id.cl_item;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but of another class throws ClassCastException here instead of returning
      // null.
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_weight_flag;
      ImageView ivWeightFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightFlag == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_marketing;
      TextView tvPriceMarketing = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMarketing == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_subscript;
      TextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      id = R.id.v_combo_flag;
      View vComboFlag = ViewBindings.findChildViewById(rootView, id);
      if (vComboFlag == null) {
        break missingId;
      }

      id = R.id.v_view;
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups pass, so a missing child is always reported
      // before a wrong root type.
      return new ItemCouponGoodsBinding((ConstraintLayout) rootView, clItem, ivClear, ivWeightFlag,
          tvGoodsName, tvGoodsPrice, tvPriceMarketing, tvRemain, tvSpec, tvSubscript, vComboFlag,
          vView);
    }
    // Resolves the recorded id to its resource name so the exception names the view instead of
    // giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
