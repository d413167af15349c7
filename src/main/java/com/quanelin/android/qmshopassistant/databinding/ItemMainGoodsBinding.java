/*
 * Binds the item_main_goods layout, whose root is a ConstraintLayout, to fifteen typed, final
 * child references. Each inflate overload inflates the layout and then hands the root to bind.
 * bind looks up every child by id in a fixed order and calls the private constructor only after
 * all fifteen lookups succeed. If a lookup returns null, bind throws a NullPointerException that
 * names the first missing id, so callers never receive a partly filled binding.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemMainGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDefaultGoodsChoose;

  /**
   * Typed as ImageFilterView from the ConstraintLayout utils, so the view bind finds at
   * iv_goods_cover must be that type or a subclass.
   */
  @NonNull
  public final ImageFilterView ivGoodsCover;

  @NonNull
  public final ImageView ivWeightFlag;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvMa;

  @NonNull
  public final TextView tvPriceMarketing;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvSubscript;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final View vComboFlag;

  @NonNull
  public final View vView;

  private ItemMainGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivChoose, @NonNull ImageView ivClear,
      @NonNull ImageView ivDefaultGoodsChoose, @NonNull ImageFilterView ivGoodsCover,
      @NonNull ImageView ivWeightFlag, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvMa, @NonNull TextView tvPriceMarketing,
      @NonNull TextView tvStockNum, @NonNull TextView tvSubscript, @NonNull TextView tvSymbol,
      @NonNull View vComboFlag, @NonNull View vView) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivChoose = ivChoose;
    this.ivClear = ivClear;
    this.ivDefaultGoodsChoose = ivDefaultGoodsChoose;
    this.ivGoodsCover = ivGoodsCover;
    this.ivWeightFlag = ivWeightFlag;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMa = tvMa;
    this.tvPriceMarketing = tvPriceMarketing;
    this.tvStockNum = tvStockNum;
    this.tvSubscript = tvSubscript;
    this.tvSymbol = tvSymbol;
    this.vComboFlag = vComboFlag;
    this.vView = vView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-derived layout params are created for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params that fit that
    // parent while keeping it detached. addView then attaches it only when asked, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_main_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainGoodsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and id is set before each one, so after a break it names the
    // first absent child only. For example, a layout without tv_ma but with all earlier views
    // breaks with id equal to R.id.tv_ma, even if later views such as tv_symbol are also absent.
    missingId: {
      id = R.id.cl_item;
      // findChildViewById returns a generic type, so a view of the wrong class under this id fails
      // as ClassCastException at the assignment, not as the missing-id error.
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

      id = R.id.iv_default_goods_choose;
      ImageView ivDefaultGoodsChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultGoodsChoose == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      ImageFilterView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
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

      id = R.id.tv_ma;
      TextView tvMa = ViewBindings.findChildViewById(rootView, id);
      if (tvMa == null) {
        break missingId;
      }

      id = R.id.tv_price_marketing;
      TextView tvPriceMarketing = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMarketing == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      TextView tvStockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNum == null) {
        break missingId;
      }

      id = R.id.tv_subscript;
      TextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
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

      // All fifteen children are known non-null here. The root is cast to ConstraintLayout, so a
      // root of a different class fails with ClassCastException.
      return new ItemMainGoodsBinding((ConstraintLayout) rootView, clItem, ivChoose, ivClear,
          ivDefaultGoodsChoose, ivGoodsCover, ivWeightFlag, tvGoodsName, tvGoodsPrice, tvMa,
          tvPriceMarketing, tvStockNum, tvSubscript, tvSymbol, vComboFlag, vView);
    }
    // Turns the id kept from the break into its full resource name. For example, a missing
    // tv_stock_num gives a message ending in :id/tv_stock_num. Any views found before the break
    // are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
