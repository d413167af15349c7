/*
 * Binds the pop_recharge_pay layout's root and eighteen required child views to public, final
 * fields, so callers reach them without casts. The static inflate overloads create the tree,
 * attach it on request, and defer to bind. bind searches the root's descendants for each id in a
 * fixed order. The first lookup that returns null ends the labeled block and produces an exception
 * naming that id; only when all eighteen are found does bind reach the private constructor.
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

import com.quanelin.android.keyboard.MoneyNumberKeyBoardKeyBoard;
import com.quanelin.android.qmshopassistant.R;

public final class PopRechargePayBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind stores the same view passed in, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCashPay;

  @NonNull
  public final TextView btnScanPay;

  @NonNull
  public final TextView btnScanStart;

  @NonNull
  public final ConstraintLayout clCash;

  @NonNull
  public final ConstraintLayout clCashContent;

  @NonNull
  public final ConstraintLayout clScanContent;

  @NonNull
  public final EditText etCash;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivZfb;

  /**
   * Declared as MoneyNumberKeyBoardKeyBoard, so the view with the moneyKeyboard id must be that
   * class or a subclass.
   */
  @NonNull
  public final MoneyNumberKeyBoardKeyBoard moneyKeyboard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCashLabel;

  @NonNull
  public final TextView tvChangeCash;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvZfb;

  /**
   * Parameters follow the same order as the lookups in bind; many share the TextView type, so
   * swapping two arguments would still compile but bind the wrong views.
   */
  private PopRechargePayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCashPay,
      @NonNull TextView btnScanPay, @NonNull TextView btnScanStart,
      @NonNull ConstraintLayout clCash, @NonNull ConstraintLayout clCashContent,
      @NonNull ConstraintLayout clScanContent, @NonNull EditText etCash, @NonNull ImageView ivScan,
      @NonNull ImageView ivWechat, @NonNull ImageView ivZfb,
      @NonNull MoneyNumberKeyBoardKeyBoard moneyKeyboard, @NonNull TextView tvAmount,
      @NonNull TextView tvCashLabel, @NonNull TextView tvChangeCash, @NonNull TextView tvScan,
      @NonNull TextView tvSymbol, @NonNull TextView tvWechat, @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.btnCashPay = btnCashPay;
    this.btnScanPay = btnScanPay;
    this.btnScanStart = btnScanStart;
    this.clCash = clCash;
    this.clCashContent = clCashContent;
    this.clScanContent = clScanContent;
    this.etCash = etCash;
    this.ivScan = ivScan;
    this.ivWechat = ivWechat;
    this.ivZfb = ivZfb;
    this.moneyKeyboard = moneyKeyboard;
    this.tvAmount = tvAmount;
    this.tvCashLabel = tvCashLabel;
    this.tvChangeCash = tvChangeCash;
    this.tvScan = tvScan;
    this.tvSymbol = tvSymbol;
    this.tvWechat = tvWechat;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached binding: no parent, no layout params from one, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating straight into parent would return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.pop_recharge_pay, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null. The view is
      // attached before bind checks it, so a failing bind leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRechargePayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step writes id before its lookup, so a break leaves id at the failing view and no later
    // step runs.
    missingId: {
      id = R.id.btn_cash_pay;
      TextView btnCashPay = ViewBindings.findChildViewById(rootView, id);
      if (btnCashPay == null) {
        break missingId;
      }

      id = R.id.btn_scan_pay;
      TextView btnScanPay = ViewBindings.findChildViewById(rootView, id);
      if (btnScanPay == null) {
        break missingId;
      }

      id = R.id.btn_scan_start;
      TextView btnScanStart = ViewBindings.findChildViewById(rootView, id);
      if (btnScanStart == null) {
        break missingId;
      }

      id = R.id.cl_cash;
      ConstraintLayout clCash = ViewBindings.findChildViewById(rootView, id);
      if (clCash == null) {
        break missingId;
      }

      id = R.id.cl_cash_content;
      ConstraintLayout clCashContent = ViewBindings.findChildViewById(rootView, id);
      if (clCashContent == null) {
        break missingId;
      }

      id = R.id.cl_scan_content;
      ConstraintLayout clScanContent = ViewBindings.findChildViewById(rootView, id);
      if (clScanContent == null) {
        break missingId;
      }

      id = R.id.et_cash;
      // Typed as EditText: if a view with et_cash exists but is another class, assignment throws
      // ClassCastException instead of the missing-view exception.
      EditText etCash = ViewBindings.findChildViewById(rootView, id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.moneyKeyboard;
      // The generic lookup casts to the declared type here, so the same ClassCastException rule
      // applies as for the other views.
      MoneyNumberKeyBoardKeyBoard moneyKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (moneyKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cash_label;
      TextView tvCashLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashLabel == null) {
        break missingId;
      }

      id = R.id.tv_change_cash;
      TextView tvChangeCash = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCash == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // The root is cast once more here, so a root that is not a ConstraintLayout fails only after
      // every child was found.
      return new PopRechargePayBinding((ConstraintLayout) rootView, btnCashPay, btnScanPay,
          btnScanStart, clCash, clCashContent, clScanContent, etCash, ivScan, ivWechat, ivZfb,
          moneyKeyboard, tvAmount, tvCashLabel, tvChangeCash, tvScan, tvSymbol, tvWechat, tvZfb);
    }
    // Example: with all views up to tv_symbol present and tv_wechat absent, the block breaks at
    // tv_wechat, tv_zfb is never searched, and the message names a resource ending in
    // :id/tv_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
