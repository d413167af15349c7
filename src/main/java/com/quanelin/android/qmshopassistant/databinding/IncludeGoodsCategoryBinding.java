/*
 * Holds typed references to the views of the include_goods_category layout, one final field per
 * required view. inflate inflates R.layout.include_goods_category, optionally adds it to a parent,
 * and calls bind. bind casts the root first and then checks ten child ids in a fixed order. Only
 * when every lookup succeeds does it build an instance through the private constructor. The first
 * id that cannot be found is turned into its resource name and thrown in a NullPointerException.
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

public final class IncludeGoodsCategoryBinding implements ViewBinding {
  /**
   * The same object as clGSHotGoodsRoot, because bind passes the single cast root to both
   * parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGSHotGoodsRoot;

  @NonNull
  public final ImageView ivCheckNSHotGoods;

  @NonNull
  public final ImageView ivCheckSHotGoods;

  @NonNull
  public final ImageView ivNSHotGoods;

  @NonNull
  public final ImageView ivSHotGoods;

  @NonNull
  public final TextView tvHotGoodsTips;

  @NonNull
  public final TextView tvNSHotGoodsMain;

  @NonNull
  public final TextView tvNSHotGoodsSecond;

  @NonNull
  public final TextView tvSHotGoodsMain;

  @NonNull
  public final TextView tvSHotGoodsSecond;

  @NonNull
  public final TextView tvSHotGoodsTitle;

  private IncludeGoodsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGSHotGoodsRoot, @NonNull ImageView ivCheckNSHotGoods,
      @NonNull ImageView ivCheckSHotGoods, @NonNull ImageView ivNSHotGoods,
      @NonNull ImageView ivSHotGoods, @NonNull TextView tvHotGoodsTips,
      @NonNull TextView tvNSHotGoodsMain, @NonNull TextView tvNSHotGoodsSecond,
      @NonNull TextView tvSHotGoodsMain, @NonNull TextView tvSHotGoodsSecond,
      @NonNull TextView tvSHotGoodsTitle) {
    this.rootView = rootView;
    this.clGSHotGoodsRoot = clGSHotGoodsRoot;
    this.ivCheckNSHotGoods = ivCheckNSHotGoods;
    this.ivCheckSHotGoods = ivCheckSHotGoods;
    this.ivNSHotGoods = ivNSHotGoods;
    this.ivSHotGoods = ivSHotGoods;
    this.tvHotGoodsTips = tvHotGoodsTips;
    this.tvNSHotGoodsMain = tvNSHotGoodsMain;
    this.tvNSHotGoodsSecond = tvNSHotGoodsSecond;
    this.tvSHotGoodsMain = tvSHotGoodsMain;
    this.tvSHotGoodsSecond = tvSHotGoodsSecond;
    this.tvSHotGoodsTitle = tvSHotGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then it would return the parent and bind
    // would search the wrong view. The parent here only shapes the LayoutParams, and the addView
    // below attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child can be reported. id is still unset here, but
      // no break can happen before its first assignment.
      ConstraintLayout clGSHotGoodsRoot = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first null. Example: if both check images are
      // found but iv_n_s_hot_goods is not, the break leaves id equal to R.id.iv_n_s_hot_goods and
      // the text views are never searched.
      id = R.id.iv_check_n_s_hot_goods;
      ImageView ivCheckNSHotGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckNSHotGoods == null) {
        break missingId;
      }

      id = R.id.iv_check_s_hot_goods;
      ImageView ivCheckSHotGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSHotGoods == null) {
        break missingId;
      }

      id = R.id.iv_n_s_hot_goods;
      ImageView ivNSHotGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivNSHotGoods == null) {
        break missingId;
      }

      id = R.id.iv_s_hot_goods;
      ImageView ivSHotGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivSHotGoods == null) {
        break missingId;
      }

      id = R.id.tv_hot_goods_tips;
      TextView tvHotGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHotGoodsTips == null) {
        break missingId;
      }

      id = R.id.tv_n_s_hot_goods_main;
      TextView tvNSHotGoodsMain = ViewBindings.findChildViewById(rootView, id);
      if (tvNSHotGoodsMain == null) {
        break missingId;
      }

      id = R.id.tv_n_s_hot_goods_second;
      TextView tvNSHotGoodsSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNSHotGoodsSecond == null) {
        break missingId;
      }

      id = R.id.tv_s_hot_goods_main;
      TextView tvSHotGoodsMain = ViewBindings.findChildViewById(rootView, id);
      if (tvSHotGoodsMain == null) {
        break missingId;
      }

      id = R.id.tv_s_hot_goods_second;
      TextView tvSHotGoodsSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSHotGoodsSecond == null) {
        break missingId;
      }

      id = R.id.tv_s_hot_goods_title;
      TextView tvSHotGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSHotGoodsTitle == null) {
        break missingId;
      }

      return new IncludeGoodsCategoryBinding((ConstraintLayout) rootView, clGSHotGoodsRoot,
          ivCheckNSHotGoods, ivCheckSHotGoods, ivNSHotGoods, ivSHotGoods, tvHotGoodsTips,
          tvNSHotGoodsMain, tvNSHotGoodsSecond, tvSHotGoodsMain, tvSHotGoodsSecond,
          tvSHotGoodsTitle);
    }
    // Resolves the id to package:id/entry so the message names the absent view, for instance
    // id/iv_n_s_hot_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
