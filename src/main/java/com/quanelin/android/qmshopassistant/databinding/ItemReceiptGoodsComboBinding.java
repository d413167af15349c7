/*
 * Binds the item_receipt_goods_combo layout: a ConstraintLayout root with four TextViews and three
 * plain Views numbered one to three. bind takes the root as clContainer by casting, then looks up
 * the seven children in field order, and builds the binding only if every lookup returned a view.
 * Use inflate when no view exists yet. Call bind alone for a view inflated elsewhere, as long as
 * its root is a ConstraintLayout carrying all seven ids among its descendants.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemReceiptGoodsComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, so getRoot() and clContainer are the same object for every
   * instance.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSubMealRemark;

  /**
   * The decoration views are held as plain View, so only View-level properties such as visibility
   * or background apply without a cast.
   */
  @NonNull
  public final View vDecoration1;

  @NonNull
  public final View vDecoration2;

  @NonNull
  public final View vDecoration3;

  private ItemReceiptGoodsComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvGoodsName, @NonNull TextView tvNum,
      @NonNull TextView tvSpec, @NonNull TextView tvSubMealRemark, @NonNull View vDecoration1,
      @NonNull View vDecoration2, @NonNull View vDecoration3) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvSpec = tvSpec;
    this.tvSubMealRemark = tvSubMealRemark;
    this.vDecoration1 = vDecoration1;
    this.vDecoration2 = vDecoration2;
    this.vDecoration3 = vDecoration3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptGoodsComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptGoodsComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added afterwards only when attachToParent is true. A caller
    // can therefore pass the parent for layout parameters and leave attaching to the container.
    View root = inflater.inflate(R.layout.item_receipt_goods_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptGoodsComboBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_sub_meal_remark;
      TextView tvSubMealRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMealRemark == null) {
        break missingId;
      }

      // The three decoration views are checked in number order. If v_decoration2 is missing, the
      // exception names it even when v_decoration3 is missing too.
      id = R.id.v_decoration1;
      View vDecoration1 = ViewBindings.findChildViewById(rootView, id);
      if (vDecoration1 == null) {
        break missingId;
      }

      id = R.id.v_decoration2;
      View vDecoration2 = ViewBindings.findChildViewById(rootView, id);
      if (vDecoration2 == null) {
        break missingId;
      }

      id = R.id.v_decoration3;
      View vDecoration3 = ViewBindings.findChildViewById(rootView, id);
      if (vDecoration3 == null) {
        break missingId;
      }

      return new ItemReceiptGoodsComboBinding((ConstraintLayout) rootView, clContainer, tvGoodsName,
          tvNum, tvSpec, tvSubMealRemark, vDecoration1, vDecoration2, vDecoration3);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
