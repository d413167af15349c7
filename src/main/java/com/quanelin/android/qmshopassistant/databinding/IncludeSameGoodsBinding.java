/*
 * Binds the include_same_goods layout: its root ConstraintLayout, also exposed as clSameGoodsRoot,
 * plus four ImageViews and five TextViews. Both inflate overloads end in bind, which looks the
 * nine children up in a fixed order. It stops at the first missing id and throws with that id's
 * resource name; otherwise it passes the found views to the private constructor. Every public
 * field is final and non-null once an instance exists.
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

public final class IncludeSameGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSameGoodsRoot;

  @NonNull
  public final ImageView ivCheckSettleCombine;

  @NonNull
  public final ImageView ivCheckSettleSplit;

  @NonNull
  public final ImageView ivSettleCombine;

  @NonNull
  public final ImageView ivSettleSplit;

  @NonNull
  public final TextView tvSCSameTitle;

  @NonNull
  public final TextView tvSettleGoodsCombine;

  @NonNull
  public final TextView tvSettleGoodsCombineDesc;

  @NonNull
  public final TextView tvSettleGoodsSplit;

  @NonNull
  public final TextView tvSettleGoodsSplitDesc;

  /**
   * Private, so instances come only from bind. bind must pass the arguments in this order, because
   * swapping two arguments of the same type would compile but attach the wrong views to the
   * fields.
   */
  private IncludeSameGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSameGoodsRoot, @NonNull ImageView ivCheckSettleCombine,
      @NonNull ImageView ivCheckSettleSplit, @NonNull ImageView ivSettleCombine,
      @NonNull ImageView ivSettleSplit, @NonNull TextView tvSCSameTitle,
      @NonNull TextView tvSettleGoodsCombine, @NonNull TextView tvSettleGoodsCombineDesc,
      @NonNull TextView tvSettleGoodsSplit, @NonNull TextView tvSettleGoodsSplitDesc) {
    this.rootView = rootView;
    this.clSameGoodsRoot = clSameGoodsRoot;
    this.ivCheckSettleCombine = ivCheckSettleCombine;
    this.ivCheckSettleSplit = ivCheckSettleSplit;
    this.ivSettleCombine = ivSettleCombine;
    this.ivSettleSplit = ivSettleSplit;
    this.tvSCSameTitle = tvSCSameTitle;
    this.tvSettleGoodsCombine = tvSettleGoodsCombine;
    this.tvSettleGoodsCombineDesc = tvSettleGoodsCombineDesc;
    this.tvSettleGoodsSplit = tvSettleGoodsSplit;
    this.tvSettleGoodsSplitDesc = tvSettleGoodsSplitDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are dropped and nothing is attached, so the
   * caller adds getRoot() where it belongs.
   */
  @NonNull
  public static IncludeSameGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSameGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout params apply without attaching. addView then
    // attaches only when asked, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.include_same_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout happens before the lookups, so clSameGoodsRoot is the root
   * itself. A root of another type fails with ClassCastException before any id is checked.
   */
  @NonNull
  public static IncludeSameGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    ConstraintLayout clSameGoodsRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_check_settle_combine;
      ImageView ivCheckSettleCombine = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSettleCombine == null) {
        break missingId;
      }

      id = R.id.iv_check_settle_split;
      ImageView ivCheckSettleSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSettleSplit == null) {
        break missingId;
      }

      id = R.id.iv_settle_combine;
      ImageView ivSettleCombine = ViewBindings.findChildViewById(rootView, id);
      if (ivSettleCombine == null) {
        break missingId;
      }

      id = R.id.iv_settle_split;
      ImageView ivSettleSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSettleSplit == null) {
        break missingId;
      }

      // Example: if only tv_s_c_same_title is missing, the four image lookups succeed and the
      // break leaves id at R.id.tv_s_c_same_title. The four settle-goods text views are never
      // searched.
      id = R.id.tv_s_c_same_title;
      TextView tvSCSameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSCSameTitle == null) {
        break missingId;
      }

      id = R.id.tv_settle_goods_combine;
      TextView tvSettleGoodsCombine = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleGoodsCombine == null) {
        break missingId;
      }

      id = R.id.tv_settle_goods_combine_desc;
      TextView tvSettleGoodsCombineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleGoodsCombineDesc == null) {
        break missingId;
      }

      id = R.id.tv_settle_goods_split;
      TextView tvSettleGoodsSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleGoodsSplit == null) {
        break missingId;
      }

      id = R.id.tv_settle_goods_split_desc;
      TextView tvSettleGoodsSplitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleGoodsSplitDesc == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new IncludeSameGoodsBinding((ConstraintLayout) rootView, clSameGoodsRoot,
          ivCheckSettleCombine, ivCheckSettleSplit, ivSettleCombine, ivSettleSplit, tvSCSameTitle,
          tvSettleGoodsCombine, tvSettleGoodsCombineDesc, tvSettleGoodsSplit,
          tvSettleGoodsSplitDesc);
    }
    // getResourceName runs only on failure, turning the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
