/*
 * Wraps the view_customer_info layout in a binding with twenty-three typed view fields, plus the
 * root. inflate produces the layout's root and passes it to bind; bind can also be called on a
 * root that is already inflated. bind performs twenty-two lookups by id in a fixed order and stops
 * at the first one that returns null, then throws with that id's resource name. The root itself
 * fills clMember and is never searched for. No instance is created unless every lookup succeeds,
 * so all fields of a returned binding are non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ViewCustomerInfoBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind also assigns it to clMember.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so whatever view sits at btn_recharge must be a TextView or subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnRecharge;

  /**
   * Here clMember is the root itself, while in ViewCartMemberBinding a field of the same name is a
   * child found by id.
   */
  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ImageView ivCustomAvatar;

  /**
   * The five LinearLayout fields are each found by their own ll_ id, and must be LinearLayout or a
   * subclass for the casts in bind to pass.
   */
  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llEntityCard;

  @NonNull
  public final LinearLayout llGiftCard;

  @NonNull
  public final LinearLayout llPoint;

  /**
   * Bound to tv_balance; tvBalance1 is bound to the separate id tv_balance1, so the two fields are
   * distinct views. The coupon, entity card, gift card and point fields follow the same pairing.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalance1;

  @NonNull
  public final TextView tvBuyGiftCard;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCoupon1;

  @NonNull
  public final TextView tvCustomLevel;

  @NonNull
  public final TextView tvCustomName;

  @NonNull
  public final TextView tvEntityCard;

  @NonNull
  public final TextView tvEntityCard1;

  @NonNull
  public final TextView tvFeeTag;

  @NonNull
  public final TextView tvGiftCard;

  @NonNull
  public final TextView tvGiftCard1;

  /**
   * Uses the same id name as the field in ViewCartMemberBinding, but the search stays below this
   * binding's root, so each binding holds the view from its own tree.
   */
  @NonNull
  public final TextView tvMemberPhone;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPoint1;

  /**
   * Private; only bind calls it, after checking every view it passes for null.
   */
  private ViewCustomerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRecharge,
      @NonNull ConstraintLayout clMember, @NonNull ImageView ivCustomAvatar,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llEntityCard, @NonNull LinearLayout llGiftCard,
      @NonNull LinearLayout llPoint, @NonNull TextView tvBalance, @NonNull TextView tvBalance1,
      @NonNull TextView tvBuyGiftCard, @NonNull TextView tvCoupon, @NonNull TextView tvCoupon1,
      @NonNull TextView tvCustomLevel, @NonNull TextView tvCustomName,
      @NonNull TextView tvEntityCard, @NonNull TextView tvEntityCard1,
      @NonNull TextView tvFeeTag, @NonNull TextView tvGiftCard, @NonNull TextView tvGiftCard1,
      @NonNull TextView tvMemberPhone, @NonNull TextView tvPoint, @NonNull TextView tvPoint1) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.clMember = clMember;
    this.ivCustomAvatar = ivCustomAvatar;
    this.llBalance = llBalance;
    this.llCoupon = llCoupon;
    this.llEntityCard = llEntityCard;
    this.llGiftCard = llGiftCard;
    this.llPoint = llPoint;
    this.tvBalance = tvBalance;
    this.tvBalance1 = tvBalance1;
    this.tvBuyGiftCard = tvBuyGiftCard;
    this.tvCoupon = tvCoupon;
    this.tvCoupon1 = tvCoupon1;
    this.tvCustomLevel = tvCustomLevel;
    this.tvCustomName = tvCustomName;
    this.tvEntityCard = tvEntityCard;
    this.tvEntityCard1 = tvEntityCard1;
    this.tvFeeTag = tvFeeTag;
    this.tvGiftCard = tvGiftCard;
    this.tvGiftCard1 = tvGiftCard1;
    this.tvMemberPhone = tvMemberPhone;
    this.tvPoint = tvPoint;
    this.tvPoint1 = tvPoint1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built against any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root, which bind needs;
    // passing parent anyway lets the root get layout params suited to that parent. When
    // attachToParent is true, addView runs afterwards and throws if parent is null.
    View root = inflater.inflate(R.layout.view_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id takes the next id in field order, so a break leaves in id the id of
    // the first view not found. If tv_coupon and tv_point are both absent, the error names
    // tv_coupon, which is searched first.
    missingId: {
      id = R.id.btn_recharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast rather than looked up;
      // a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout clMember = (ConstraintLayout) rootView;

      id = R.id.iv_custom_avatar;
      ImageView ivCustomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomAvatar == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_entity_card;
      LinearLayout llEntityCard = ViewBindings.findChildViewById(rootView, id);
      if (llEntityCard == null) {
        break missingId;
      }

      id = R.id.ll_gift_card;
      LinearLayout llGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCard == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // tv_balance1 is searched separately from tv_balance; both must be present, and an absent
      // tv_balance1 is reported even when tv_balance was found.
      id = R.id.tv_balance1;
      TextView tvBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance1 == null) {
        break missingId;
      }

      id = R.id.tv_buy_gift_card;
      TextView tvBuyGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGiftCard == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon1;
      TextView tvCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon1 == null) {
        break missingId;
      }

      id = R.id.tv_custom_level;
      TextView tvCustomLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomLevel == null) {
        break missingId;
      }

      id = R.id.tv_custom_name;
      TextView tvCustomName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomName == null) {
        break missingId;
      }

      id = R.id.tv_entity_card;
      TextView tvEntityCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityCard == null) {
        break missingId;
      }

      id = R.id.tv_entity_card1;
      TextView tvEntityCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityCard1 == null) {
        break missingId;
      }

      id = R.id.tv_fee_tag;
      TextView tvFeeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTag == null) {
        break missingId;
      }

      id = R.id.tv_gift_card;
      TextView tvGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCard == null) {
        break missingId;
      }

      id = R.id.tv_gift_card1;
      TextView tvGiftCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCard1 == null) {
        break missingId;
      }

      id = R.id.tv_member_phone;
      TextView tvMemberPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPhone == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point1;
      TextView tvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root is passed both as rootView
      // and as clMember.
      return new ViewCustomerInfoBinding((ConstraintLayout) rootView, btnRecharge, clMember,
          ivCustomAvatar, llBalance, llCoupon, llEntityCard, llGiftCard, llPoint, tvBalance,
          tvBalance1, tvBuyGiftCard, tvCoupon, tvCoupon1, tvCustomLevel, tvCustomName, tvEntityCard,
          tvEntityCard1, tvFeeTag, tvGiftCard, tvGiftCard1, tvMemberPhone, tvPoint, tvPoint1);
    }
    // The resource name, ending in id/ and the entry name, completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
