/*
 * Gives typed access to the views of the item_coupon_goods_selected layout. These include a
 * ConstraintLayout Barrier, a delete ImageView, a RecyclerView and seven text views. bind looks
 * each up by id in a fixed order and casts the root itself to serve as clContainer. It fails with
 * an exception naming the first id it cannot find. inflate creates the tree, optionally attaches
 * it to a parent, and always delegates to bind. The constructor receives the same root object
 * twice, once as rootView and once as clContainer.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemCouponGoodsSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself from other views' edges. It still
   * has an id and is bound like any child, so code can reach it.
   */
  @NonNull
  public final Barrier barrierGoodsName;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Only the view is held here; this class sets no adapter or layout manager on it, so the caller
   * has to supply both before items show.
   */
  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsRemark;

  @NonNull
  public final TextView tvResetWeight;

  @NonNull
  public final TextView tvRevisePractice;

  @NonNull
  public final TextView tvSpec;

  private ItemCouponGoodsSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierGoodsName, @NonNull ImageView btnDel,
      @NonNull ConstraintLayout clContainer, @NonNull RecyclerView rvCombo,
      @NonNull TextView tvGoodsAmount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsRemark,
      @NonNull TextView tvResetWeight, @NonNull TextView tvRevisePractice,
      @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.barrierGoodsName = barrierGoodsName;
    this.btnDel = btnDel;
    this.clContainer = clContainer;
    this.rvCombo = rvCombo;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsRemark = tvGoodsRemark;
    this.tvResetWeight = tvResetWeight;
    this.tvRevisePractice = tvRevisePractice;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponGoodsSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponGoodsSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root that bind needs, with the parent used
    // only for layout params. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_coupon_goods_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponGoodsSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break carries the unmatched id to the exception after this block. Lookups after the
    // first missing view never run.
    missingId: {
      id = R.id.barrier_goods_name;
      Barrier barrierGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (barrierGoodsName == null) {
        break missingId;
      }

      id = R.id.btn_del;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      // The root cast sits between lookups. So a missing barrier_goods_name or btn_del is reported
      // first, while a root that is not a ConstraintLayout throws ClassCastException before
      // rv_combo is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.rv_combo;
      RecyclerView rvCombo = ViewBindings.findChildViewById(rootView, id);
      if (rvCombo == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_remark;
      TextView tvGoodsRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRemark == null) {
        break missingId;
      }

      id = R.id.tv_reset_weight;
      TextView tvResetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvResetWeight == null) {
        break missingId;
      }

      id = R.id.tv_revise_practice;
      TextView tvRevisePractice = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisePractice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // clContainer and the first argument are the same object cast twice, so getRoot() and
      // clContainer refer to one view.
      return new ItemCouponGoodsSelectedBinding((ConstraintLayout) rootView, barrierGoodsName,
          btnDel, clContainer, rvCombo, tvGoodsAmount, tvGoodsName, tvGoodsNum, tvGoodsRemark,
          tvResetWeight, tvRevisePractice, tvSpec);
    }
    // Builds the message from the resource name of the id recorded before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
