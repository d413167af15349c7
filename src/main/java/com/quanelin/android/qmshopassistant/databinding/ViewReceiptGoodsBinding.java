/*
 * Binds the view_receipt_goods layout, whose in_customer_title child is itself bound by
 * ViewReceiptCustomerTitleBinding and exposed as a nested binding rather than a plain view.
 * inflate builds the layout and calls bind. bind looks up each required child in order, casts the
 * root to ConstraintLayout for clGoods, and throws with the name of the first missing id. A
 * failure inside the nested bind propagates out unchanged, so its message names the inner view.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ViewReceiptGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBackContinue;

  @NonNull
  public final ConstraintLayout clBottomBill;

  @NonNull
  public final ConstraintLayout clGoods;

  /**
   * A whole binding for the included layout; its getRoot is the view found under
   * in_customer_title.
   */
  @NonNull
  public final ViewReceiptCustomerTitleBinding inCustomerTitle;

  @NonNull
  public final RecyclerView rvFullGift;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvBackAmount;

  @NonNull
  public final TextView tvBackGoodsNum;

  @NonNull
  public final TextView tvOrderRemark;

  private ViewReceiptGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBackContinue, @NonNull ConstraintLayout clBottomBill,
      @NonNull ConstraintLayout clGoods,
      @NonNull ViewReceiptCustomerTitleBinding inCustomerTitle, @NonNull RecyclerView rvFullGift,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvBackAmount,
      @NonNull TextView tvBackGoodsNum, @NonNull TextView tvOrderRemark) {
    this.rootView = rootView;
    this.btnBackContinue = btnBackContinue;
    this.clBottomBill = clBottomBill;
    this.clGoods = clGoods;
    this.inCustomerTitle = inCustomerTitle;
    this.rvFullGift = rvFullGift;
    this.rvGoods = rvGoods;
    this.tvBackAmount = tvBackAmount;
    this.tvBackGoodsNum = tvBackGoodsNum;
    this.tvOrderRemark = tvOrderRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReceiptGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and adds the view itself, so the returned root is the layout's
   * own, which bind requires; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ViewReceiptGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_receipt_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReceiptGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.btn_back_continue;
      TextView btnBackContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnBackContinue == null) {
        break missingId;
      }

      id = R.id.cl_bottom_bill;
      ConstraintLayout clBottomBill = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBill == null) {
        break missingId;
      }

      // clGoods is the root itself, cast rather than searched; a root that is not a
      // ConstraintLayout fails here, after two lookups have already succeeded.
      ConstraintLayout clGoods = (ConstraintLayout) rootView;

      id = R.id.in_customer_title;
      // Fetched as a plain View because only its presence is checked here; the nested bind does
      // the cast and its own lookups.
      View inCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (inCustomerTitle == null) {
        break missingId;
      }
      // Runs before rv_full_gift is searched, so a missing inner view is reported ahead of any
      // later missing outer view; the nested bind throws its own message rather than breaking out
      // of this block.
      ViewReceiptCustomerTitleBinding binding_inCustomerTitle = ViewReceiptCustomerTitleBinding.bind(inCustomerTitle);

      id = R.id.rv_full_gift;
      RecyclerView rvFullGift = ViewBindings.findChildViewById(rootView, id);
      if (rvFullGift == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_back_amount;
      TextView tvBackAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAmount == null) {
        break missingId;
      }

      id = R.id.tv_back_goods_num;
      TextView tvBackGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBackGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      return new ViewReceiptGoodsBinding((ConstraintLayout) rootView, btnBackContinue, clBottomBill,
          clGoods, binding_inCustomerTitle, rvFullGift, rvGoods, tvBackAmount, tvBackGoodsNum,
          tvOrderRemark);
    }
    // Covers only lookups in this block; the value left in id is the first missing one in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
