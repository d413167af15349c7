/*
 * Holds typed references to the views of the view_receipt_bill layout, so callers reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind can also be called directly on a root inflated elsewhere. It looks up each required child
 * by id in a fixed order and passes them all to the private constructor. The root must be a
 * ConstraintLayout, and a child missing from it stops bind with an exception naming that child's
 * resource id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class ViewReceiptBillBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and clBillDetail points to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  /**
   * Not looked up by id: bind casts the root itself to ConstraintLayout and stores it here, so it
   * aliases rootView.
   */
  @NonNull
  public final ConstraintLayout clBillDetail;

  @NonNull
  public final ImageView ivBehindKitchenBill;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final LinearLayout lOpenReceipt;

  @NonNull
  public final LinearLayout lPrintBehindKitchenBill;

  @NonNull
  public final LinearLayout lPrintLabel;

  @NonNull
  public final LinearLayout llOrderPrintConfig;

  @NonNull
  public final LinearLayout llPrintTicket;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final HorizontalScrollView svPrintConfig;

  @NonNull
  public final TextView tvBillLabel;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final TextView tvDrawLargeBank;

  @NonNull
  public final TextView tvEftSettleOctopus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each field is set once here and never reassigned.
   */
  private ViewReceiptBillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
      @NonNull ConstraintLayout clBillDetail, @NonNull ImageView ivBehindKitchenBill,
      @NonNull ImageView ivLabel, @NonNull ImageView ivReceipt, @NonNull ImageView ivTicket,
      @NonNull LinearLayout lOpenReceipt, @NonNull LinearLayout lPrintBehindKitchenBill,
      @NonNull LinearLayout lPrintLabel, @NonNull LinearLayout llOrderPrintConfig,
      @NonNull LinearLayout llPrintTicket, @NonNull RecyclerView rvBill,
      @NonNull HorizontalScrollView svPrintConfig, @NonNull TextView tvBillLabel,
      @NonNull TextView tvCurrencySymbol, @NonNull TextView tvDrawLargeBank,
      @NonNull TextView tvEftSettleOctopus) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clBillDetail = clBillDetail;
    this.ivBehindKitchenBill = ivBehindKitchenBill;
    this.ivLabel = ivLabel;
    this.ivReceipt = ivReceipt;
    this.ivTicket = ivTicket;
    this.lOpenReceipt = lOpenReceipt;
    this.lPrintBehindKitchenBill = lPrintBehindKitchenBill;
    this.lPrintLabel = lPrintLabel;
    this.llOrderPrintConfig = llOrderPrintConfig;
    this.llPrintTicket = llPrintTicket;
    this.rvBill = rvBill;
    this.svPrintConfig = svPrintConfig;
    this.tvBillLabel = tvBillLabel;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvDrawLargeBank = tvDrawLargeBank;
    this.tvEftSettleOctopus = tvEftSettleOctopus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root takes no layout params from a container, and the
   * result is not attached anywhere.
   */
  @NonNull
  public static ViewReceiptBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ViewReceiptBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so the parent supplies layout params but the
    // binding adds the view itself; inflate then returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_receipt_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so when several children are missing only the first in that
   * order is reported.
   */
  @NonNull
  public static ViewReceiptBillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; here that happens only
      // after btn_pay has been found.
      ConstraintLayout clBillDetail = (ConstraintLayout) rootView;

      id = R.id.iv_behind_kitchen_bill;
      ImageView ivBehindKitchenBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBehindKitchenBill == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.iv_ticket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.l_open_receipt;
      LinearLayout lOpenReceipt = ViewBindings.findChildViewById(rootView, id);
      if (lOpenReceipt == null) {
        break missingId;
      }

      id = R.id.l_print_behind_kitchen_bill;
      LinearLayout lPrintBehindKitchenBill = ViewBindings.findChildViewById(rootView, id);
      if (lPrintBehindKitchenBill == null) {
        break missingId;
      }

      id = R.id.l_print_label;
      LinearLayout lPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (lPrintLabel == null) {
        break missingId;
      }

      id = R.id.ll_order_print_config;
      LinearLayout llOrderPrintConfig = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPrintConfig == null) {
        break missingId;
      }

      id = R.id.ll_print_ticket;
      LinearLayout llPrintTicket = ViewBindings.findChildViewById(rootView, id);
      if (llPrintTicket == null) {
        break missingId;
      }

      id = R.id.rv_bill;
      RecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.sv_print_config;
      HorizontalScrollView svPrintConfig = ViewBindings.findChildViewById(rootView, id);
      if (svPrintConfig == null) {
        break missingId;
      }

      id = R.id.tv_bill_label;
      TextView tvBillLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBillLabel == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol;
      TextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_draw_large_bank;
      TextView tvDrawLargeBank = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawLargeBank == null) {
        break missingId;
      }

      id = R.id.tv_eft_settle_octopus;
      TextView tvEftSettleOctopus = ViewBindings.findChildViewById(rootView, id);
      if (tvEftSettleOctopus == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast repeats the one stored in
      // clBillDetail.
      return new ViewReceiptBillBinding((ConstraintLayout) rootView, btnPay, clBillDetail,
          ivBehindKitchenBill, ivLabel, ivReceipt, ivTicket, lOpenReceipt,
          lPrintBehindKitchenBill, lPrintLabel, llOrderPrintConfig, llPrintTicket, rvBill,
          svPrintConfig, tvBillLabel, tvCurrencySymbol, tvDrawLargeBank, tvEftSettleOctopus);
    }
    // getResourceName turns the int id into its readable package:type/name form, so a layout
    // lacking rv_bill yields a message ending in id/rv_bill.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, which keeps the non-null promise of
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
