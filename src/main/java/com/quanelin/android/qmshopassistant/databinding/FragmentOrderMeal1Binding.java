/*
 * Declares typed, non-null handles to the views of the fragment_order_meal1 layout: its buttons
 * and labels, constraint and motion containers, two RecyclerViews, a CommonTabLayout and three
 * FragmentContainerViews. A concrete subclass finds each view in the inflated tree and passes them
 * all through the protected constructor, which stores them in final fields. Callers get an
 * instance from the static inflate overloads, which build a new view tree, or from bind, which
 * wraps an existing one. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.quanelin.android.qmshopassistant.R;

@SuppressWarnings("unchecked")
public abstract class FragmentOrderMeal1Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnBackContinue;

  @NonNull
  public final ImageView btnClearShopCart;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDelGoods;

  @NonNull
  public final ImageView btnGoodsRemark;

  @NonNull
  public final TextView btnGuadan;

  @NonNull
  public final ImageView btnNumAdd;

  @NonNull
  public final ImageView btnNumMin;

  @NonNull
  public final ImageView btnOrderRemark;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout clAddition;

  @NonNull
  public final ConstraintLayout clBottomBill;

  @NonNull
  public final ConstraintLayout clBottomSubmit;

  @NonNull
  public final ConstraintLayout clGuadan;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final ConstraintLayout clShopCart;

  @NonNull
  public final ConstraintLayout clShopCartGoods;

  @NonNull
  public final CommonTabLayout ctl;

  /**
   * The three FragmentContainerView fields are separate hosts for child fragments, so a fragment
   * placed in one does not show up in the other two.
   */
  @NonNull
  public final FragmentContainerView fcvOrderMealBottom;

  @NonNull
  public final FragmentContainerView fcvOrderMealMiddle;

  @NonNull
  public final FragmentContainerView fcvOrderMealTop;

  @NonNull
  public final ImageView ivGuadan;

  @NonNull
  public final ImageView ivMealType;

  @NonNull
  public final LinearLayout llBackContinue;

  @NonNull
  public final MotionLayout mlAdditionAll;

  @NonNull
  public final RecyclerView rvAdditional;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvBackAmount;

  @NonNull
  public final TextView tvBackGoodsNum;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvGuadan;

  @NonNull
  public final TextView tvGuadanNum;

  @NonNull
  public final TextView tvMealType;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvTakeNo;

  @NonNull
  public final TextView tvTakeNoLabel;

  @NonNull
  public final TextView tvWeightState;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout.
   * Fourteen of them are TextView and nine are ImageView, so swapping two arguments of the same
   * type still compiles but points a field at the wrong view; a subclass must keep this exact
   * order.
   */
  protected FragmentOrderMeal1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBackContinue, ImageView btnClearShopCart, ImageView btnClose,
      ImageView btnDelGoods, ImageView btnGoodsRemark, TextView btnGuadan, ImageView btnNumAdd,
      ImageView btnNumMin, ImageView btnOrderRemark, TextView btnSubmit,
      ConstraintLayout clAddition, ConstraintLayout clBottomBill, ConstraintLayout clBottomSubmit,
      ConstraintLayout clGuadan, ConstraintLayout clOperation, ConstraintLayout clShopCart,
      ConstraintLayout clShopCartGoods, CommonTabLayout ctl, FragmentContainerView fcvOrderMealBottom,
      FragmentContainerView fcvOrderMealMiddle, FragmentContainerView fcvOrderMealTop,
      ImageView ivGuadan, ImageView ivMealType, LinearLayout llBackContinue,
      MotionLayout mlAdditionAll, RecyclerView rvAdditional, RecyclerView rvGoods,
      TextView tvBackAmount, TextView tvBackGoodsNum, TextView tvBillAmount, TextView tvGuadan,
      TextView tvGuadanNum, TextView tvMealType, TextView tvNum, TextView tvOrderRemark,
      TextView tvTakeNo, TextView tvTakeNoLabel, TextView tvWeightState) {
    // The parent constructor runs first, as Java requires, storing the root view and component
    // before the final fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackContinue = btnBackContinue;
    this.btnClearShopCart = btnClearShopCart;
    this.btnClose = btnClose;
    this.btnDelGoods = btnDelGoods;
    this.btnGoodsRemark = btnGoodsRemark;
    this.btnGuadan = btnGuadan;
    this.btnNumAdd = btnNumAdd;
    this.btnNumMin = btnNumMin;
    this.btnOrderRemark = btnOrderRemark;
    this.btnSubmit = btnSubmit;
    this.clAddition = clAddition;
    this.clBottomBill = clBottomBill;
    this.clBottomSubmit = clBottomSubmit;
    this.clGuadan = clGuadan;
    this.clOperation = clOperation;
    this.clShopCart = clShopCart;
    this.clShopCartGoods = clShopCartGoods;
    this.ctl = ctl;
    this.fcvOrderMealBottom = fcvOrderMealBottom;
    this.fcvOrderMealMiddle = fcvOrderMealMiddle;
    this.fcvOrderMealTop = fcvOrderMealTop;
    this.ivGuadan = ivGuadan;
    this.ivMealType = ivMealType;
    this.llBackContinue = llBackContinue;
    this.mlAdditionAll = mlAdditionAll;
    this.rvAdditional = rvAdditional;
    this.rvGoods = rvGoods;
    this.tvBackAmount = tvBackAmount;
    this.tvBackGoodsNum = tvBackGoodsNum;
    this.tvBillAmount = tvBillAmount;
    this.tvGuadan = tvGuadan;
    this.tvGuadanNum = tvGuadanNum;
    this.tvMealType = tvMealType;
    this.tvNum = tvNum;
    this.tvOrderRemark = tvOrderRemark;
    this.tvTakeNo = tvTakeNo;
    this.tvTakeNoLabel = tvTakeNoLabel;
    this.tvWeightState = tvWeightState;
  }

  @NonNull
  public static FragmentOrderMeal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_meal1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderMeal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_order_meal1 through DataBindingUtil; with attachToRoot true the new tree
    // is added to root, otherwise root only lends layout parameters.
    return ViewDataBinding.<FragmentOrderMeal1Binding>inflateInternal(inflater, R.layout.fragment_order_meal1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderMeal1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with the default component and no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_meal1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderMeal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree is neither attached nor given parent layout parameters,
    // so the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentOrderMeal1Binding>inflateInternal(inflater, R.layout.fragment_order_meal1, null, false, component);
  }

  public static FragmentOrderMeal1Binding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_order_meal1, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOrderMeal1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_order_meal1 tree, because the
    // parent's bind returns the binding type registered for that layout id.
    return (FragmentOrderMeal1Binding)bind(component, view, R.layout.fragment_order_meal1);
  }
}
