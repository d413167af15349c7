/*
 * Binds the views of the include_member_ship layout so callers get fourteen typed references (six
 * ImageViews and eight TextViews) instead of looking each one up. Both inflate overloads end in
 * bind, and bind can also be given a root that was inflated elsewhere. bind looks the children up
 * in a fixed order and builds an instance only when all fourteen are found. The first missing
 * child stops the search and raises an exception naming its resource id.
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

public final class IncludeMemberShipBinding implements ViewBinding {
  /**
   * The layout root is never looked up by id: it is the view passed to bind, cast, and it is
   * reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once bind has returned, so callers can use them
   * without null checks.
   */
  @NonNull
  public final ImageView ivCheckIdentityNoPop;

  @NonNull
  public final ImageView ivCheckIdentityNoTip;

  @NonNull
  public final ImageView ivCheckIdentityPop;

  @NonNull
  public final ImageView ivIdentityNoPop;

  @NonNull
  public final ImageView ivIdentityNoTip;

  @NonNull
  public final ImageView ivIdentityPop;

  @NonNull
  public final TextView tvNTips;

  @NonNull
  public final TextView tvNTipsDesc;

  @NonNull
  public final TextView tvPopNTips;

  @NonNull
  public final TextView tvPopNTipsDesc;

  @NonNull
  public final TextView tvPopTips;

  @NonNull
  public final TextView tvPopTipsDesc;

  @NonNull
  public final TextView tvVipIdentitySubtitle;

  @NonNull
  public final TextView tvVipIdentityTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private IncludeMemberShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckIdentityNoPop, @NonNull ImageView ivCheckIdentityNoTip,
      @NonNull ImageView ivCheckIdentityPop, @NonNull ImageView ivIdentityNoPop,
      @NonNull ImageView ivIdentityNoTip, @NonNull ImageView ivIdentityPop,
      @NonNull TextView tvNTips, @NonNull TextView tvNTipsDesc, @NonNull TextView tvPopNTips,
      @NonNull TextView tvPopNTipsDesc, @NonNull TextView tvPopTips,
      @NonNull TextView tvPopTipsDesc, @NonNull TextView tvVipIdentitySubtitle,
      @NonNull TextView tvVipIdentityTitle) {
    this.rootView = rootView;
    this.ivCheckIdentityNoPop = ivCheckIdentityNoPop;
    this.ivCheckIdentityNoTip = ivCheckIdentityNoTip;
    this.ivCheckIdentityPop = ivCheckIdentityPop;
    this.ivIdentityNoPop = ivIdentityNoPop;
    this.ivIdentityNoTip = ivIdentityNoTip;
    this.ivIdentityPop = ivIdentityPop;
    this.tvNTips = tvNTips;
    this.tvNTipsDesc = tvNTipsDesc;
    this.tvPopNTips = tvPopNTips;
    this.tvPopNTipsDesc = tvPopNTipsDesc;
    this.tvPopTips = tvPopTips;
    this.tvPopTipsDesc = tvPopTipsDesc;
    this.tvVipIdentitySubtitle = tvVipIdentitySubtitle;
    this.tvVipIdentityTitle = tvVipIdentityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are dropped and the root is not attached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IncludeMemberShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's layout params are resolved against it. The
   * inflater's own attach flag is always false, and attaching is done by addView, so parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static IncludeMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_member_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Example: if iv_identity_no_pop is missing, the first three lookups succeed and id holds
   * R.id.iv_identity_no_pop when the break fires. The message then ends with that id's resource
   * name in package:type/entry form.
   */
  @NonNull
  public static IncludeMemberShipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block with id still holding the failed lookup's id; only passing
    // every check reaches the return.
    missingId: {
      id = R.id.iv_check_identity_no_pop;
      ImageView ivCheckIdentityNoPop = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIdentityNoPop == null) {
        break missingId;
      }

      id = R.id.iv_check_identity_no_tip;
      ImageView ivCheckIdentityNoTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIdentityNoTip == null) {
        break missingId;
      }

      id = R.id.iv_check_identity_pop;
      ImageView ivCheckIdentityPop = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIdentityPop == null) {
        break missingId;
      }

      id = R.id.iv_identity_no_pop;
      ImageView ivIdentityNoPop = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityNoPop == null) {
        break missingId;
      }

      id = R.id.iv_identity_no_tip;
      ImageView ivIdentityNoTip = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityNoTip == null) {
        break missingId;
      }

      id = R.id.iv_identity_pop;
      ImageView ivIdentityPop = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityPop == null) {
        break missingId;
      }

      id = R.id.tv_n_tips;
      TextView tvNTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNTips == null) {
        break missingId;
      }

      id = R.id.tv_n_tips_desc;
      TextView tvNTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNTipsDesc == null) {
        break missingId;
      }

      id = R.id.tv_pop_n_tips;
      TextView tvPopNTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPopNTips == null) {
        break missingId;
      }

      id = R.id.tv_pop_n_tips_desc;
      TextView tvPopNTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopNTipsDesc == null) {
        break missingId;
      }

      id = R.id.tv_pop_tips;
      TextView tvPopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTips == null) {
        break missingId;
      }

      id = R.id.tv_pop_tips_desc;
      TextView tvPopTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTipsDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_identity_subtitle;
      TextView tvVipIdentitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipIdentitySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_identity_title;
      TextView tvVipIdentityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipIdentityTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // raises ClassCastException only once every child has been found.
      return new IncludeMemberShipBinding((ConstraintLayout) rootView, ivCheckIdentityNoPop,
          ivCheckIdentityNoTip, ivCheckIdentityPop, ivIdentityNoPop, ivIdentityNoTip, ivIdentityPop,
          tvNTips, tvNTipsDesc, tvPopNTips, tvPopNTipsDesc, tvPopTips, tvPopTipsDesc,
          tvVipIdentitySubtitle, tvVipIdentityTitle);
    }
    // The local missingId shares its name with the label, which Java allows because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true, and only the first
    // missing view is reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
