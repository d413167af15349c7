/*
 * Maps the item_product_list_detail layout to a holder of ten typed child views under a
 * FrameLayout root. The children are an inner ConstraintLayout, three images (one of them an
 * ImageFilterView), four text views and two plain views. Both inflate overloads inflate a detached
 * view, add the root to the parent only on request and then call bind, so every instance comes
 * from bind. bind finds each child by id in a fixed order and either returns a fully filled holder
 * or throws, so no field is null once the holder is built.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemProductListDetailBinding implements ViewBinding {
  /**
   * This field is private and only returned through getRoot, typed as the layout's FrameLayout
   * root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is found by id like the other fields, unlike in holders where the root itself doubles as
   * a field.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final TextView tvComboFlag;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStockNum;

  /**
   * Declared as a plain View, so a widget of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View vComboFlag;

  @NonNull
  public final View viewBg;

  private ItemProductListDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivChoose, @NonNull ImageView ivClear,
      @NonNull ImageFilterView ivCover, @NonNull TextView tvComboFlag,
      @NonNull TextView tvGoodsName, @NonNull TextView tvSpec, @NonNull TextView tvStockNum,
      @NonNull View vComboFlag, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivChoose = ivChoose;
    this.ivClear = ivClear;
    this.ivCover = ivCover;
    this.tvComboFlag = tvComboFlag;
    this.tvGoodsName = tvGoodsName;
    this.tvSpec = tvSpec;
    this.tvStockNum = tvStockNum;
    this.vComboFlag = vComboFlag;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_product_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id before searching, so breaking out leaves id set to the first
    // absent view. The ten checks run in declaration order, so if iv_clear and tv_spec are both
    // missing, only iv_clear is reported.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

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

      id = R.id.iv_cover;
      ImageFilterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_combo_flag;
      TextView tvComboFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvComboFlag == null) {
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

      id = R.id.v_combo_flag;
      View vComboFlag = ViewBindings.findChildViewById(rootView, id);
      if (vComboFlag == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Even after every child is found, this cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new ItemProductListDetailBinding((FrameLayout) rootView, clItem, ivChoose, ivClear,
          ivCover, tvComboFlag, tvGoodsName, tvSpec, tvStockNum, vComboFlag, viewBg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
