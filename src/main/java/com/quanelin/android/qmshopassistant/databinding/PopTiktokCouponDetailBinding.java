/*
 * Wraps the coupon-detail popup layout, pop_tiktok_coupon_detail, in an object with typed fields
 * for its fourteen required child views. The inflate methods build the tree and hand the root to
 * bind, which finds each child by id in a fixed order and throws on the first one missing. Most
 * ids come from this app's R class, but the title id is read from another R class, so the layout
 * must use that id for binding to succeed. The constructor is private and only stores references,
 * so any instance is fully populated.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Instances come only from bind, so each public field below is non-null once a caller holds the
 * object.
 */
public final class PopTiktokCouponDetailBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView; both have the same type, so
   * they differ only by which view they point to.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvSellMoney;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSureNums;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidity;

  /**
   * Typed as plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private PopTiktokCouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout clContent, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull TextView tvCouponDiscount,
      @NonNull TextView tvCouponName, @NonNull TextView tvNums, @NonNull TextView tvSellMoney,
      @NonNull TextView tvSure, @NonNull TextView tvSureNums, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvValidity, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContent = clContent;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponName = tvCouponName;
    this.tvNums = tvNums;
    this.tvSellMoney = tvSellMoney;
    this.tvSure = tvSure;
    this.tvSureNums = tvSureNums;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTiktokCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored; pass a parent through the
    // other overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTiktokCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.pop_tiktok_coupon_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTiktokCouponDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Lookups run in field order, and one miss skips the rest: if btn_cancel is absent, none of
      // the thirteen later ids are checked and the error names btn_cancel.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount;
      TextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tv_sell_money;
      TextView tvSellMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSellMoney == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_sure_nums;
      TextView tvSureNums = ViewBindings.findChildViewById(rootView, id);
      if (tvSureNums == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This id comes from the zs.ralravex.com.dialog R class rather than this app's R. The layout
      // must give the title view that id for the lookup to succeed.
      id = zs.ralravex.com.dialog.R.id.tv_title;
      // If no descendant carries this id, the error message shows the resource name from that
      // other package rather than this app's.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed; a root of another type fails
      // with ClassCastException.
      return new PopTiktokCouponDetailBinding((ConstraintLayout) rootView, btnCancel, clContent,
          ivMinus, ivPlus, tvCouponDiscount, tvCouponName, tvNums, tvSellMoney, tvSure, tvSureNums,
          tvTips, tvTitle, tvValidity, viewBg);
    }
    // The name lookup turns the integer id left by the break into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
