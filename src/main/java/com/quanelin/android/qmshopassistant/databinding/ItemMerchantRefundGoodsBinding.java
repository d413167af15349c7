/*
 * Gives typed access to the eight children of the item_merchant_refund_goods layout, whose root is
 * a LinearLayout. Inflating a new view and binding an existing one both end in bind. bind resolves
 * the children in a fixed order, stops at the first one that is absent and reports it by resource
 * name in a NullPointerException. Every reference is final, so one binding object stays tied to
 * the one view tree it was built from.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemMerchantRefundGoodsBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns; every child below was found among its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCkAll;

  @NonNull
  public final TextView tvCalRefundMoney;

  /**
   * Typed as AppCompatImageButton, like tvGoodsMinus, so the layout must declare that widget class
   * under tv_goods_add; any other class there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton tvGoodsAdd;

  @NonNull
  public final AppCompatImageButton tvGoodsMinus;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundNums;

  private ItemMerchantRefundGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCkAll, @NonNull TextView tvCalRefundMoney,
      @NonNull AppCompatImageButton tvGoodsAdd, @NonNull AppCompatImageButton tvGoodsMinus,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundNums) {
    this.rootView = rootView;
    this.imgCkAll = imgCkAll;
    this.tvCalRefundMoney = tvCalRefundMoney;
    this.tvGoodsAdd = tvGoodsAdd;
    this.tvGoodsMinus = tvGoodsMinus;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundNums = tvRefundNums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, then adds it by
    // hand when asked; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_merchant_refund_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantRefundGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_ck_all;
      // The lookup order decides which id is reported when several are absent: img_ck_all is
      // checked first and tv_refund_nums last.
      ImageView imgCkAll = ViewBindings.findChildViewById(rootView, id);
      if (imgCkAll == null) {
        break missingId;
      }

      id = R.id.tv_cal_refund_money;
      TextView tvCalRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCalRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_goods_add;
      AppCompatImageButton tvGoodsAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAdd == null) {
        break missingId;
      }

      id = R.id.tv_goods_minus;
      AppCompatImageButton tvGoodsMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMinus == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_nums;
      TextView tvRefundNums = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNums == null) {
        break missingId;
      }

      // Every lookup succeeded, so the constructor receives only non-null views; the cast to
      // LinearLayout throws ClassCastException if bind was given a root of another type.
      return new ItemMerchantRefundGoodsBinding((LinearLayout) rootView, imgCkAll, 
          tvCalRefundMoney, tvGoodsAdd, tvGoodsMinus, tvGoodsName, tvGoodsNum, tvRefundAmount,
          tvRefundNums);
    }
    // Only a break reaches here, which leaves id at the failed lookup. For example, a layout that
    // lacks tv_goods_num but holds the five views checked before it gives a message ending in
    // id/tv_goods_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
