/*
 * Binds the item_store_manager_scan_set layout, which has a ConstraintLayout root, a TextView
 * label, and a RadioGroup with two RadioButtons. inflate creates the view and hands it to bind.
 * bind looks up the four children by id from the root in a fixed order. It returns a holder only
 * when all four children are found; otherwise it throws and names the first id it could not find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemStoreManagerScanSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like rbScanGun, this button is found by searching from the root rather than from rgScan, so
   * the lookup does not depend on which group the button sits in.
   */
  @NonNull
  public final RadioButton rbCamera;

  @NonNull
  public final RadioButton rbScanGun;

  @NonNull
  public final RadioGroup rgScan;

  @NonNull
  public final TextView tvItemName;

  private ItemStoreManagerScanSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbCamera, @NonNull RadioButton rbScanGun, @NonNull RadioGroup rgScan,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.rbCamera = rbCamera;
    this.rbScanGun = rbScanGun;
    this.rgScan = rgScan;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreManagerScanSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreManagerScanSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching waits until addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_store_manager_scan_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreManagerScanSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The buttons are looked up before their group, so if both a button and the group are missing,
    // the button's id is reported.
    missingId: {
      id = R.id.rb_camera;
      RadioButton rbCamera = ViewBindings.findChildViewById(rootView, id);
      if (rbCamera == null) {
        break missingId;
      }

      id = R.id.rb_scan_gun;
      RadioButton rbScanGun = ViewBindings.findChildViewById(rootView, id);
      if (rbScanGun == null) {
        break missingId;
      }

      id = R.id.rg_scan;
      RadioGroup rgScan = ViewBindings.findChildViewById(rootView, id);
      if (rgScan == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemStoreManagerScanSetBinding((ConstraintLayout) rootView, rbCamera, rbScanGun,
          rgScan, tvItemName);
    }
    // Converts the failing numeric id to its resource name, so the message reads as a view name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
