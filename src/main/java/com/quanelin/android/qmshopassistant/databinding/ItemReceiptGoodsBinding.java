/*
 * Binds the item_receipt_goods layout: a ConstraintLayout row holding two Barrier helpers, a
 * nested RecyclerView, seven TextViews and a plain View. inflate builds the tree under an optional
 * parent and passes it to bind. bind looks up the children one id at a time in a fixed order and
 * builds the binding only once all eleven are found. The root is exposed both through getRoot and
 * as clContainer, so either reference is the same ConstraintLayout. A missing child surfaces as a
 * NullPointerException naming the resource, not as a null field.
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

public final class ItemReceiptGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers but are bound like any child; a missing barrier id
   * aborts the bind just as a missing TextView does.
   */
  @NonNull
  public final Barrier barrierAmount;

  @NonNull
  public final Barrier barrierGoodsName;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * This binding only locates the nested list; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final TextView tvActivityTag;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsRemark;

  @NonNull
  public final TextView tvOriginalAmount;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final View vCover;

  /**
   * Only bind calls this private constructor, so each field is set once, from a lookup that
   * returned non-null.
   */
  private ItemReceiptGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAmount, @NonNull Barrier barrierGoodsName,
      @NonNull ConstraintLayout clContainer, @NonNull RecyclerView rvCombo,
      @NonNull TextView tvActivityTag, @NonNull TextView tvGoodsAmount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsRemark,
      @NonNull TextView tvOriginalAmount, @NonNull TextView tvSpec, @NonNull View vCover) {
    this.rootView = rootView;
    this.barrierAmount = barrierAmount;
    this.barrierGoodsName = barrierGoodsName;
    this.clContainer = clContainer;
    this.rvCombo = rvCombo;
    this.tvActivityTag = tvActivityTag;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsRemark = tvGoodsRemark;
    this.tvOriginalAmount = tvOriginalAmount;
    this.tvSpec = tvSpec;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout parameters to the root
    // and leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.item_receipt_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptGoodsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Lookups run in field order and the block stops at the first miss. If both tv_goods_name and
    // v_cover are absent, only tv_goods_name is reported.
    missingId: {
      id = R.id.barrier_amount;
      Barrier barrierAmount = ViewBindings.findChildViewById(rootView, id);
      if (barrierAmount == null) {
        break missingId;
      }

      id = R.id.barrier_goods_name;
      Barrier barrierGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (barrierGoodsName == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast after the barrier lookups. If the root
      // were not a ConstraintLayout, both barrier lookups would already have run before the
      // ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.rv_combo;
      RecyclerView rvCombo = ViewBindings.findChildViewById(rootView, id);
      if (rvCombo == null) {
        break missingId;
      }

      id = R.id.tv_activity_tag;
      TextView tvActivityTag = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTag == null) {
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

      id = R.id.tv_original_amount;
      TextView tvOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalAmount == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      return new ItemReceiptGoodsBinding((ConstraintLayout) rootView, barrierAmount,
          barrierGoodsName, clContainer, rvCombo, tvActivityTag, tvGoodsAmount, tvGoodsName,
          tvGoodsNum, tvGoodsRemark, tvOriginalAmount, tvSpec, vCover);
    }
    // id holds the last value assigned before the break, which is the id of the child that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
