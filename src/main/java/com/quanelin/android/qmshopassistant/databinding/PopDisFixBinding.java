/*
 * Gives typed access to the views of the pop_dis_fix layout, so callers need no findViewById calls
 * of their own. Either inflate overload loads the layout and hands its root to bind. bind looks up
 * all eighteen child views by ID before it calls the private constructor, so a finished object
 * never holds a null field. The root must be a ConstraintLayout, and getRoot returns that same
 * root object. When a lookup fails, bind stops at the first missing ID and throws rather than
 * returning a partial object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;

public final class PopDisFixBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Typed as LinearLayout here, so the view under cl_content must be a LinearLayout or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ScanEditText etRemark;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvAmountAble;

  @NonNull
  public final TextView tvAmountAfter;

  @NonNull
  public final TextView tvCouponReason;

  @NonNull
  public final TextView tvDiscountType;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvExplanation;

  /**
   * Typed as ScanEditText despite the tv prefix; bind assigns the lookup result to that type, so a
   * plain TextView with this ID fails with a ClassCastException.
   */
  @NonNull
  public final ScanEditText tvNum;

  @NonNull
  public final TextView tvNumLabel;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGap;

  /**
   * Private, so bind is the only way in, and bind calls this only after every lookup has returned
   * non-null.
   */
  private PopDisFixBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull LinearLayout clContent, @NonNull ScanEditText etRemark,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMin, @NonNull RecyclerView recy,
      @NonNull TextView tvAmountAble, @NonNull TextView tvAmountAfter,
      @NonNull TextView tvCouponReason, @NonNull TextView tvDiscountType,
      @NonNull TextView tvDiscountValue, @NonNull TextView tvExplanation, @NonNull ScanEditText tvNum,
      @NonNull TextView tvNumLabel, @NonNull TextView tvSymbol, @NonNull TextView tvTitle,
      @NonNull View vGap) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clContent = clContent;
    this.etRemark = etRemark;
    this.ivAdd = ivAdd;
    this.ivMin = ivMin;
    this.recy = recy;
    this.tvAmountAble = tvAmountAble;
    this.tvAmountAfter = tvAmountAfter;
    this.tvCouponReason = tvCouponReason;
    this.tvDiscountType = tvDiscountType;
    this.tvDiscountValue = tvDiscountValue;
    this.tvExplanation = tvExplanation;
    this.tvNum = tvNum;
    this.tvNumLabel = tvNumLabel;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDisFixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDisFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent, when given, still supplies layout params for it.
    View root = inflater.inflate(R.layout.pop_dis_fix, parent, false);
    if (attachToParent) {
      // Runs only when asked, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDisFixBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // Lookups run in field order and each stores its ID in id first, so if both btn_cancel and
    // tv_title were absent the error would name btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches below rootView, so the root itself is never matched by these
      // IDs.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_remark;
      ScanEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_min;
      ImageView ivMin = ViewBindings.findChildViewById(rootView, id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tv_amount_able;
      TextView tvAmountAble = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAble == null) {
        break missingId;
      }

      id = R.id.tv_amount_after;
      TextView tvAmountAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAfter == null) {
        break missingId;
      }

      id = R.id.tv_coupon_reason;
      TextView tvCouponReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponReason == null) {
        break missingId;
      }

      id = R.id.tv_discount_type;
      TextView tvDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountType == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tv_num;
      ScanEditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_label;
      TextView tvNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLabel == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_gap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new PopDisFixBinding((ConstraintLayout) rootView, btnCancel, btnOk, clContent,
          etRemark, ivAdd, ivMin, recy, tvAmountAble, tvAmountAfter, tvCouponReason, tvDiscountType,
          tvDiscountValue, tvExplanation, tvNum, tvNumLabel, tvSymbol, tvTitle, vGap);
    }
    // Reached only by a break; getResourceName gives the package:type/entry form, so a missing
    // btn_cancel reads as the app package followed by :id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
