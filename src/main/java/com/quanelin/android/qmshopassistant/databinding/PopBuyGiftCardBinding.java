/*
 * Holds typed references to every view with an id in the pop_buy_gift_card layout, so callers can
 * reach them without repeated lookups. Callers get an instance from inflate, which builds the view
 * tree and hands it to bind, or they call bind directly on a tree they already have. bind looks up
 * each required id under the root and binds the three included sub-layouts with their own binding
 * classes. Only then does it run the private constructor. A missing id ends in a
 * NullPointerException naming that id, so an instance never exists with a view absent, and its
 * fields do not change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopBuyGiftCardBinding implements ViewBinding {
  /**
   * The outer view returned by getRoot. It is private, so the layout as a whole is reached only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNextPage;

  @NonNull
  public final ImageView btnPrePage;

  /**
   * This is the same object as rootView. bind casts the root itself rather than searching for it,
   * so this field never points to a child view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout conLeft;

  @NonNull
  public final ConstraintLayout conMiddle;

  @NonNull
  public final ConstraintLayout conRight;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * This is a nested binding, not a view. Its children are reached through its own fields, and it
   * is built by MemberGiftCardDetailBinding.bind from the included layout's root.
   */
  @NonNull
  public final MemberGiftCardDetailBinding incClDetail;

  @NonNull
  public final MemberViewGoodsBinding incLViewGoods;

  @NonNull
  public final MemberViewStoresBinding incLViewStore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final RecyclerView rvMainSelf;

  @NonNull
  public final RecyclerView rvMethod;

  @NonNull
  public final RecyclerView rvSmt;

  @NonNull
  public final TextView tvBillingDetailTitle;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSettlementMethod;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout viewBottomBg;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewMask;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor itself does no checks and only stores references.
   */
  private PopBuyGiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNextPage,
      @NonNull ImageView btnPrePage, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout conLeft, @NonNull ConstraintLayout conMiddle,
      @NonNull ConstraintLayout conRight, @NonNull View divider2, @NonNull View dividerHorizontal,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull MemberGiftCardDetailBinding incClDetail,
      @NonNull MemberViewGoodsBinding incLViewGoods,
      @NonNull MemberViewStoresBinding incLViewStore, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvBill, @NonNull RecyclerView rvCardList,
      @NonNull RecyclerView rvMainSelf, @NonNull RecyclerView rvMethod,
      @NonNull RecyclerView rvSmt, @NonNull TextView tvBillingDetailTitle, @NonNull TextView tvPay,
      @NonNull TextView tvSettlementMethod, @NonNull TextView tvTitle, @NonNull View view1,
      @NonNull LinearLayout viewBottomBg, @NonNull View viewDivider, @NonNull View viewMask) {
    this.rootView = rootView;
    this.btnNextPage = btnNextPage;
    this.btnPrePage = btnPrePage;
    this.clRoot = clRoot;
    this.conLeft = conLeft;
    this.conMiddle = conMiddle;
    this.conRight = conRight;
    this.divider2 = divider2;
    this.dividerHorizontal = dividerHorizontal;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.incClDetail = incClDetail;
    this.incLViewGoods = incLViewGoods;
    this.incLViewStore = incLViewStore;
    this.ivClose = ivClose;
    this.rvBill = rvBill;
    this.rvCardList = rvCardList;
    this.rvMainSelf = rvMainSelf;
    this.rvMethod = rvMethod;
    this.rvSmt = rvSmt;
    this.tvBillingDetailTitle = tvBillingDetailTitle;
    this.tvPay = tvPay;
    this.tvSettlementMethod = tvSettlementMethod;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.viewBottomBg = viewBottomBg;
    this.viewDivider = viewDivider;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Implements ViewBinding by returning the top-level ConstraintLayout, which is the view a
    // caller attaches or shows.
    return rootView;
  }

  @NonNull
  public static PopBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. With a null parent the inflater does not resolve the
    // root's layout_ attributes against a container, and the caller must attach the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params, with attach set to false.
    // That makes the addView below the single place the view joins the parent; attaching here as
    // well would make that second add fail, because the child would already have a parent.
    View root = inflater.inflate(R.layout.pop_buy_gift_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuyGiftCardBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after any break it still holds the id being
    // looked up, and the throw below reports that id.
    int id;
    // Breaking out of this block is the only way to reach the throw; otherwise the block ends in a
    // return.
    missingId: {
      // Each step sets id before searching, so the order of the lookups decides which missing view
      // is reported. For example, if both btn_pre_page and iv_close are absent, the error names
      // btn_pre_page, because the block stops at the first null.
      id = R.id.btn_next_page;
      // findChildViewById searches under rootView and returns null when the id is absent. The
      // result is cast to the declared type on assignment, so a view of another class under this
      // id fails with ClassCastException instead of reaching the null check.
      ImageView btnNextPage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPage == null) {
        break missingId;
      }

      id = R.id.btn_pre_page;
      ImageView btnPrePage = ViewBindings.findChildViewById(rootView, id);
      if (btnPrePage == null) {
        break missingId;
      }

      // clRoot uses the root without a lookup, so rootView must itself be a ConstraintLayout.
      // Otherwise this cast throws ClassCastException before con_left or any later view is
      // checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.con_left;
      ConstraintLayout conLeft = ViewBindings.findChildViewById(rootView, id);
      if (conLeft == null) {
        break missingId;
      }

      id = R.id.con_middle;
      ConstraintLayout conMiddle = ViewBindings.findChildViewById(rootView, id);
      if (conMiddle == null) {
        break missingId;
      }

      id = R.id.con_right;
      ConstraintLayout conRight = ViewBindings.findChildViewById(rootView, id);
      if (conRight == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.inc_cl_detail;
      // The included layout is first found as a plain View, and only after the null check is it
      // handed to its own binding class.
      View incClDetail = ViewBindings.findChildViewById(rootView, id);
      if (incClDetail == null) {
        break missingId;
      }
      // Views inside the included layout are not looked up here; finding them is left to
      // MemberGiftCardDetailBinding.bind.
      MemberGiftCardDetailBinding binding_incClDetail = MemberGiftCardDetailBinding.bind(incClDetail);

      id = R.id.inc_l_view_goods;
      View incLViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (incLViewGoods == null) {
        break missingId;
      }
      // Works the same way as the detail include, but bound with MemberViewGoodsBinding.
      MemberViewGoodsBinding binding_incLViewGoods = MemberViewGoodsBinding.bind(incLViewGoods);

      id = R.id.inc_l_view_store;
      View incLViewStore = ViewBindings.findChildViewById(rootView, id);
      if (incLViewStore == null) {
        break missingId;
      }
      // This is the last included layout, bound with MemberViewStoresBinding before the remaining
      // plain views are looked up.
      MemberViewStoresBinding binding_incLViewStore = MemberViewStoresBinding.bind(incLViewStore);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_bill;
      RecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.rv_card_list;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.rv_main_self;
      RecyclerView rvMainSelf = ViewBindings.findChildViewById(rootView, id);
      if (rvMainSelf == null) {
        break missingId;
      }

      id = R.id.rv_method;
      RecyclerView rvMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvMethod == null) {
        break missingId;
      }

      id = R.id.rv_smt;
      RecyclerView rvSmt = ViewBindings.findChildViewById(rootView, id);
      if (rvSmt == null) {
        break missingId;
      }

      id = R.id.tv_billing_detail_title;
      TextView tvBillingDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_settlement_method;
      TextView tvSettlementMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementMethod == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      LinearLayout viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView and clRoot are passed as the same
      // object, once as the private root and once as the public field.
      return new PopBuyGiftCardBinding((ConstraintLayout) rootView, btnNextPage, btnPrePage, clRoot,
          conLeft, conMiddle, conRight, divider2, dividerHorizontal, guideline1, guideline2,
          guideline3, binding_incClDetail, binding_incLViewGoods, binding_incLViewStore, ivClose,
          rvBill, rvCardList, rvMainSelf, rvMethod, rvSmt, tvBillingDetailTitle, tvPay,
          tvSettlementMethod, tvTitle, view1, viewBottomBg, viewDivider, viewMask);
    }
    // getResourceName turns the integer id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not present in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
