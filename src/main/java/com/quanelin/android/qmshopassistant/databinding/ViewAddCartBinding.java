/*
 * Binds the view_add_cart layout, a ConstraintLayout whose children are four included sub-layouts
 * and the rv_goods RecyclerView. bind finds each include's root by id and immediately wraps it in
 * that include's own binding, so one call yields a tree of bindings (ViewCartCounterBinding,
 * ViewCartMemberBinding, ViewMealOperateBinding and ViewCartRemarkBinding) reached through the
 * inCart fields. Only after all five lookups succeed is the root cast to ConstraintLayout and the
 * binding built.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Binding for view_add_cart: the shopping cart column (goods list, member, remark, operate and counter parts).
 */
public final class ViewAddCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewCartCounterBinding inCartCounter;

  @NonNull
  public final ViewCartMemberBinding inCartMember;

  /**
   * The operate include is bound with ViewMealOperateBinding, so its layout must match that
   * binding's ids.
   */
  @NonNull
  public final ViewMealOperateBinding inCartOperate;

  @NonNull
  public final ViewCartRemarkBinding inCartRemark;

  @NonNull
  public final RecyclerView rvGoods;

  private ViewAddCartBinding(@NonNull ConstraintLayout rootView, @NonNull ViewCartCounterBinding inCartCounter, @NonNull ViewCartMemberBinding inCartMember, @NonNull ViewMealOperateBinding inCartOperate, @NonNull ViewCartRemarkBinding inCartRemark, @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.inCartCounter = inCartCounter;
    this.inCartMember = inCartMember;
    this.inCartOperate = inCartOperate;
    this.inCartRemark = inCartRemark;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; addView below attaches
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_add_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddCartBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and any miss breaks out with id naming it; if both in_cart_member
    // and rv_goods are absent, the message names in_cart_member.
    missingId: {
      id = R.id.in_cart_counter;
      // A nested bind can throw on its own: a missing view inside the counter include fails there,
      // before in_cart_member is even looked up.
      View inCartCounter = ViewBindings.findChildViewById(rootView, id);
      if (inCartCounter == null) {
        break missingId;
      }
      ViewCartCounterBinding binding_inCartCounter = ViewCartCounterBinding.bind(inCartCounter);

      id = R.id.in_cart_member;
      View inCartMember = ViewBindings.findChildViewById(rootView, id);
      if (inCartMember == null) {
        break missingId;
      }
      ViewCartMemberBinding binding_inCartMember = ViewCartMemberBinding.bind(inCartMember);

      id = R.id.in_cart_operate;
      View inCartOperate = ViewBindings.findChildViewById(rootView, id);
      if (inCartOperate == null) {
        break missingId;
      }
      ViewMealOperateBinding binding_inCartOperate = ViewMealOperateBinding.bind(inCartOperate);

      id = R.id.in_cart_remark;
      View inCartRemark = ViewBindings.findChildViewById(rootView, id);
      if (inCartRemark == null) {
        break missingId;
      }
      ViewCartRemarkBinding binding_inCartRemark = ViewCartRemarkBinding.bind(inCartRemark);

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      return new ViewAddCartBinding((ConstraintLayout) rootView, binding_inCartCounter, binding_inCartMember, binding_inCartOperate, binding_inCartRemark, rvGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
