/*
 * Gives typed access to the views of the item_combo_single layout, so callers need no findViewById
 * calls of their own. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent. When every
 * view is found, it passes them all to the private constructor, which stores them in final fields
 * tied to that one view tree. The layout's top element must be a ConstraintLayout, because bind
 * casts the root to fill both rootView and clContainer.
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

public final class ItemComboSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not looked up among the children: bind casts the root itself into it, so
   * clContainer and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clContainer;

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
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final View viewShape;

  private ItemComboSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivChoose, @NonNull ImageView ivClear,
      @NonNull TextView tvCustomized, @NonNull TextView tvGoodsChoiceNum,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvSpec,
      @NonNull TextView tvStockNum, @NonNull View viewShape) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivChoose = ivChoose;
    this.ivClear = ivClear;
    this.tvCustomized = tvCustomized;
    this.tvGoodsChoiceNum = tvGoodsChoiceNum;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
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
  public static ItemComboSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given; the parent only
    // supplies the root's layout params. Attaching here would make inflate return the parent
    // instead of the layout root that bind needs. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_combo_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break leaves this block with id still holding the id that was not found, skipping the
    // return and reaching the exception below. Because lookups run from iv_choose to view_shape,
    // only the first absent view is reported.
    missingId: {
      // This cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup runs.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_choose;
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

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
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

      return new ItemComboSingleBinding((ConstraintLayout) rootView, clContainer, ivChoose, ivClear,
          tvCustomized, tvGoodsChoiceNum, tvGoodsName, tvGoodsPrice, tvSpec, tvStockNum, viewShape);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If iv_clear were
    // absent, for example, the message would end with that entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
