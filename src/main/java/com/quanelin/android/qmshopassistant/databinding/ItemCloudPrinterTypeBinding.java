/*
 * Binds the item_cloud_printer_type layout, a ConstraintLayout root holding two ImageViews. bind
 * exposes the root twice, as rootView for getRoot and as clItem, then looks up both images by ID
 * and throws naming the first one missing.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemCloudPrinterTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivPrinterLogo;

  @NonNull
  public final ImageView ivSelectIcon;

  private ItemCloudPrinterTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivPrinterLogo,
      @NonNull ImageView ivSelectIcon) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivPrinterLogo = ivPrinterLogo;
    this.ivSelectIcon = ivSelectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudPrinterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudPrinterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, which bind needs; the view is attached afterwards only on request.
    View root = inflater.inflate(R.layout.item_cloud_printer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudPrinterTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The item container is the root itself, so it is obtained by cast rather than lookup;
      // findChildViewById searches only the root's descendants and would not return the root.
      ConstraintLayout cl_root = (ConstraintLayout) rootView;

      id = R.id.iv_printer_logo;
      ImageView ivPrinterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterLogo == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      // rootView and cl_root are the same object, so clItem and getRoot() refer to one view; a
      // root that is not a ConstraintLayout already failed at the cast above.
      return new ItemCloudPrinterTypeBinding((ConstraintLayout) rootView, cl_root, ivPrinterLogo,
          ivSelectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
