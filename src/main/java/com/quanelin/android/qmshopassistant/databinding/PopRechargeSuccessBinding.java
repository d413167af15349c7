/*
 * Wraps the recharge-success popup layout, pop_recharge_success, in an object with typed fields
 * for each of its views. Both inflate methods build the view tree and pass its root to bind. bind
 * looks up each required child by id and throws if any is absent, so a binding object exists only
 * when all twelve child views were found. The private constructor only stores references and does
 * no lookups of its own. getRoot returns the ConstraintLayout at the top of the tree, which
 * callers show or attach.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Only bind calls the private constructor, so every public field of an instance refers to a view
 * that was found under the same root.
 */
public final class PopRechargeSuccessBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; the child fields below all lie beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberLabel;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoLabel;

  @NonNull
  public final TextView tvSuccess;

  private PopRechargeSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView btnOk, @NonNull ImageView ivSuccess, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceLabel, @NonNull TextView tvMember,
      @NonNull TextView tvMemberLabel, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoLabel, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnOk = btnOk;
    this.ivSuccess = ivSuccess;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvMember = tvMember;
    this.tvMemberLabel = tvMemberLabel;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoLabel = tvOrderNoLabel;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout_ attributes are not resolved against any container;
    // use the three-argument form when the view goes into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asked to attach, so the inflater
    // returns the layout root rather than the parent, while a non-null parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.pop_recharge_success, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here; passing attachToParent true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRechargeSuccessBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the labelled block is left, id
    // still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.barrier;
      // Lookups run in this fixed order and stop at the first miss: if btn_ok and tv_amount are
      // both absent, barrier is found, btn_ok fails, and the error names only btn_ok.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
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

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_member_label;
      TextView tvMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_label;
      TextView tvOrderNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoLabel == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast runs only after every child has been found; a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new PopRechargeSuccessBinding((ConstraintLayout) rootView, barrier, btnOk, ivSuccess,
          tvAmount, tvAmountLabel, tvBalance, tvBalanceLabel, tvMember, tvMemberLabel, tvOrderNo,
          tvOrderNoLabel, tvSuccess);
    }
    // Reached only through a break; the numeric id becomes its resource name, in the form
    // package:id/name, so the message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
