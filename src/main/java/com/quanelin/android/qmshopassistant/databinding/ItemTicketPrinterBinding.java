/*
 * Turns the item_ticket_printer layout into a holder of eleven required views under a FrameLayout
 * root. The inflate overloads inflate the layout and pass its root to bind. bind finds every
 * field, including the content ConstraintLayout, as a descendant by id, in declaration order. Only
 * after all eleven are found does it cast the root and build the holder. The first absent view
 * ends binding with a NullPointerException carrying its resource name.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quanelin.android.qmshopassistant.R;

public final class ItemTicketPrinterBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is distinct from consContent, which is a child.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final LinearLayout lAddPrinter;

  /**
   * Typed as AppCompatTextView, so the view with id tv_add_printer must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView tvAddPrinter;

  @NonNull
  public final TextView tvBackKitchenDesc;

  @NonNull
  public final TextView tvCashierDesc;

  @NonNull
  public final TextView tvConnectStatus;

  /**
   * Typed as MaterialButton despite the tv prefix, so tv_go_to_connect must be a MaterialButton in
   * the layout.
   */
  @NonNull
  public final MaterialButton tvGoToConnect;

  @NonNull
  public final TextView tvPrintName;

  @NonNull
  public final TextView tvPrintSet;

  @NonNull
  public final TextView tvSize;

  /**
   * Private; bind is the only caller, and it passes views that have all been null-checked.
   */
  private ItemTicketPrinterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ImageView ivDeviceLogo,
      @NonNull LinearLayout lAddPrinter, @NonNull AppCompatTextView tvAddPrinter,
      @NonNull TextView tvBackKitchenDesc, @NonNull TextView tvCashierDesc,
      @NonNull TextView tvConnectStatus, @NonNull MaterialButton tvGoToConnect,
      @NonNull TextView tvPrintName, @NonNull TextView tvPrintSet, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.ivDeviceLogo = ivDeviceLogo;
    this.lAddPrinter = lAddPrinter;
    this.tvAddPrinter = tvAddPrinter;
    this.tvBackKitchenDesc = tvBackKitchenDesc;
    this.tvCashierDesc = tvCashierDesc;
    this.tvConnectStatus = tvConnectStatus;
    this.tvGoToConnect = tvGoToConnect;
    this.tvPrintName = tvPrintName;
    this.tvPrintSet = tvPrintSet;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the FrameLayout gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the FrameLayout as the returned view. Any requested attachment
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_ticket_printer, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketPrinterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // Every lookup searches the root's descendants and never matches the root itself, so
      // cons_content must be a child of the FrameLayout.
      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.iv_device_logo;
      ImageView ivDeviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      id = R.id.l_add_printer;
      LinearLayout lAddPrinter = ViewBindings.findChildViewById(rootView, id);
      if (lAddPrinter == null) {
        break missingId;
      }

      // A view with this id that is not an AppCompatTextView throws ClassCastException on
      // assignment rather than ending the search here. The same holds for each typed lookup.
      id = R.id.tv_add_printer;
      AppCompatTextView tvAddPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrinter == null) {
        break missingId;
      }

      id = R.id.tv_back_kitchen_desc;
      TextView tvBackKitchenDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBackKitchenDesc == null) {
        break missingId;
      }

      id = R.id.tv_cashier_desc;
      TextView tvCashierDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierDesc == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      // id is updated before each lookup. For example, if tv_go_to_connect is missing, the seven
      // earlier views are found, the break leaves id on tv_go_to_connect, and tv_print_name,
      // tv_print_set and tv_size are never examined.
      id = R.id.tv_go_to_connect;
      MaterialButton tvGoToConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToConnect == null) {
        break missingId;
      }

      id = R.id.tv_print_name;
      TextView tvPrintName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintName == null) {
        break missingId;
      }

      id = R.id.tv_print_set;
      TextView tvPrintSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSet == null) {
        break missingId;
      }

      // The last of the eleven checks; only if tv_size is found does control reach the
      // constructor.
      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another class fails with
      // ClassCastException after all children have been found.
      return new ItemTicketPrinterBinding((FrameLayout) rootView, consContent, ivDeviceLogo,
          lAddPrinter, tvAddPrinter, tvBackKitchenDesc, tvCashierDesc, tvConnectStatus,
          tvGoToConnect, tvPrintName, tvPrintSet, tvSize);
    }
    // Converts the id held by id into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
