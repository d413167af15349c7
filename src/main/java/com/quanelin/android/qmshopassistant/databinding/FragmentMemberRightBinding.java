/*
 * Binds the member-right layout to typed references for twenty-three child views plus its
 * ConstraintLayout root, among them two RecyclerViews and a NestedScrollView. inflate turns the
 * layout resource into a view tree and passes the root to bind, which can also be called on a tree
 * built elsewhere. bind resolves every view by id in a fixed sequence and constructs the object
 * only after all succeed, so callers can use any field without a null check.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentMemberRightBinding implements ViewBinding {
  /**
   * Private and final; getRoot hands out the exact view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are assigned once in the constructor and are non-null, because bind
   * constructs the object only after all twenty-three lookups have returned a view.
   */
  @NonNull
  public final TextView btnBalance;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ConstraintLayout clBasic;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llGiftCard;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvGiftCardList;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvCheckDesc;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponLabel;

  @NonNull
  public final TextView tvDiscountAmountLabel;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvGiftCardTitle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointLabel;

  /**
   * Filled from the one lookup in bind whose id constant is not taken from this package's R class.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private so that only bind can build an instance. The parameters follow the field order, and
   * swapping two of the same type would still compile, so any change must keep this list aligned
   * with the call in bind.
   */
  private FragmentMemberRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBalance, @NonNull TextView btnPay, @NonNull ConstraintLayout clBasic,
      @NonNull ImageView ivCheck, @NonNull ImageView ivHeader, @NonNull LinearLayout llGiftCard,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvGiftCardList, @NonNull NestedScrollView sv,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceLabel, @NonNull TextView tvCheckDesc,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponLabel,
      @NonNull TextView tvDiscountAmountLabel, @NonNull TextView tvDiscountLabel,
      @NonNull TextView tvGiftCardTitle, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvPoint, @NonNull TextView tvPointLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnBalance = btnBalance;
    this.btnPay = btnPay;
    this.clBasic = clBasic;
    this.ivCheck = ivCheck;
    this.ivHeader = ivHeader;
    this.llGiftCard = llGiftCard;
    this.rv = rv;
    this.rvGiftCardList = rvGiftCardList;
    this.sv = sv;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvCheckDesc = tvCheckDesc;
    this.tvCoupon = tvCoupon;
    this.tvCouponLabel = tvCouponLabel;
    this.tvDiscountAmountLabel = tvDiscountAmountLabel;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvGiftCardTitle = tvGiftCardTitle;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPointLabel = tvPointLabel;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the stored root, never a fresh view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes on the root are not applied as layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false gives the root parent-specific layout
    // params while still returning the layout's own root, which bind must receive.
    View root = inflater.inflate(R.layout.fragment_member_right, parent, false);
    // A non-null parent is required when attachToParent is true. The add runs before bind, so if a
    // lookup then fails, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id first and then breaks on null; the break skips the constructor call and
    // carries id to the error path.
    missingId: {
      id = R.id.btn_balance;
      TextView btnBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnBalance == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_basic;
      ConstraintLayout clBasic = ViewBindings.findChildViewById(rootView, id);
      if (clBasic == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_gift_card;
      LinearLayout llGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCard == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_gift_card_list;
      RecyclerView rvGiftCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftCardList == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_label;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_check_desc;
      TextView tvCheckDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_label;
      TextView tvCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount_label;
      TextView tvDiscountAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount_label;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_title;
      TextView tvGiftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_label;
      TextView tvPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointLabel == null) {
        break missingId;
      }

      // This id constant comes from the zs.ralravex.com.dialog R class, not this package's R. The
      // lookup matches the numeric id at runtime, so the view in this layout must carry that same
      // id.
      id = zs.ralravex.com.dialog.R.id.tv_title;
      // If the title view in the layout has an id that shares the name tv_title but has a
      // different value, this lookup returns null, and the error reports the id taken from the
      // other R class.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown after
      // all lookups have passed.
      return new FragmentMemberRightBinding((ConstraintLayout) rootView, btnBalance, btnPay,
          clBasic, ivCheck, ivHeader, llGiftCard, rv, rvGiftCardList, sv, tvBalance, tvBalanceLabel,
          tvCheckDesc, tvCoupon, tvCouponLabel, tvDiscountAmountLabel, tvDiscountLabel,
          tvGiftCardTitle, tvLevel, tvName, tvPoint, tvPointLabel, tvTitle, tvTotalPrice);
    }
    // For example, if only tv_coupon is absent, twelve lookups succeed, id holds R.id.tv_coupon at
    // the break, and getResourceName turns it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported; the views after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
