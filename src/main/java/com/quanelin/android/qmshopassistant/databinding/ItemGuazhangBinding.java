/*
 * Binds the item_guazhang layout, a ConstraintLayout root holding nine TextViews and one plain
 * View. Callers reach bind through either inflate overload, or call it directly on a view already
 * inflated from this layout. bind searches the tree below the root for each of the ten ids in
 * field order and returns a binding only if all are present. A missing view ends the search and
 * raises a NullPointerException naming its resource, so a partly filled binding is never returned.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemGuazhangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAlreadyLimit;

  @NonNull
  public final TextView tvAlreadyLimitTitle;

  @NonNull
  public final TextView tvCreditLimit;

  @NonNull
  public final TextView tvCreditLimitTitle;

  @NonNull
  public final TextView tvGuazhangCouponPer;

  @NonNull
  public final TextView tvGuazhangEnterpriseName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvRealName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewStroke;

  /**
   * Private, and reached only from bind after all ten lookups succeed, so no field here is ever
   * null.
   */
  private ItemGuazhangBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAlreadyLimit, @NonNull TextView tvAlreadyLimitTitle,
      @NonNull TextView tvCreditLimit, @NonNull TextView tvCreditLimitTitle,
      @NonNull TextView tvGuazhangCouponPer, @NonNull TextView tvGuazhangEnterpriseName,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneNo, @NonNull TextView tvRealName,
      @NonNull View viewStroke) {
    this.rootView = rootView;
    this.tvAlreadyLimit = tvAlreadyLimit;
    this.tvAlreadyLimitTitle = tvAlreadyLimitTitle;
    this.tvCreditLimit = tvCreditLimit;
    this.tvCreditLimitTitle = tvCreditLimitTitle;
    this.tvGuazhangCouponPer = tvGuazhangCouponPer;
    this.tvGuazhangEnterpriseName = tvGuazhangEnterpriseName;
    this.tvPhone = tvPhone;
    this.tvPhoneNo = tvPhoneNo;
    this.tvRealName = tvRealName;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, which all ten fields sit inside.
    return rootView;
  }

  @NonNull
  public static ItemGuazhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuazhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, is used only to build the root's layout
    // params. The view is attached below, if asked.
    View root = inflater.inflate(R.layout.item_guazhang, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuazhangBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_already_limit;
      // findChildViewById returns the match cast to the variable's type. A view with this id that
      // is not a TextView throws ClassCastException here instead of being reported as missing.
      TextView tvAlreadyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyLimit == null) {
        break missingId;
      }

      id = R.id.tv_already_limit_title;
      TextView tvAlreadyLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyLimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit_limit;
      TextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimit == null) {
        break missingId;
      }

      id = R.id.tv_credit_limit_title;
      TextView tvCreditLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimitTitle == null) {
        break missingId;
      }

      // For example, if tv_credit_limit_title and tv_phone are both missing, the block is left at
      // the earlier lookup, and the error names tv_credit_limit_title.
      id = R.id.tv_guazhang_coupon_per;
      TextView tvGuazhangCouponPer = ViewBindings.findChildViewById(rootView, id);
      if (tvGuazhangCouponPer == null) {
        break missingId;
      }

      id = R.id.tv_guazhang_enterprise_name;
      TextView tvGuazhangEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuazhangEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_no;
      TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      // This lookup accepts a view of any type, unlike the TextView lookups above, so only a
      // missing view_stroke can fail it.
      View viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemGuazhangBinding((ConstraintLayout) rootView, tvAlreadyLimit,
          tvAlreadyLimitTitle, tvCreditLimit, tvCreditLimitTitle, tvGuazhangCouponPer,
          tvGuazhangEnterpriseName, tvPhone, tvPhoneNo, tvRealName, viewStroke);
    }
    // The message ends with a name such as com.quanelin.android.qmshopassistant:id/tv_phone_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
