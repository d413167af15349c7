/*
 * Binds the views of the item_ticket_printer_manager layout to typed public fields, so callers can
 * reach them without repeated id lookups. Both inflate overloads end in bind, and a caller can
 * also pass an already inflated root straight to bind. bind looks up fifteen child ids in a fixed
 * order and builds the holder only when every one is found. The first missing id ends the search
 * and is reported by resource name in a NullPointerException. The root is held privately and
 * returned by getRoot, typed as a ConstraintLayout.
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

/**
 * Holds one final reference per view, set once in the constructor, so a holder stays tied to the
 * single view tree it was built from.
 */
public final class ItemTicketPrinterManagerBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which narrows the ViewBinding return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llShowBasicInfo;

  @NonNull
  public final LinearLayout lyEditName;

  @NonNull
  public final LinearLayout lyPrinterSize;

  /**
   * Only exposed here: no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvTicketType;

  @NonNull
  public final TextView tvConfigStatus;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvGoToConnect;

  @NonNull
  public final TextView tvPrinterName;

  @NonNull
  public final TextView tvPrinterSize;

  @NonNull
  public final TextView tvPrinterType;

  @NonNull
  public final TextView tvTestPrint;

  /**
   * Typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ImageView viewEdit;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null before the fields are set.
   */
  private ItemTicketPrinterManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llShowBasicInfo,
      @NonNull LinearLayout lyEditName, @NonNull LinearLayout lyPrinterSize,
      @NonNull RecyclerView rvTicketType, @NonNull TextView tvConfigStatus,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvGoToConnect, @NonNull TextView tvPrinterName,
      @NonNull TextView tvPrinterSize, @NonNull TextView tvPrinterType,
      @NonNull TextView tvTestPrint, @NonNull View viewDivider, @NonNull ImageView viewEdit) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.llShowBasicInfo = llShowBasicInfo;
    this.lyEditName = lyEditName;
    this.lyPrinterSize = lyPrinterSize;
    this.rvTicketType = rvTicketType;
    this.tvConfigStatus = tvConfigStatus;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvGoToConnect = tvGoToConnect;
    this.tvPrinterName = tvPrinterName;
    this.tvPrinterSize = tvPrinterSize;
    this.tvPrinterType = tvPrinterType;
    this.tvTestPrint = tvTestPrint;
    this.viewDivider = viewDivider;
    this.viewEdit = viewEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketPrinterManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // width and height attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketPrinterManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent's type
    // but leaves attaching to the addView below. With true, inflate would return the parent rather
    // than this layout's root, and bind would then look up ids and cast against the wrong view.
    View root = inflater.inflate(R.layout.item_ticket_printer_manager, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketPrinterManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a labeled break leaves the block with id still
    // naming the view that failed. For example, if tv_connect_status is absent, the six earlier
    // lookups pass and the message names tv_connect_status.
    missingId: {
      id = R.id.iv_edit;
      // findChildViewById searches only the root's descendants, never the root itself, and returns
      // null instead of throwing when no descendant has the id.
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_show_basic_info;
      LinearLayout llShowBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShowBasicInfo == null) {
        break missingId;
      }

      id = R.id.ly_edit_name;
      LinearLayout lyEditName = ViewBindings.findChildViewById(rootView, id);
      if (lyEditName == null) {
        break missingId;
      }

      id = R.id.ly_printer_size;
      LinearLayout lyPrinterSize = ViewBindings.findChildViewById(rootView, id);
      if (lyPrinterSize == null) {
        break missingId;
      }

      id = R.id.rv_ticket_type;
      RecyclerView rvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_config_status;
      TextView tvConfigStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigStatus == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_delete_device;
      TextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      id = R.id.tv_go_to_connect;
      TextView tvGoToConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToConnect == null) {
        break missingId;
      }

      id = R.id.tv_printer_name;
      TextView tvPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterName == null) {
        break missingId;
      }

      id = R.id.tv_printer_size;
      TextView tvPrinterSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterSize == null) {
        break missingId;
      }

      id = R.id.tv_printer_type;
      TextView tvPrinterType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterType == null) {
        break missingId;
      }

      id = R.id.tv_test_print;
      TextView tvTestPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPrint == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_edit;
      ImageView viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ItemTicketPrinterManagerBinding((ConstraintLayout) rootView, ivEdit,
          llShowBasicInfo, lyEditName, lyPrinterSize, rvTicketType, tvConfigStatus, tvConnectStatus,
          tvDeleteDevice, tvGoToConnect, tvPrinterName, tvPrinterSize, tvPrinterType, tvTestPrint,
          viewDivider, viewEdit);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
