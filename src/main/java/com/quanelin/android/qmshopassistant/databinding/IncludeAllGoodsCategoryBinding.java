/*
 * Gives typed, final references to the root of a ConstraintLayout-based layout and to seven of its
 * children: four ImageViews and three TextViews. inflate builds the tree and hands it to bind,
 * which can also be applied to a tree inflated elsewhere. bind looks up the children in a fixed
 * order, and the first id it cannot find aborts with an exception naming that id, so an instance
 * exists only when every child was found. The root is stored twice, as the private rootView behind
 * getRoot and as the public clGSAllGoodsRoot, and both hold the same object.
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

public final class IncludeAllGoodsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one cast of the root view.
   */
  @NonNull
  public final ConstraintLayout clGSAllGoodsRoot;

  @NonNull
  public final ImageView ivCheckNSAllGoods;

  @NonNull
  public final ImageView ivCheckSAllGoods;

  @NonNull
  public final ImageView ivNSAllGoods;

  @NonNull
  public final ImageView ivSAllGoods;

  @NonNull
  public final TextView tvNSAllCategoryTitle;

  @NonNull
  public final TextView tvSAllGoodsMain;

  @NonNull
  public final TextView tvSAllGoodsTitle;

  private IncludeAllGoodsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGSAllGoodsRoot, @NonNull ImageView ivCheckNSAllGoods,
      @NonNull ImageView ivCheckSAllGoods, @NonNull ImageView ivNSAllGoods,
      @NonNull ImageView ivSAllGoods, @NonNull TextView tvNSAllCategoryTitle,
      @NonNull TextView tvSAllGoodsMain, @NonNull TextView tvSAllGoodsTitle) {
    this.rootView = rootView;
    this.clGSAllGoodsRoot = clGSAllGoodsRoot;
    this.ivCheckNSAllGoods = ivCheckNSAllGoods;
    this.ivCheckSAllGoods = ivCheckSAllGoods;
    this.ivNSAllGoods = ivNSAllGoods;
    this.ivSAllGoods = ivSAllGoods;
    this.tvNSAllCategoryTitle = tvNSAllCategoryTitle;
    this.tvSAllGoodsMain = tvSAllGoodsMain;
    this.tvSAllGoodsTitle = tvSAllGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params apply and the root stays detached.
   */
  @NonNull
  public static IncludeAllGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static IncludeAllGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return the parent, not the new root
    // that bind expects. Passing parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.include_all_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAllGoodsCategoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set for the error below.
    int id;
    missingId: {
      // The root is cast before any child lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException before any missing id can be reported.
      ConstraintLayout clGSAllGoodsRoot = (ConstraintLayout) rootView;

      id = R.id.iv_check_n_s_all_goods;
      // findChildViewById searches only below rootView and yields null on no match, which leads to
      // the break.
      ImageView ivCheckNSAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckNSAllGoods == null) {
        break missingId;
      }

      id = R.id.iv_check_s_all_goods;
      ImageView ivCheckSAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSAllGoods == null) {
        break missingId;
      }

      id = R.id.iv_n_s_all_goods;
      ImageView ivNSAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivNSAllGoods == null) {
        break missingId;
      }

      id = R.id.iv_s_all_goods;
      ImageView ivSAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivSAllGoods == null) {
        break missingId;
      }

      id = R.id.tv_n_s_all_category_title;
      TextView tvNSAllCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNSAllCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_s_all_goods_main;
      TextView tvSAllGoodsMain = ViewBindings.findChildViewById(rootView, id);
      if (tvSAllGoodsMain == null) {
        break missingId;
      }

      id = R.id.tv_s_all_goods_title;
      TextView tvSAllGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSAllGoodsTitle == null) {
        break missingId;
      }

      return new IncludeAllGoodsCategoryBinding((ConstraintLayout) rootView, clGSAllGoodsRoot,
          ivCheckNSAllGoods, ivCheckSAllGoods, ivNSAllGoods, ivSAllGoods, tvNSAllCategoryTitle,
          tvSAllGoodsMain, tvSAllGoodsTitle);
    }
    // Reached only when a break has left id on the first missing child. For example, with
    // iv_n_s_all_goods absent and both check icons present, the message names iv_n_s_all_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
