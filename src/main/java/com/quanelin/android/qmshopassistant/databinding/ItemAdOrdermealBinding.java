/*
 * Gives typed access to the views of the item_ad_ordermeal layout: a Barrier, a RecyclerView and
 * six TextViews under a ConstraintLayout root. inflate builds the tree, optionally adds it to a
 * parent, and hands it to bind. bind looks up all eight children by ID in declaration order, then
 * either returns a binding with every field set or throws with the name of the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemAdOrdermealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, found by ID like the widgets below; it must be present for bind to
   * succeed.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Only the RecyclerView itself is bound; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNums;

  @NonNull
  public final TextView tvGoodsRemark;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvSinglePriceName;

  @NonNull
  public final TextView tvSpec;

  private ItemAdOrdermealBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull RecyclerView rvCombo, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNums,
      @NonNull TextView tvGoodsRemark, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvSinglePriceName, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.rvCombo = rvCombo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNums = tvGoodsNums;
    this.tvGoodsRemark = tvGoodsRemark;
    this.tvPriceTotal = tvPriceTotal;
    this.tvSinglePriceName = tvSinglePriceName;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static ItemAdOrdermealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdOrdermealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; the root is attached by the
    // addView call below, never by the inflater.
    View root = inflater.inflate(R.layout.item_ad_ordermeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdOrdermealBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // No view is taken from rootView directly; it is cast to ConstraintLayout only at
      // construction, so a wrong root type shows up only after all eight lookups succeed.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.rv_combo;
      RecyclerView rvCombo = ViewBindings.findChildViewById(rootView, id);
      if (rvCombo == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_nums;
      TextView tvGoodsNums = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNums == null) {
        break missingId;
      }

      id = R.id.tv_goods_remark;
      TextView tvGoodsRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRemark == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_single_price_name;
      TextView tvSinglePriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePriceName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // All eight lookups have succeeded here, so the root cast is the only step left that can
      // fail.
      return new ItemAdOrdermealBinding((ConstraintLayout) rootView, barrier, rvCombo, tvGoodsName,
          tvGoodsNums, tvGoodsRemark, tvPriceTotal, tvSinglePriceName, tvSpec);
    }
    // Example: with barrier and rv_combo present but tv_goods_name absent, id still equals
    // R.id.tv_goods_name and the message ends in id/tv_goods_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
