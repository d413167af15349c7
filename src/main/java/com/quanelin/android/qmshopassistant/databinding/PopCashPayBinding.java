/*
 * Gives typed access to the views of the pop_cash_pay layout, including a ScanEditText and an
 * XKeyboard, with clRoot aliasing the root layout itself. inflate creates the tree, using the
 * parent only for layout params, optionally adds it, and passes it to bind. bind looks up each id
 * in a fixed order and keeps the last id it tried. It then either builds the holder or throws a
 * NullPointerException naming the first id it could not find.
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
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;
import com.quanelin.android.xwidget.XKeyboard;

public final class PopCashPayBinding implements ViewBinding {
  /**
   * The outer view returned by getRoot; it is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clCash;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as ScanEditText, so the view under et_amount must be that class or a subclass. Otherwise
   * bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ScanEditText etAmount;

  @NonNull
  public final TextView tvCashLabel;

  @NonNull
  public final TextView tvChangeAmount;

  @NonNull
  public final TextView tvReceiveMoney1;

  @NonNull
  public final TextView tvReceiveMoney2;

  @NonNull
  public final TextView tvReceiveMoney3;

  @NonNull
  public final TextView tvSymbol1;

  @NonNull
  public final TextView tvTitle;

  /**
   * The same type rule as etAmount applies: the view under xkb must be an XKeyboard for bind to
   * succeed.
   */
  @NonNull
  public final XKeyboard xkb;

  /**
   * Private, so instances come only from bind after every view has been found. It stores
   * references and does no checks of its own.
   */
  private PopCashPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout clCash, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clRoot, @NonNull ScanEditText etAmount,
      @NonNull TextView tvCashLabel, @NonNull TextView tvChangeAmount,
      @NonNull TextView tvReceiveMoney1, @NonNull TextView tvReceiveMoney2,
      @NonNull TextView tvReceiveMoney3, @NonNull TextView tvSymbol1, @NonNull TextView tvTitle,
      @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clCash = clCash;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.etAmount = etAmount;
    this.tvCashLabel = tvCashLabel;
    this.tvChangeAmount = tvChangeAmount;
    this.tvReceiveMoney1 = tvReceiveMoney1;
    this.tvReceiveMoney2 = tvReceiveMoney2;
    this.tvReceiveMoney3 = tvReceiveMoney3;
    this.tvSymbol1 = tvSymbol1;
    this.tvTitle = tvTitle;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCashPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCashPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching here and again through addView below
    // would add the same child twice.
    View root = inflater.inflate(R.layout.pop_cash_pay, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. parent must then be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCashPayBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id of the failed lookup is still available after a break.
    int id;
    missingId: {
      // Lookups run in the order written. If both cl_cash and tv_title are missing, cl_cash is
      // reported, since the block stops at the first null.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_cash;
      ConstraintLayout clCash = ViewBindings.findChildViewById(rootView, id);
      if (clCash == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The cast sits between lookups. If btn_cancel, cl_cash and cl_content are present but the
      // root is not a ConstraintLayout, it throws ClassCastException before et_amount is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_amount;
      // The generic lookup casts its result at this assignment, so only a null result counts as
      // missing; a wrong class throws at once.
      ScanEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tv_cash_label;
      TextView tvCashLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashLabel == null) {
        break missingId;
      }

      id = R.id.tv_change_amount;
      TextView tvChangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAmount == null) {
        break missingId;
      }

      id = R.id.tv_receive_money1;
      TextView tvReceiveMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_receive_money2;
      TextView tvReceiveMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_receive_money3;
      TextView tvReceiveMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_symbol1;
      TextView tvSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xkb;
      XKeyboard xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as clRoot, so both refer to one view.
      return new PopCashPayBinding((ConstraintLayout) rootView, btnCancel, clCash, clContent,
          clRoot, etAmount, tvCashLabel, tvChangeAmount, tvReceiveMoney1, tvReceiveMoney2,
          tvReceiveMoney3, tvSymbol1, tvTitle, xkb);
    }
    // getResourceName produces the package:type/name form of the missing id, and that text is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
