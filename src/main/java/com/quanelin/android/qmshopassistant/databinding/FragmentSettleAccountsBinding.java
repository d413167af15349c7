/*
 * Binds the views of the fragment_settle_accounts layout to typed final fields, so callers can
 * reach each view without repeated id lookups. A caller either inflates the layout through one of
 * the inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind resolves every required id below the root in a fixed order and builds the nested
 * ItemMarkPayBinding for the markPayView child. It then hands all results positionally to the
 * private constructor. If any lookup comes back null, no binding is produced and a
 * NullPointerException naming the first absent id is thrown instead. The root must be a
 * FrameLayout, and it is exposed both through getRoot and the flContainer field.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.quanelin.android.keyboard.ExactSizeMoneyNumberKeyBoardKeyBoard;
import com.quanelin.android.qmshopassistant.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps the views it was built with, and binding a new root means calling bind again.
 */
public final class FragmentSettleAccountsBinding implements ViewBinding {
  /**
   * Same object as flContainer, because bind passes the cast root view for both constructor
   * arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cashLeftRecyclerView;

  @NonNull
  public final ConstraintLayout clCombinationPay;

  @NonNull
  public final ConstraintLayout clLeftCombination;

  @NonNull
  public final ConstraintLayout clRightCombination;

  @NonNull
  public final ConstraintLayout clVipBasicInfo;

  @NonNull
  public final ConstraintLayout clVipInfo;

  @NonNull
  public final TextView continueShop;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id. The same holds for
   * divide1 and the two combination bottom dividers.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final View divide1;

  @NonNull
  public final EditText etLeftCombination;

  @NonNull
  public final EditText etRightCombination;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView havePay;

  @NonNull
  public final ImageView ivCombinationCashPay;

  @NonNull
  public final ImageView ivCombinationScanPay;

  @NonNull
  public final ImageView ivCustomDiscountHeader;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCombinationPay;

  @NonNull
  public final LinearLayout llCombinationPayContainer;

  /**
   * Held as ConstraintLayout, so the view under ll_custom_discount must be a ConstraintLayout or a
   * subclass of it. Any other class makes the assignment in bind throw ClassCastException rather
   * than the missing-view NullPointerException.
   */
  @NonNull
  public final ConstraintLayout llCustomDiscount;

  @NonNull
  public final LinearLayout llDiscountInfo;

  @NonNull
  public final LinearLayout llPayMethods;

  @NonNull
  public final LinearLayout llStorage;

  /**
   * The view under ll_test must be a RelativeLayout for the same reason; the declared field type,
   * not the id, decides what bind accepts.
   */
  @NonNull
  public final RelativeLayout llTest;

  /**
   * Holds the nested ItemMarkPayBinding built from the markPayView child, not the child View
   * itself. The included layout's views are reached through this object.
   */
  @NonNull
  public final ItemMarkPayBinding markPayView;

  /**
   * Typed as the keyboard module's class, so the view under mkb_combined must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final ExactSizeMoneyNumberKeyBoardKeyBoard mkbCombined;

  @NonNull
  public final TextView molin;

  @NonNull
  public final LinearLayout partPay;

  @NonNull
  public final LinearLayout partPaySuccess;

  @NonNull
  public final RecyclerView payMethodRecycleView;

  @NonNull
  public final TextView payMethodTip;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final RecyclerView rvStorageList;

  @NonNull
  public final ShadowLayout slMolin;

  @NonNull
  public final Space spaceLevelHelper;

  @NonNull
  public final Space spaceMolinLeft;

  @NonNull
  public final Switch stCombinationPay;

  @NonNull
  public final LinearLayout stLeftPart;

  @NonNull
  public final TextView success;

  @NonNull
  public final ImageView successicon;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvCombinationChange;

  @NonNull
  public final TextView tvCombinationTotal;

  @NonNull
  public final TextView tvCustomDiscountTitle;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLeftCombinationUnit;

  @NonNull
  public final TextView tvRightCombinationUnit;

  /**
   * Declared LinearLayout, so the view under tv_top_info must be a LinearLayout rather than a
   * TextView.
   */
  @NonNull
  public final LinearLayout tvTopInfo;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVipDiscount;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final View viewLeftCombinationBottomDivider;

  @NonNull
  public final View viewRightCombinationBottomDivider;

  @NonNull
  public final TextView vipLevel;

  @NonNull
  public final TextView yinTitle;

  /**
   * Parameters are taken positionally, in the same order as the fields. Many share a type
   * (eighteen TextView parameters alone), so swapping two arguments here or in the call in bind
   * still compiles but attaches a field to the wrong view.
   */
  private FragmentSettleAccountsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cashLeftRecyclerView, @NonNull ConstraintLayout clCombinationPay,
      @NonNull ConstraintLayout clLeftCombination, @NonNull ConstraintLayout clRightCombination,
      @NonNull ConstraintLayout clVipBasicInfo, @NonNull ConstraintLayout clVipInfo,
      @NonNull TextView continueShop, @NonNull View divide, @NonNull View divide1,
      @NonNull EditText etLeftCombination, @NonNull EditText etRightCombination,
      @NonNull FrameLayout flContainer, @NonNull TextView havePay,
      @NonNull ImageView ivCombinationCashPay, @NonNull ImageView ivCombinationScanPay,
      @NonNull ImageView ivCustomDiscountHeader, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llCombinationPay, @NonNull LinearLayout llCombinationPayContainer,
      @NonNull ConstraintLayout llCustomDiscount, @NonNull LinearLayout llDiscountInfo,
      @NonNull LinearLayout llPayMethods, @NonNull LinearLayout llStorage,
      @NonNull RelativeLayout llTest, @NonNull ItemMarkPayBinding markPayView,
      @NonNull ExactSizeMoneyNumberKeyBoardKeyBoard mkbCombined, @NonNull TextView molin,
      @NonNull LinearLayout partPay, @NonNull LinearLayout partPaySuccess,
      @NonNull RecyclerView payMethodRecycleView, @NonNull TextView payMethodTip,
      @NonNull ConstraintLayout rlTop, @NonNull RecyclerView rvStorageList,
      @NonNull ShadowLayout slMolin, @NonNull Space spaceLevelHelper,
      @NonNull Space spaceMolinLeft, @NonNull Switch stCombinationPay,
      @NonNull LinearLayout stLeftPart, @NonNull TextView success, @NonNull ImageView successicon,
      @NonNull TextView tvBalance, @NonNull TextView tvChangeAccount,
      @NonNull TextView tvCombinationChange, @NonNull TextView tvCombinationTotal,
      @NonNull TextView tvCustomDiscountTitle, @NonNull TextView tvIntegral,
      @NonNull TextView tvLeftCombinationUnit, @NonNull TextView tvRightCombinationUnit,
      @NonNull LinearLayout tvTopInfo, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvVipDiscount, @NonNull TextView tvVipName,
      @NonNull View viewLeftCombinationBottomDivider,
      @NonNull View viewRightCombinationBottomDivider, @NonNull TextView vipLevel,
      @NonNull TextView yinTitle) {
    // Plain assignments with no null checks. The @NonNull guarantees rest on bind having rejected
    // every null lookup before calling here.
    this.rootView = rootView;
    this.cashLeftRecyclerView = cashLeftRecyclerView;
    this.clCombinationPay = clCombinationPay;
    this.clLeftCombination = clLeftCombination;
    this.clRightCombination = clRightCombination;
    this.clVipBasicInfo = clVipBasicInfo;
    this.clVipInfo = clVipInfo;
    this.continueShop = continueShop;
    this.divide = divide;
    this.divide1 = divide1;
    this.etLeftCombination = etLeftCombination;
    this.etRightCombination = etRightCombination;
    this.flContainer = flContainer;
    this.havePay = havePay;
    this.ivCombinationCashPay = ivCombinationCashPay;
    this.ivCombinationScanPay = ivCombinationScanPay;
    this.ivCustomDiscountHeader = ivCustomDiscountHeader;
    this.ivIcon = ivIcon;
    this.llCombinationPay = llCombinationPay;
    this.llCombinationPayContainer = llCombinationPayContainer;
    this.llCustomDiscount = llCustomDiscount;
    this.llDiscountInfo = llDiscountInfo;
    this.llPayMethods = llPayMethods;
    this.llStorage = llStorage;
    this.llTest = llTest;
    this.markPayView = markPayView;
    this.mkbCombined = mkbCombined;
    this.molin = molin;
    this.partPay = partPay;
    this.partPaySuccess = partPaySuccess;
    this.payMethodRecycleView = payMethodRecycleView;
    this.payMethodTip = payMethodTip;
    this.rlTop = rlTop;
    this.rvStorageList = rvStorageList;
    this.slMolin = slMolin;
    this.spaceLevelHelper = spaceLevelHelper;
    this.spaceMolinLeft = spaceMolinLeft;
    this.stCombinationPay = stCombinationPay;
    this.stLeftPart = stLeftPart;
    this.success = success;
    this.successicon = successicon;
    this.tvBalance = tvBalance;
    this.tvChangeAccount = tvChangeAccount;
    this.tvCombinationChange = tvCombinationChange;
    this.tvCombinationTotal = tvCombinationTotal;
    this.tvCustomDiscountTitle = tvCustomDiscountTitle;
    this.tvIntegral = tvIntegral;
    this.tvLeftCombinationUnit = tvLeftCombinationUnit;
    this.tvRightCombinationUnit = tvRightCombinationUnit;
    this.tvTopInfo = tvTopInfo;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVipDiscount = tvVipDiscount;
    this.tvVipName = tvVipName;
    this.viewLeftCombinationBottomDivider = viewLeftCombinationBottomDivider;
    this.viewRightCombinationBottomDivider = viewRightCombinationBottomDivider;
    this.vipLevel = vipLevel;
    this.yinTitle = yinTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout. The returned object is the root a
   * caller places on screen, identical to flContainer.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's own layout attributes from the XML then
   * have no container to resolve against, so use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentSettleAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentSettleAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so the inflater can build
    // fitting layout parameters for the root. Attaching is then done explicitly below, before
    // binding.
    View root = inflater.inflate(R.layout.fragment_settle_accounts, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    // The view is added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever bind throws propagates unchanged to the inflate caller.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, or one with the same ids and view classes. The
   * result is either a fully populated binding or an exception, never a partial object. When
   * several ids are absent, only the first in this lookup order is reported.
   */
  @NonNull
  public static FragmentSettleAccountsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    // Falling out of this labeled block by break leads straight to the error at the bottom. At
    // that point id still holds the id whose lookup just returned null, because each step sets id
    // before its lookup.
    missingId: {
      id = R.id.cashLeftRecyclerView;
      // findChildViewById is generic and casts to the declared local type. A view of another class
      // under this id therefore throws ClassCastException at this assignment; only a true absence
      // yields null and the break below.
      RecyclerView cashLeftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cashLeftRecyclerView == null) {
        break missingId;
      }

      id = R.id.cl_combination_pay;
      ConstraintLayout clCombinationPay = ViewBindings.findChildViewById(rootView, id);
      if (clCombinationPay == null) {
        break missingId;
      }

      id = R.id.cl_left_combination;
      ConstraintLayout clLeftCombination = ViewBindings.findChildViewById(rootView, id);
      if (clLeftCombination == null) {
        break missingId;
      }

      id = R.id.cl_right_combination;
      ConstraintLayout clRightCombination = ViewBindings.findChildViewById(rootView, id);
      if (clRightCombination == null) {
        break missingId;
      }

      id = R.id.cl_vip_basic_info;
      ConstraintLayout clVipBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (clVipBasicInfo == null) {
        break missingId;
      }

      id = R.id.cl_vip_info;
      ConstraintLayout clVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (clVipInfo == null) {
        break missingId;
      }

      id = R.id.continueShop;
      TextView continueShop = ViewBindings.findChildViewById(rootView, id);
      if (continueShop == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.divide1;
      View divide1 = ViewBindings.findChildViewById(rootView, id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.et_left_combination;
      EditText etLeftCombination = ViewBindings.findChildViewById(rootView, id);
      if (etLeftCombination == null) {
        break missingId;
      }

      id = R.id.et_right_combination;
      EditText etRightCombination = ViewBindings.findChildViewById(rootView, id);
      if (etRightCombination == null) {
        break missingId;
      }

      // flContainer has no lookup: the root itself is cast to FrameLayout. A root of another class
      // throws ClassCastException here, but only after the eleven lookups above have succeeded, so
      // an absent view among those is reported first.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.havePay;
      TextView havePay = ViewBindings.findChildViewById(rootView, id);
      if (havePay == null) {
        break missingId;
      }

      id = R.id.iv_combination_cash_pay;
      ImageView ivCombinationCashPay = ViewBindings.findChildViewById(rootView, id);
      if (ivCombinationCashPay == null) {
        break missingId;
      }

      id = R.id.iv_combination_scan_pay;
      ImageView ivCombinationScanPay = ViewBindings.findChildViewById(rootView, id);
      if (ivCombinationScanPay == null) {
        break missingId;
      }

      id = R.id.iv_custom_discount_header;
      ImageView ivCustomDiscountHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomDiscountHeader == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_combination_pay;
      LinearLayout llCombinationPay = ViewBindings.findChildViewById(rootView, id);
      if (llCombinationPay == null) {
        break missingId;
      }

      id = R.id.ll_combination_pay_container;
      LinearLayout llCombinationPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCombinationPayContainer == null) {
        break missingId;
      }

      id = R.id.ll_custom_discount;
      ConstraintLayout llCustomDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llCustomDiscount == null) {
        break missingId;
      }

      id = R.id.ll_discount_info;
      LinearLayout llDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountInfo == null) {
        break missingId;
      }

      id = R.id.ll_pay_methods;
      LinearLayout llPayMethods = ViewBindings.findChildViewById(rootView, id);
      if (llPayMethods == null) {
        break missingId;
      }

      id = R.id.ll_storage;
      LinearLayout llStorage = ViewBindings.findChildViewById(rootView, id);
      if (llStorage == null) {
        break missingId;
      }

      id = R.id.ll_test;
      RelativeLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.markPayView;
      // Looked up as a plain View, because only its presence is checked here. Typed access to its
      // contents comes from the nested binding built on the next line.
      View markPayView = ViewBindings.findChildViewById(rootView, id);
      if (markPayView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws therefore
      // surfaces before an absence among the ids from mkb_combined onward is checked.
      ItemMarkPayBinding binding_markPayView = ItemMarkPayBinding.bind(markPayView);

      id = R.id.mkb_combined;
      // As with every other lookup, the cast to the keyboard class happens at this assignment.
      ExactSizeMoneyNumberKeyBoardKeyBoard mkbCombined = ViewBindings.findChildViewById(rootView, id);
      if (mkbCombined == null) {
        break missingId;
      }

      id = R.id.molin;
      TextView molin = ViewBindings.findChildViewById(rootView, id);
      if (molin == null) {
        break missingId;
      }

      id = R.id.partPay;
      LinearLayout partPay = ViewBindings.findChildViewById(rootView, id);
      if (partPay == null) {
        break missingId;
      }

      id = R.id.partPaySuccess;
      LinearLayout partPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (partPaySuccess == null) {
        break missingId;
      }

      id = R.id.pay_method_recycle_view;
      RecyclerView payMethodRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (payMethodRecycleView == null) {
        break missingId;
      }

      id = R.id.payMethodTip;
      TextView payMethodTip = ViewBindings.findChildViewById(rootView, id);
      if (payMethodTip == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_storage_list;
      RecyclerView rvStorageList = ViewBindings.findChildViewById(rootView, id);
      if (rvStorageList == null) {
        break missingId;
      }

      id = R.id.sl_molin;
      ShadowLayout slMolin = ViewBindings.findChildViewById(rootView, id);
      if (slMolin == null) {
        break missingId;
      }

      id = R.id.space_level_helper;
      Space spaceLevelHelper = ViewBindings.findChildViewById(rootView, id);
      if (spaceLevelHelper == null) {
        break missingId;
      }

      id = R.id.space_molin_left;
      Space spaceMolinLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceMolinLeft == null) {
        break missingId;
      }

      id = R.id.st_combination_pay;
      // The view under st_combination_pay must be an android.widget.Switch or a subclass. A switch
      // class from another library under this id fails the cast.
      Switch stCombinationPay = ViewBindings.findChildViewById(rootView, id);
      if (stCombinationPay == null) {
        break missingId;
      }

      id = R.id.st_leftPart;
      LinearLayout stLeftPart = ViewBindings.findChildViewById(rootView, id);
      if (stLeftPart == null) {
        break missingId;
      }

      id = R.id.success;
      TextView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.successicon;
      ImageView successicon = ViewBindings.findChildViewById(rootView, id);
      if (successicon == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      TextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_combination_change;
      TextView tvCombinationChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCombinationChange == null) {
        break missingId;
      }

      id = R.id.tv_combination_total;
      TextView tvCombinationTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCombinationTotal == null) {
        break missingId;
      }

      id = R.id.tv_custom_discount_title;
      TextView tvCustomDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_left_combination_unit;
      TextView tvLeftCombinationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCombinationUnit == null) {
        break missingId;
      }

      id = R.id.tv_right_combination_unit;
      TextView tvRightCombinationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCombinationUnit == null) {
        break missingId;
      }

      // Like tvTopInfo's field, this local is a LinearLayout, and the check here only guards
      // against absence, not against the wrong class.
      id = R.id.tv_top_info;
      LinearLayout tvTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInfo == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount;
      TextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.view_left_combination_bottom_divider;
      View viewLeftCombinationBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftCombinationBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_right_combination_bottom_divider;
      View viewRightCombinationBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewRightCombinationBottomDivider == null) {
        break missingId;
      }

      id = R.id.vip_level;
      TextView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      // Last required id. Once it passes, every local above is non-null and the constructor can
      // run.
      id = R.id.yinTitle;
      TextView yinTitle = ViewBindings.findChildViewById(rootView, id);
      if (yinTitle == null) {
        break missingId;
      }

      // The cast rootView and flContainer are passed as two separate arguments but are the same
      // object. binding_markPayView takes the markPayView slot, so that field receives the nested
      // binding. The argument order must match the constructor exactly.
      return new FragmentSettleAccountsBinding((FrameLayout) rootView, cashLeftRecyclerView,
          clCombinationPay, clLeftCombination, clRightCombination, clVipBasicInfo, clVipInfo,
          continueShop, divide, divide1, etLeftCombination, etRightCombination, flContainer,
          havePay, ivCombinationCashPay, ivCombinationScanPay, ivCustomDiscountHeader, ivIcon,
          llCombinationPay, llCombinationPayContainer, llCustomDiscount, llDiscountInfo,
          llPayMethods, llStorage, llTest, binding_markPayView, mkbCombined, molin, partPay,
          partPaySuccess, payMethodRecycleView, payMethodTip, rlTop, rvStorageList, slMolin,
          spaceLevelHelper, spaceMolinLeft, stCombinationPay, stLeftPart, success, successicon,
          tvBalance, tvChangeAccount, tvCombinationChange, tvCombinationTotal,
          tvCustomDiscountTitle, tvIntegral, tvLeftCombinationUnit, tvRightCombinationUnit,
          tvTopInfo, tvTotalPrice, tvVipDiscount, tvVipName, viewLeftCombinationBottomDivider,
          viewRightCombinationBottomDivider, vipLevel, yinTitle);
    }
    // Reached only by a break. For example, if every view up to cl_vip_basic_info exists but
    // cl_vip_info does not, id still equals R.id.cl_vip_info. getResourceName then turns it into
    // its package:type/entry form, a name ending in id/cl_vip_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so a caller guarding bind must
    // catch that type. The message is the fixed prefix followed by the full resource name from the
    // line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
