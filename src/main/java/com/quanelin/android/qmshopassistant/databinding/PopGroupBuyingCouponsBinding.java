/*
 * Binds the pop_group_buying_coupons layout to sixteen typed fields under a ConstraintLayout root.
 * inflate turns the layout into a view tree and passes its root to bind. bind then looks up the
 * sixteen children in a fixed order and passes them, with the root, to the private constructor. If
 * any lookup returns null, bind throws a NullPointerException naming the first absent id, so a
 * returned binding always has every field set. The fields are final, so to bind a different tree,
 * callers must call inflate or bind again rather than update this object.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopGroupBuyingCouponsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed ConstraintLayout because bind casts the given root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout cyCouponLayout;

  /**
   * An EditText, unlike most other children here, so callers can read and change its editable text
   * directly.
   */
  @NonNull
  public final EditText etMtCode;

  /**
   * Both image children are typed ImageView; a layout view of an unrelated class under these ids
   * would fail at the assignment in bind.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivScan;

  /**
   * These two controls are plain TextViews; the binding only exposes them and holds no count
   * state, so any counting logic must live in the code that uses this binding.
   */
  @NonNull
  public final TextView tvCountAdd;

  @NonNull
  public final TextView tvCountMinus;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponsCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSealPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after all sixteen lookups have succeeded; it
   * stores each reference unchanged.
   */
  private PopGroupBuyingCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout cyCouponLayout, @NonNull EditText etMtCode,
      @NonNull ImageView ivIcon, @NonNull ImageView ivScan, @NonNull TextView tvCountAdd,
      @NonNull TextView tvCountMinus, @NonNull TextView tvCouponNum,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvCouponsCount, @NonNull TextView tvLabel,
      @NonNull TextView tvScan, @NonNull TextView tvSealPrice, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContent = clContent;
    this.cyCouponLayout = cyCouponLayout;
    this.etMtCode = etMtCode;
    this.ivIcon = ivIcon;
    this.ivScan = ivScan;
    this.tvCountAdd = tvCountAdd;
    this.tvCountMinus = tvCountMinus;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponsCount = tvCouponsCount;
    this.tvLabel = tvLabel;
    this.tvScan = tvScan;
    this.tvSealPrice = tvSealPrice;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, the top of the tree every child field belongs to.
    return rootView;
  }

  @NonNull
  public static PopGroupBuyingCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root has no container layout params and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupBuyingCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, since attachToRoot is false;
    // attaching, if any, is done by addView below.
    View root = inflater.inflate(R.layout.pop_group_buying_coupons, parent, false);
    // When attachToParent is true, parent must not be null, or this line throws before any binding
    // exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupBuyingCouponsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // With sixteen lookups, the order matters for diagnosis: if both iv_scan and tv_sure are
    // missing, the error names iv_scan, because it comes first and the lookups stop there.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Looked up like the other children, so this ConstraintLayout child must exist in the layout
      // or bind fails.
      id = R.id.cy_coupon_layout;
      ConstraintLayout cyCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (cyCouponLayout == null) {
        break missingId;
      }

      id = R.id.et_mt_code;
      EditText etMtCode = ViewBindings.findChildViewById(rootView, id);
      if (etMtCode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_count_add;
      TextView tvCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAdd == null) {
        break missingId;
      }

      id = R.id.tv_count_minus;
      TextView tvCountMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMinus == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupons_count;
      TextView tvCouponsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsCount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_seal_price;
      TextView tvSealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSealPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The title id is taken from zs.ralravex.com.dialog's R class while every other id here
      // comes from the app's R, so the layout must use that package's id for this view.
      id = zs.ralravex.com.dialog.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all sixteen views are non-null; the cast then requires the root itself to
      // be a ConstraintLayout, or ClassCastException is thrown.
      return new PopGroupBuyingCouponsBinding((ConstraintLayout) rootView, btnCancel, clContent,
          cyCouponLayout, etMtCode, ivIcon, ivScan, tvCountAdd, tvCountMinus, tvCouponNum,
          tvCouponTitle, tvCouponsCount, tvLabel, tvScan, tvSealPrice, tvSure, tvTitle);
    }
    // Reached only through a break; getResourceName turns the failing id into package:type/name
    // text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
