/*
 * Maps the rv_verify_order_item layout onto fields: a ConstraintLayout root, an operation
 * RelativeLayout, six numbered TextViews and two withdraw-related TextViews. inflate builds the
 * tree and delegates to bind. bind checks nine child ids in sequence (rl_operation, tv_1 through
 * tv_6, tv_can_withdraw, tv_no_withdraw) and constructs the binding only when all are found.
 * clTitle is not a child lookup: it is the root view itself, so clTitle and getRoot refer to the
 * same object.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class RvVerifyOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so layout changes made through either field affect the whole item.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RelativeLayout rlOperation;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvCanWithdraw;

  @NonNull
  public final TextView tvNoWithdraw;

  private RvVerifyOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull RelativeLayout rlOperation,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvCanWithdraw,
      @NonNull TextView tvNoWithdraw) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rlOperation = rlOperation;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvCanWithdraw = tvCanWithdraw;
    this.tvNoWithdraw = tvNoWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvVerifyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the view is attached with addView only when requested, and
   * that requires a non-null parent.
   */
  @NonNull
  public static RvVerifyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_verify_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvVerifyOrderItemBinding bind(@NonNull View rootView) {
    // Records the id under test. If tv_3 is absent, for example, id still holds R.id.tv_3 when
    // control leaves the block, and the message names that id even though tv_4 onward were never
    // checked.
    int id;
    missingId: {
      // Taken from the root instead of searched for, so no id check guards it. A root that is not
      // a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      id = R.id.rl_operation;
      RelativeLayout rlOperation = ViewBindings.findChildViewById(rootView, id);
      if (rlOperation == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw;
      TextView tvCanWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_no_withdraw;
      TextView tvNoWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWithdraw == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as clTitle.
      return new RvVerifyOrderItemBinding((ConstraintLayout) rootView, clTitle, rlOperation, tv1,
          tv2, tv3, tv4, tv5, tv6, tvCanWithdraw, tvNoWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
