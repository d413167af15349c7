/*
 * Binds the item_combo_base layout: a ConstraintLayout root with two ImageViews, four TextViews
 * and a plain View. The inflate overloads create the tree and pass it to bind. bind resolves the
 * seven children by id in a fixed order and constructs the binding only when all of them exist;
 * otherwise it throws with the first missing id. The root is exposed again as clContent, so that
 * field and getRoot() refer to one object.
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

public final class ItemComboBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCustomized;

  @NonNull
  public final TextView tvGoodsChoiceNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStockNum;

  /**
   * Typed only as View, so any widget class carrying the view_shape id satisfies bind.
   */
  @NonNull
  public final View viewShape;

  private ItemComboBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivChoose,
      @NonNull ImageView ivClear, @NonNull TextView tvCustomized,
      @NonNull TextView tvGoodsChoiceNum, @NonNull TextView tvGoodsName,
      @NonNull TextView tvSpec, @NonNull TextView tvStockNum, @NonNull View viewShape) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivChoose = ivChoose;
    this.ivClear = ivClear;
    this.tvCustomized = tvCustomized;
    this.tvGoodsChoiceNum = tvGoodsChoiceNum;
    this.tvGoodsName = tvGoodsName;
    this.tvSpec = tvSpec;
    this.tvStockNum = tvStockNum;
    this.viewShape = viewShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent keeps its layout params, while attaching is left to the explicit
    // addView below, so bind receives the layout's own root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_combo_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboBaseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child can be reported.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_choose;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment; a
      // view with this id but of another type throws ClassCastException rather than breaking out.
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_customized;
      TextView tvCustomized = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomized == null) {
        break missingId;
      }

      id = R.id.tv_goods_choice_num;
      TextView tvGoodsChoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsChoiceNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      TextView tvStockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNum == null) {
        break missingId;
      }

      id = R.id.view_shape;
      View viewShape = ViewBindings.findChildViewById(rootView, id);
      if (viewShape == null) {
        break missingId;
      }

      return new ItemComboBaseBinding((ConstraintLayout) rootView, clContent, ivChoose, ivClear,
          tvCustomized, tvGoodsChoiceNum, tvGoodsName, tvSpec, tvStockNum, viewShape);
    }
    // Example: with iv_choose present and iv_clear absent, the block breaks with id equal to
    // R.id.iv_clear, and later views such as tv_spec are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
