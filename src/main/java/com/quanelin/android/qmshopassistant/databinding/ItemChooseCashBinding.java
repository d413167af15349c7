/*
 * Binds the item_choose_cash layout: a ConstraintLayout root holding five TextViews. The inflate
 * overloads build the tree and call bind. bind resolves each view by id in a fixed order and
 * returns the binding only when all five exist. No field other than rootView points at the root
 * itself.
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

public final class ItemChooseCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAssociated;

  @NonNull
  public final TextView tvConnectEquipment;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvDeviceSn;

  private ItemChooseCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAssociated, @NonNull TextView tvConnectEquipment,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvDeviceCode,
      @NonNull TextView tvDeviceSn) {
    this.rootView = rootView;
    this.tvAssociated = tvAssociated;
    this.tvConnectEquipment = tvConnectEquipment;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDeviceCode = tvDeviceCode;
    this.tvDeviceSn = tvDeviceSn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached afterwards by addView, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCashBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each lookup records its id before searching, so a break reports exactly the view that was
    // not found and no later ones are searched.
    missingId: {
      id = R.id.tv_associated;
      TextView tvAssociated = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociated == null) {
        break missingId;
      }

      id = R.id.tv_connect_equipment;
      TextView tvConnectEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectEquipment == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      // This cast is the only type check on rootView itself; a root that is not a ConstraintLayout
      // throws ClassCastException even when all five children were found.
      return new ItemChooseCashBinding((ConstraintLayout) rootView, tvAssociated,
          tvConnectEquipment, tvConnectStatus, tvDeviceCode, tvDeviceSn);
    }
    // getResourceName yields the qualified resource name, so the error names the missing view
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
