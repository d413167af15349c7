/*
 * Binds the views of the item_order_good_list layout, whose root is a ConstraintLayout, including
 * a TagFlowLayout and a nested RecyclerView alongside text and image views. Inflation goes through
 * inflate, which hands the new view to bind. bind fetches each child by id in a fixed order and
 * throws a NullPointerException naming the first absent one. The field root and the private
 * rootView end up as the same object, so either can be used wherever the top view is needed.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemOrderGoodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout basicInfo;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodNum;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TagFlowLayout normalGoodProperty;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView packageSubGoods;

  @NonNull
  public final TextView packageTag;

  /**
   * Same object as the value returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView singlePrice;

  @NonNull
  public final TextView tvSingleGoodsRemark;

  /**
   * Private, so bind is the only caller, and it passes the same reference for both root and
   * rootView.
   */
  private ItemOrderGoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout basicInfo, @NonNull TextView goodName, @NonNull TextView goodNum,
      @NonNull TextView goodPrice, @NonNull ImageView ivState,
      @NonNull TagFlowLayout normalGoodProperty, @NonNull RecyclerView packageSubGoods,
      @NonNull TextView packageTag, @NonNull ConstraintLayout root, @NonNull TextView singlePrice,
      @NonNull TextView tvSingleGoodsRemark) {
    this.rootView = rootView;
    this.basicInfo = basicInfo;
    this.goodName = goodName;
    this.goodNum = goodNum;
    this.goodPrice = goodPrice;
    this.ivState = ivState;
    this.normalGoodProperty = normalGoodProperty;
    this.packageSubGoods = packageSubGoods;
    this.packageTag = packageTag;
    this.root = root;
    this.singlePrice = singlePrice;
    this.tvSingleGoodsRemark = tvSingleGoodsRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params while the return
    // value stays the inflated ConstraintLayout. If attachToParent is true and the parent is null,
    // the call throws at addView.
    View root = inflater.inflate(R.layout.item_order_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the missing view for the
    // message after the block.
    missingId: {
      id = R.id.basicInfo;
      LinearLayout basicInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.goodNum;
      TextView goodNum = ViewBindings.findChildViewById(rootView, id);
      if (goodNum == null) {
        break missingId;
      }

      id = R.id.goodPrice;
      TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.normalGoodProperty;
      TagFlowLayout normalGoodProperty = ViewBindings.findChildViewById(rootView, id);
      if (normalGoodProperty == null) {
        break missingId;
      }

      id = R.id.packageSubGoods;
      RecyclerView packageSubGoods = ViewBindings.findChildViewById(rootView, id);
      if (packageSubGoods == null) {
        break missingId;
      }

      id = R.id.packageTag;
      TextView packageTag = ViewBindings.findChildViewById(rootView, id);
      if (packageTag == null) {
        break missingId;
      }

      // root is taken from rootView directly rather than searched for among its children, so id is
      // not updated and the error message can never name it. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining two lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.singlePrice;
      TextView singlePrice = ViewBindings.findChildViewById(rootView, id);
      if (singlePrice == null) {
        break missingId;
      }

      id = R.id.tv_single_goods_remark;
      TextView tvSingleGoodsRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleGoodsRemark == null) {
        break missingId;
      }

      return new ItemOrderGoodListBinding((ConstraintLayout) rootView, basicInfo, goodName, goodNum,
          goodPrice, ivState, normalGoodProperty, packageSubGoods, packageTag, root, singlePrice,
          tvSingleGoodsRemark);
    }
    // For instance, with packageSubGoods absent, the first six lookups succeed, the seventh breaks
    // out, and the message names packageSubGoods; singlePrice and tv_single_goods_remark are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
