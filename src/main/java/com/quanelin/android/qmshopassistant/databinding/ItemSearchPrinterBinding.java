/*
 * Binds the item_search_printer layout, a LinearLayout row with a ConstraintLayout, a nested
 * LinearLayout and four text views beneath it. bind looks up cons_left, ly_image,
 * tv_connect_prepare, tv_print_device_name, tv_printer_name and tv_tips in that order. It builds
 * the binding only after all six lookups succeed. A missing view produces a NullPointerException
 * carrying its resource name. inflate creates the row from the layout resource and passes it to
 * bind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemSearchPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consLeft;

  @NonNull
  public final LinearLayout lyImage;

  @NonNull
  public final TextView tvConnectPrepare;

  @NonNull
  public final TextView tvPrintDeviceName;

  @NonNull
  public final TextView tvPrinterName;

  @NonNull
  public final TextView tvTips;

  private ItemSearchPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consLeft, @NonNull LinearLayout lyImage,
      @NonNull TextView tvConnectPrepare, @NonNull TextView tvPrintDeviceName,
      @NonNull TextView tvPrinterName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.consLeft = consLeft;
    this.lyImage = lyImage;
    this.tvConnectPrepare = tvConnectPrepare;
    this.tvPrintDeviceName = tvPrintDeviceName;
    this.tvPrinterName = tvPrinterName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is created with the parent's layout parameters but left detached; when
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_search_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPrinterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by resource name.
    int id;
    // findChildViewById searches beneath rootView, so each of these six views must be a descendant
    // of the root, not the root itself.
    missingId: {
      id = R.id.cons_left;
      ConstraintLayout consLeft = ViewBindings.findChildViewById(rootView, id);
      if (consLeft == null) {
        break missingId;
      }

      // lyImage is found by id below the root, so it is a different LinearLayout from the root
      // even though both have that type.
      id = R.id.ly_image;
      LinearLayout lyImage = ViewBindings.findChildViewById(rootView, id);
      if (lyImage == null) {
        break missingId;
      }

      id = R.id.tv_connect_prepare;
      TextView tvConnectPrepare = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectPrepare == null) {
        break missingId;
      }

      id = R.id.tv_print_device_name;
      TextView tvPrintDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_printer_name;
      TextView tvPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The six lookups have already proved each child non-null; the remaining requirement is that
      // the root be a LinearLayout, or the cast throws here.
      return new ItemSearchPrinterBinding((LinearLayout) rootView, consLeft, lyImage,
          tvConnectPrepare, tvPrintDeviceName, tvPrinterName, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
