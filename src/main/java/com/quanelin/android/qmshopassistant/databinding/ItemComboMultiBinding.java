/*
 * Binds the item_combo_multi layout: a ConstraintLayout root holding a nested ConstraintLayout
 * plus image, text and plain views, including btn_add, btn_min and btn_num. The inflate overloads
 * build the tree and call bind. bind resolves twelve children by id in a fixed order and builds
 * the binding only when every one is found; otherwise it throws an error naming the first absent
 * id. The root itself is also exposed as clContainer.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemComboMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnMin;

  /**
   * Named like a button but typed TextView; bind requires the btn_num view to be a TextView.
   */
  @NonNull
  public final TextView btnNum;

  /**
   * Same object as rootView, assigned from the root rather than looked up.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCustomized;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final View viewShape;

  private ItemComboMultiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnMin, @NonNull TextView btnNum, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clNum, @NonNull ImageView ivChoose, @NonNull ImageView ivClear,
      @NonNull TextView tvCustomized, @NonNull AppCompatTextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvSpec, @NonNull TextView tvStockNum,
      @NonNull View viewShape) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMin = btnMin;
    this.btnNum = btnNum;
    this.clContainer = clContainer;
    this.clNum = clNum;
    this.ivChoose = ivChoose;
    this.ivClear = ivClear;
    this.tvCustomized = tvCustomized;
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
  public static ItemComboMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_combo_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboMultiBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_min;
      ImageView btnMin = ViewBindings.findChildViewById(rootView, id);
      if (btnMin == null) {
        break missingId;
      }

      id = R.id.btn_num;
      TextView btnNum = ViewBindings.findChildViewById(rootView, id);
      if (btnNum == null) {
        break missingId;
      }

      // The root cast comes after three lookups, so a missing btn_add, btn_min or btn_num is
      // reported before a wrong root type would throw ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_num;
      // cl_num must resolve to a ConstraintLayout; the generic lookup casts its result on
      // assignment, so another view type throws ClassCastException.
      ConstraintLayout clNum = ViewBindings.findChildViewById(rootView, id);
      if (clNum == null) {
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

      id = R.id.tv_customized;
      TextView tvCustomized = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomized == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      // Unlike the other text fields, this one is typed AppCompatTextView, so the tv_goods_name
      // view must be that class or a subclass of it.
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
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
      // This is the last lookup, and its type is plain View, so any widget with the view_shape id
      // passes.
      View viewShape = ViewBindings.findChildViewById(rootView, id);
      if (viewShape == null) {
        break missingId;
      }

      return new ItemComboMultiBinding((ConstraintLayout) rootView, btnAdd, btnMin, btnNum,
          clContainer, clNum, ivChoose, ivClear, tvCustomized, tvGoodsName, tvGoodsPrice, tvSpec,
          tvStockNum, viewShape);
    }
    // Example: if btn_add, btn_min and btn_num exist but cl_num does not, id is R.id.cl_num when
    // the block exits and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
