/*
 * Binds the member gift card detail layout, whose root is a ConstraintLayout, to typed fields: a
 * close icon, a RecyclerView and text views for the card name, price, validity period, terms and
 * applicable goods and stores. Both inflate overloads inflate the view unattached, add it to the
 * parent only on request, and then hand it to bind. bind can also wrap a view inflated elsewhere.
 * It checks fourteen child ids in a fixed order and throws on the first one that is absent, so
 * every field of a returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class MemberGiftCardDetailBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot. The caller places it in the hierarchy whenever inflate
   * was not asked to attach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, not a separate child, because bind assigns it by
   * casting rootView.
   */
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ImageView ivDetailClose;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvApplicableGoods;

  @NonNull
  public final TextView tvApplicableStore;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvGiftCardName;

  @NonNull
  public final TextView tvGiveCoupon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final TextView tvTermsConditionsTitle;

  @NonNull
  public final TextView tvValidityPeriod;

  @NonNull
  public final TextView tvValidityPeriodTitle;

  @NonNull
  public final TextView tvViewGoods;

  @NonNull
  public final TextView tvViewStore;

  private MemberGiftCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull ImageView ivDetailClose,
      @NonNull RecyclerView rvDetail, @NonNull TextView tvApplicableGoods,
      @NonNull TextView tvApplicableStore, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvGiftCardName, @NonNull TextView tvGiveCoupon, @NonNull TextView tvPrice,
      @NonNull TextView tvTermsConditions, @NonNull TextView tvTermsConditionsTitle,
      @NonNull TextView tvValidityPeriod, @NonNull TextView tvValidityPeriodTitle,
      @NonNull TextView tvViewGoods, @NonNull TextView tvViewStore) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.ivDetailClose = ivDetailClose;
    this.rvDetail = rvDetail;
    this.tvApplicableGoods = tvApplicableGoods;
    this.tvApplicableStore = tvApplicableStore;
    this.tvDetailTitle = tvDetailTitle;
    this.tvGiftCardName = tvGiftCardName;
    this.tvGiveCoupon = tvGiveCoupon;
    this.tvPrice = tvPrice;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTermsConditionsTitle = tvTermsConditionsTitle;
    this.tvValidityPeriod = tvValidityPeriod;
    this.tvValidityPeriodTitle = tvValidityPeriodTitle;
    this.tvViewGoods = tvViewGoods;
    this.tvViewStore = tvViewStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unresolved, so the caller
    // sets layout parameters when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so LayoutInflater only borrows parent for layout
    // parameters. The explicit addView below does the attaching, and it fails if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.member_gift_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberGiftCardDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value, the id that failed to
    // resolve, is still available after the break.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another class throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout clDetail = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are absent the message names the earliest
      // one. For example, if both iv_detail_close and tv_price are gone, the message reports
      // iv_detail_close.
      id = R.id.iv_detail_close;
      ImageView ivDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailClose == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_applicable_goods;
      TextView tvApplicableGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableGoods == null) {
        break missingId;
      }

      id = R.id.tv_applicable_store;
      TextView tvApplicableStore = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableStore == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_name;
      TextView tvGiftCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardName == null) {
        break missingId;
      }

      id = R.id.tv_give_coupon;
      TextView tvGiveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCoupon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions_title;
      TextView tvTermsConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_validity_period;
      TextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      id = R.id.tv_validity_period_title;
      TextView tvValidityPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_goods;
      TextView tvViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvViewGoods == null) {
        break missingId;
      }

      id = R.id.tv_view_store;
      TextView tvViewStore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewStore == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clDetail, so both fields refer to
      // one view.
      return new MemberGiftCardDetailBinding((ConstraintLayout) rootView, clDetail, ivDetailClose,
          rvDetail, tvApplicableGoods, tvApplicableStore, tvDetailTitle, tvGiftCardName,
          tvGiveCoupon, tvPrice, tvTermsConditions, tvTermsConditionsTitle, tvValidityPeriod,
          tvValidityPeriodTitle, tvViewGoods, tvViewStore);
    }
    // getResourceName gives the full package:type/entry form of the id that failed, which makes
    // the message name the exact layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
