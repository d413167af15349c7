/*
 * Binds the adapter_order_detail layout, a ConstraintLayout row holding a LinearLayout container
 * and six text views. inflate builds the tree and passes the root to bind. bind looks up seven ids
 * in a fixed order, l_container first and tv_size last. Only when every lookup succeeds is the
 * binding built; otherwise it throws naming the first id not found.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class AdapterOrderDetailBinding implements ViewBinding {

  /**
   * A LinearLayout inside the row, located by the l_container id.
   */
  @NonNull
  public final LinearLayout lContainer;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNums;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvIsGift;

  @NonNull
  public final TextView tvSingleGoodsRemark;

  @NonNull
  public final TextView tvSize;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so each field is set only from views bind has already found.
   */
  private AdapterOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lContainer, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNums, @NonNull TextView tvGoodsPrice, @NonNull TextView tvIsGift,
      @NonNull TextView tvSingleGoodsRemark, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.lContainer = lContainer;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNums = tvGoodsNums;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvIsGift = tvIsGift;
    this.tvSingleGoodsRemark = tvSingleGoodsRemark;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static AdapterOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from the parent, while attaching happens only if
    // attachToParent is true.
    final var root = inflater.inflate(R.layout.adapter_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The lookups run in order, so if both tv_goods_nums and tv_size are absent, the error names
    // tv_goods_nums because it is searched first.
    missingId: {
      id = R.id.l_container;
      LinearLayout lContainer = ViewBindings.findChildViewById(rootView, id);
      if (lContainer == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_nums;
      TextView tvGoodsNums = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNums == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_is_gift;
      TextView tvIsGift = ViewBindings.findChildViewById(rootView, id);
      if (tvIsGift == null) {
        break missingId;
      }

      id = R.id.tv_single_goods_remark;
      TextView tvSingleGoodsRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleGoodsRemark == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AdapterOrderDetailBinding((ConstraintLayout) rootView, lContainer, tvGoodsName,
          tvGoodsNums, tvGoodsPrice, tvIsGift, tvSingleGoodsRemark, tvSize);
    }
    // getResourceName turns the failing int id into the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
