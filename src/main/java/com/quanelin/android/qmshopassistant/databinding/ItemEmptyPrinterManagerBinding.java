/*
 * Binds the empty printer manager item layout, whose root is a RelativeLayout, to a logo image and
 * two text views, and exposes the root a second time as rlAdd. inflate builds the view tree and
 * delegates to bind. bind checks the three child ids in order and throws on the first one missing.
 * The root itself is not looked up by id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemEmptyPrinterManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPrinterLogo;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvPrinterDesc;

  @NonNull
  public final TextView tvPrinterTypeName;

  private ItemEmptyPrinterManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPrinterLogo, @NonNull RelativeLayout rlAdd,
      @NonNull TextView tvPrinterDesc, @NonNull TextView tvPrinterTypeName) {
    this.rootView = rootView;
    this.ivPrinterLogo = ivPrinterLogo;
    this.rlAdd = rlAdd;
    this.tvPrinterDesc = tvPrinterDesc;
    this.tvPrinterTypeName = tvPrinterTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyPrinterManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyPrinterManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached. The addView call
    // below does the attaching only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_printer_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyPrinterManagerBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_printer_logo;
      ImageView ivPrinterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterLogo == null) {
        break missingId;
      }

      // rlAdd is the root itself, not a child found by id, so it cannot be missing. rlAdd and
      // getRoot() return the same object.
      RelativeLayout rlAdd = (RelativeLayout) rootView;

      id = R.id.tv_printer_desc;
      TextView tvPrinterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterDesc == null) {
        break missingId;
      }

      id = R.id.tv_printer_type_name;
      TextView tvPrinterTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterTypeName == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once earlier for rlAdd. A non-RelativeLayout
      // root would already have failed at the rlAdd cast.
      return new ItemEmptyPrinterManagerBinding((RelativeLayout) rootView, ivPrinterLogo, rlAdd,
          tvPrinterDesc, tvPrinterTypeName);
    }
    // id holds whichever of iv_printer_logo, tv_printer_desc or tv_printer_type_name failed first.
    // Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
