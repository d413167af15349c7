/*
 * Holds the views of the view_meal_operate layout, whose NestedScrollView root is also exposed as
 * nsvOperation. Beneath the root are the clOperation ConstraintLayout, seven ImageViews named btn,
 * the ivRevisePrice image and the tvNum text. inflate builds the tree and passes it to bind, which
 * checks ten child ids one after another and returns the binding only if every one resolves. The
 * first id that fails stops the search and is reported by name in a NullPointerException, and
 * later ids are not checked.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ViewMealOperateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnClearShopCart;

  @NonNull
  public final ImageView btnCouponVerify;

  @NonNull
  public final ImageView btnDelGoods;

  @NonNull
  public final ImageView btnGoodsRemark;

  @NonNull
  public final ImageView btnNumAdd;

  @NonNull
  public final ImageView btnNumMin;

  @NonNull
  public final ImageView btnOrderRemark;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final ImageView ivRevisePrice;

  /**
   * Same object as rootView; bind takes both from the root view passed in.
   */
  @NonNull
  public final NestedScrollView nsvOperation;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so every instance comes from bind with its ten looked-up views already confirmed
   * non-null.
   */
  private ViewMealOperateBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnClearShopCart, @NonNull ImageView btnCouponVerify,
      @NonNull ImageView btnDelGoods, @NonNull ImageView btnGoodsRemark,
      @NonNull ImageView btnNumAdd, @NonNull ImageView btnNumMin,
      @NonNull ImageView btnOrderRemark, @NonNull ConstraintLayout clOperation,
      @NonNull ImageView ivRevisePrice, @NonNull NestedScrollView nsvOperation,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnClearShopCart = btnClearShopCart;
    this.btnCouponVerify = btnCouponVerify;
    this.btnDelGoods = btnDelGoods;
    this.btnGoodsRemark = btnGoodsRemark;
    this.btnNumAdd = btnNumAdd;
    this.btnNumMin = btnNumMin;
    this.btnOrderRemark = btnOrderRemark;
    this.clOperation = clOperation;
    this.ivRevisePrice = ivRevisePrice;
    this.nsvOperation = nsvOperation;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMealOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMealOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so parent only supplies layout params; the addView call attaches
    // the root itself and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_meal_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMealOperateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break out of missingId leaves exactly the
      // id that came back null. For example, if btn_num_add is absent, id holds R.id.btn_num_add
      // and the five ids after it are never looked up.
      id = R.id.btn_clear_shop_cart;
      ImageView btnClearShopCart = ViewBindings.findChildViewById(rootView, id);
      if (btnClearShopCart == null) {
        break missingId;
      }

      id = R.id.btn_coupon_verify;
      ImageView btnCouponVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponVerify == null) {
        break missingId;
      }

      id = R.id.btn_del_goods;
      ImageView btnDelGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnDelGoods == null) {
        break missingId;
      }

      id = R.id.btn_goods_remark;
      ImageView btnGoodsRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsRemark == null) {
        break missingId;
      }

      id = R.id.btn_num_add;
      ImageView btnNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNumAdd == null) {
        break missingId;
      }

      id = R.id.btn_num_min;
      ImageView btnNumMin = ViewBindings.findChildViewById(rootView, id);
      if (btnNumMin == null) {
        break missingId;
      }

      id = R.id.btn_order_remark;
      ImageView btnOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderRemark == null) {
        break missingId;
      }

      id = R.id.cl_operation;
      // The lookup result is cast to the declared type at this assignment, so a view with this id
      // that is not a ConstraintLayout throws ClassCastException rather than breaking out.
      ConstraintLayout clOperation = ViewBindings.findChildViewById(rootView, id);
      if (clOperation == null) {
        break missingId;
      }

      id = R.id.iv_revise_price;
      ImageView ivRevisePrice = ViewBindings.findChildViewById(rootView, id);
      if (ivRevisePrice == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a NestedScrollView only fails
      // after the first nine ids resolve.
      NestedScrollView nsvOperation = (NestedScrollView) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ViewMealOperateBinding((NestedScrollView) rootView, btnClearShopCart,
          btnCouponVerify, btnDelGoods, btnGoodsRemark, btnNumAdd, btnNumMin, btnOrderRemark,
          clOperation, ivRevisePrice, nsvOperation, tvNum);
    }
    // The message carries the full resource name, e.g.
    // "com.quanelin.android.qmshopassistant:id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
