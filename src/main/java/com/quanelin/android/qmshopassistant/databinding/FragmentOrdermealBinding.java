/*
 * Holds typed references to the views of the fragment_ordermeal layout, so callers reach them
 * through fields instead of repeated findViewById calls. A caller either inflates the layout
 * through one of the two inflate overloads, which both end in bind, or passes an already inflated
 * tree straight to bind. bind looks up each required view under the root in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Only when every view is
 * present does it pass them all to the private constructor. The instance keeps those views in
 * final fields and exposes the root LinearLayout through getRoot.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.lihang.ShadowLayout;
import com.quanelin.android.qmshopassistant.R;

/**
 * Fixed once built: every field is final and assigned once in the constructor, and bind is the
 * only way to get an instance, so a caller never sees a half-filled binding.
 */
public final class FragmentOrdermealBinding implements ViewBinding {
  /**
   * Top of the inflated tree; private so callers go through getRoot, which returns it typed as
   * LinearLayout rather than the plain View the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backPart;

  /**
   * A ConstraintLayout Barrier bound from R.id.barriner_bottom; the field name keeps the spelling
   * of that id.
   */
  @NonNull
  public final Barrier barrinerBottom;

  @NonNull
  public final RecyclerView bonusRecyclerView;

  @NonNull
  public final LinearLayout bottomBeh;

  @NonNull
  public final CoordinatorLayout bottomNav;

  @NonNull
  public final RelativeLayout bottomShowPart;

  @NonNull
  public final ShadowLayout bottomnavShadow;

  @NonNull
  public final ConstraintLayout clGdOrFetch;

  @NonNull
  public final ConstraintLayout clOrderRemark;

  @NonNull
  public final ConstraintLayout clPreviewReceipt;

  @NonNull
  public final TextView eatWayNoChangeText;

  @NonNull
  public final TextView eatWayText;

  /**
   * A FragmentContainerView, so a fragment manager can place a child fragment into it by this
   * view's id.
   */
  @NonNull
  public final FragmentContainerView fragContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivChangeTakeFoodNo;

  @NonNull
  public final LinearLayout llDeleteOrder;

  @NonNull
  public final LinearLayout llTakeFoodNo;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final TextView packcost;

  @NonNull
  public final RadioButton rbMeal;

  @NonNull
  public final TextView remark;

  /**
   * This is the RadioGroup; rbMeal and rgTakeout are both RadioButton fields, and rgTakeout is a
   * button despite its rg prefix because it is bound from R.id.rg_takeout.
   */
  @NonNull
  public final RadioGroup rgMealType;

  @NonNull
  public final RadioButton rgTakeout;

  @NonNull
  public final RelativeLayout rlAddActivities;

  /**
   * rlEatWay and rleatWay are two different views, bound from R.id.rl_eatWay and R.id.rleatWay; in
   * Java their names differ only in letter case, so check which one you mean when editing.
   */
  @NonNull
  public final RelativeLayout rlEatWay;

  @NonNull
  public final RelativeLayout rlTakeOrder;

  @NonNull
  public final RelativeLayout rleatWay;

  @NonNull
  public final RecyclerView rvCy2CouponList;

  @NonNull
  public final TextView settingGoodPrice;

  @NonNull
  public final RelativeLayout settingTakeOrderPart;

  @NonNull
  public final TextView settleAccount;

  @NonNull
  public final TextView settleGoodNum;

  @NonNull
  public final LinearLayout shopCenter;

  @NonNull
  public final RecyclerView shopRecyclerView;

  @NonNull
  public final ShadowLayout slPreviewReceipt;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvGdClearTitle;

  /**
   * Typed as RoundTextView rather than TextView, so that library's own methods are reachable
   * without a cast.
   */
  @NonNull
  public final RoundTextView tvGdNum;

  @NonNull
  public final TextView tvGdOrFetchTitle;

  @NonNull
  public final TextView tvTakeFoodNo;

  @NonNull
  public final TextView tvUseCount;

  /**
   * Typed as plain View because bind asks for no narrower class; callers that need more must cast.
   */
  @NonNull
  public final View viewGdCenter;

  /**
   * Only bind calls this, and only after checking that every argument is non-null. It just stores
   * the references, so the parameter order must match the argument order in bind exactly: many
   * parameters share a type, and a swapped pair would still compile.
   */
  private FragmentOrdermealBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backPart,
      @NonNull Barrier barrinerBottom, @NonNull RecyclerView bonusRecyclerView,
      @NonNull LinearLayout bottomBeh, @NonNull CoordinatorLayout bottomNav,
      @NonNull RelativeLayout bottomShowPart, @NonNull ShadowLayout bottomnavShadow,
      @NonNull ConstraintLayout clGdOrFetch, @NonNull ConstraintLayout clOrderRemark,
      @NonNull ConstraintLayout clPreviewReceipt, @NonNull TextView eatWayNoChangeText,
      @NonNull TextView eatWayText, @NonNull FragmentContainerView fragContainer,
      @NonNull ImageView icon, @NonNull ImageView ivChangeTakeFoodNo,
      @NonNull LinearLayout llDeleteOrder, @NonNull LinearLayout llTakeFoodNo,
      @NonNull TextView lookDetail, @NonNull TextView packcost, @NonNull RadioButton rbMeal,
      @NonNull TextView remark, @NonNull RadioGroup rgMealType, @NonNull RadioButton rgTakeout,
      @NonNull RelativeLayout rlAddActivities, @NonNull RelativeLayout rlEatWay,
      @NonNull RelativeLayout rlTakeOrder, @NonNull RelativeLayout rleatWay,
      @NonNull RecyclerView rvCy2CouponList, @NonNull TextView settingGoodPrice,
      @NonNull RelativeLayout settingTakeOrderPart, @NonNull TextView settleAccount,
      @NonNull TextView settleGoodNum, @NonNull LinearLayout shopCenter,
      @NonNull RecyclerView shopRecyclerView, @NonNull ShadowLayout slPreviewReceipt,
      @NonNull TextView totalAmount, @NonNull TextView tvGdClearTitle,
      @NonNull RoundTextView tvGdNum, @NonNull TextView tvGdOrFetchTitle,
      @NonNull TextView tvTakeFoodNo, @NonNull TextView tvUseCount, @NonNull View viewGdCenter) {
    this.rootView = rootView;
    this.backPart = backPart;
    this.barrinerBottom = barrinerBottom;
    this.bonusRecyclerView = bonusRecyclerView;
    this.bottomBeh = bottomBeh;
    this.bottomNav = bottomNav;
    this.bottomShowPart = bottomShowPart;
    this.bottomnavShadow = bottomnavShadow;
    this.clGdOrFetch = clGdOrFetch;
    this.clOrderRemark = clOrderRemark;
    this.clPreviewReceipt = clPreviewReceipt;
    this.eatWayNoChangeText = eatWayNoChangeText;
    this.eatWayText = eatWayText;
    this.fragContainer = fragContainer;
    this.icon = icon;
    this.ivChangeTakeFoodNo = ivChangeTakeFoodNo;
    this.llDeleteOrder = llDeleteOrder;
    this.llTakeFoodNo = llTakeFoodNo;
    this.lookDetail = lookDetail;
    this.packcost = packcost;
    this.rbMeal = rbMeal;
    this.remark = remark;
    this.rgMealType = rgMealType;
    this.rgTakeout = rgTakeout;
    this.rlAddActivities = rlAddActivities;
    this.rlEatWay = rlEatWay;
    this.rlTakeOrder = rlTakeOrder;
    this.rleatWay = rleatWay;
    this.rvCy2CouponList = rvCy2CouponList;
    this.settingGoodPrice = settingGoodPrice;
    this.settingTakeOrderPart = settingTakeOrderPart;
    this.settleAccount = settleAccount;
    this.settleGoodNum = settleGoodNum;
    this.shopCenter = shopCenter;
    this.shopRecyclerView = shopRecyclerView;
    this.slPreviewReceipt = slPreviewReceipt;
    this.totalAmount = totalAmount;
    this.tvGdClearTitle = tvGdClearTitle;
    this.tvGdNum = tvGdNum;
    this.tvGdOrFetchTitle = tvGdOrFetchTitle;
    this.tvTakeFoodNo = tvTakeFoodNo;
    this.tvUseCount = tvUseCount;
    this.viewGdCenter = viewGdCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the layout's root element are not applied and
   * nothing is attached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentOrdermealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_ordermeal and binds it; when attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static FragmentOrdermealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because passing true would make inflate return
    // parent instead of the new view; parent is still passed so the root gets layout params that
    // fit it, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_ordermeal, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing the exception is thrown
      // after the tree has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout, including one inflated elsewhere. Lookups
   * use ViewBindings.findChildViewById, which searches below rootView rather than matching
   * rootView itself.
   */
  @NonNull
  public static FragmentOrdermealBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: a failed lookup breaks out of it, which skips the constructor call and lands
    // on the throw after the block. Control never falls off the end of the block because the block
    // ends in return.
    missingId: {
      // Lookups run in field order and stop at the first absence. For example, if both bottomNav
      // and icon were missing, id would be R.id.bottomNav at the break and only that name would be
      // reported.
      id = R.id.backPart;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment; a
      // view with this id but another class throws ClassCastException here instead of breaking
      // out.
      LinearLayout backPart = ViewBindings.findChildViewById(rootView, id);
      if (backPart == null) {
        break missingId;
      }

      id = R.id.barriner_bottom;
      Barrier barrinerBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrinerBottom == null) {
        break missingId;
      }

      id = R.id.bonusRecyclerView;
      RecyclerView bonusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bonusRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomBeh;
      LinearLayout bottomBeh = ViewBindings.findChildViewById(rootView, id);
      if (bottomBeh == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      CoordinatorLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottom_show_part;
      RelativeLayout bottomShowPart = ViewBindings.findChildViewById(rootView, id);
      if (bottomShowPart == null) {
        break missingId;
      }

      id = R.id.bottomnav_shadow;
      ShadowLayout bottomnavShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomnavShadow == null) {
        break missingId;
      }

      id = R.id.cl_gd_or_fetch;
      ConstraintLayout clGdOrFetch = ViewBindings.findChildViewById(rootView, id);
      if (clGdOrFetch == null) {
        break missingId;
      }

      id = R.id.cl_order_remark;
      ConstraintLayout clOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (clOrderRemark == null) {
        break missingId;
      }

      id = R.id.cl_preview_receipt;
      ConstraintLayout clPreviewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (clPreviewReceipt == null) {
        break missingId;
      }

      id = R.id.eatWayNoChangeText;
      TextView eatWayNoChangeText = ViewBindings.findChildViewById(rootView, id);
      if (eatWayNoChangeText == null) {
        break missingId;
      }

      id = R.id.eatWayText;
      TextView eatWayText = ViewBindings.findChildViewById(rootView, id);
      if (eatWayText == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FragmentContainerView fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_change_take_food_no;
      ImageView ivChangeTakeFoodNo = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeTakeFoodNo == null) {
        break missingId;
      }

      id = R.id.ll_delete_order;
      LinearLayout llDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteOrder == null) {
        break missingId;
      }

      id = R.id.ll_take_food_no;
      LinearLayout llTakeFoodNo = ViewBindings.findChildViewById(rootView, id);
      if (llTakeFoodNo == null) {
        break missingId;
      }

      id = R.id.look_detail;
      TextView lookDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id.packcost;
      TextView packcost = ViewBindings.findChildViewById(rootView, id);
      if (packcost == null) {
        break missingId;
      }

      id = R.id.rb_meal;
      RadioButton rbMeal = ViewBindings.findChildViewById(rootView, id);
      if (rbMeal == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rg_meal_type;
      RadioGroup rgMealType = ViewBindings.findChildViewById(rootView, id);
      if (rgMealType == null) {
        break missingId;
      }

      id = R.id.rg_takeout;
      RadioButton rgTakeout = ViewBindings.findChildViewById(rootView, id);
      if (rgTakeout == null) {
        break missingId;
      }

      id = R.id.rl_add_activities;
      RelativeLayout rlAddActivities = ViewBindings.findChildViewById(rootView, id);
      if (rlAddActivities == null) {
        break missingId;
      }

      id = R.id.rl_eatWay;
      RelativeLayout rlEatWay = ViewBindings.findChildViewById(rootView, id);
      if (rlEatWay == null) {
        break missingId;
      }

      id = R.id.rlTakeOrder;
      RelativeLayout rlTakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlTakeOrder == null) {
        break missingId;
      }

      id = R.id.rleatWay;
      RelativeLayout rleatWay = ViewBindings.findChildViewById(rootView, id);
      if (rleatWay == null) {
        break missingId;
      }

      id = R.id.rv_cy2_coupon_list;
      RecyclerView rvCy2CouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvCy2CouponList == null) {
        break missingId;
      }

      id = R.id.settingGoodPrice;
      TextView settingGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (settingGoodPrice == null) {
        break missingId;
      }

      id = R.id.settingTakeOrderPart;
      RelativeLayout settingTakeOrderPart = ViewBindings.findChildViewById(rootView, id);
      if (settingTakeOrderPart == null) {
        break missingId;
      }

      id = R.id.settleAccount;
      TextView settleAccount = ViewBindings.findChildViewById(rootView, id);
      if (settleAccount == null) {
        break missingId;
      }

      id = R.id.settleGoodNum;
      TextView settleGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (settleGoodNum == null) {
        break missingId;
      }

      id = R.id.shopCenter;
      LinearLayout shopCenter = ViewBindings.findChildViewById(rootView, id);
      if (shopCenter == null) {
        break missingId;
      }

      id = R.id.shopRecyclerView;
      RecyclerView shopRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopRecyclerView == null) {
        break missingId;
      }

      id = R.id.sl_preview_receipt;
      ShadowLayout slPreviewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (slPreviewReceipt == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tv_gd_clear_title;
      TextView tvGdClearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGdClearTitle == null) {
        break missingId;
      }

      id = R.id.tv_gd_num;
      RoundTextView tvGdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGdNum == null) {
        break missingId;
      }

      id = R.id.tv_gd_or_fetch_title;
      TextView tvGdOrFetchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGdOrFetchTitle == null) {
        break missingId;
      }

      id = R.id.tv_take_food_no;
      TextView tvTakeFoodNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeFoodNo == null) {
        break missingId;
      }

      id = R.id.tv_use_count;
      TextView tvUseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCount == null) {
        break missingId;
      }

      // Last of the 42 lookups; reaching the return below means every field of the binding has a
      // view.
      id = R.id.view_gd_center;
      View viewGdCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewGdCenter == null) {
        break missingId;
      }

      // The cast of rootView is checked only here, after all lookups, so a tree that has every id
      // but a root of another type fails with ClassCastException, not with the missing-view
      // message.
      return new FragmentOrdermealBinding((LinearLayout) rootView, backPart, barrinerBottom,
          bonusRecyclerView, bottomBeh, bottomNav, bottomShowPart, bottomnavShadow, clGdOrFetch,
          clOrderRemark, clPreviewReceipt, eatWayNoChangeText, eatWayText, fragContainer, icon,
          ivChangeTakeFoodNo, llDeleteOrder, llTakeFoodNo, lookDetail, packcost, rbMeal, remark,
          rgMealType, rgTakeout, rlAddActivities, rlEatWay, rlTakeOrder, rleatWay, rvCy2CouponList,
          settingGoodPrice, settingTakeOrderPart, settleAccount, settleGoodNum, shopCenter,
          shopRecyclerView, slPreviewReceipt, totalAmount, tvGdClearTitle, tvGdNum,
          tvGdOrFetchTitle, tvTakeFoodNo, tvUseCount, viewGdCenter);
    }
    // getResourceName returns a qualified name of the form package:id/name, so the message names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch a layout that
    // lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
