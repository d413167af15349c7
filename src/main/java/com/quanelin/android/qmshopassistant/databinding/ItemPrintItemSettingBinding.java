/*
 * Gives typed access to a row of item_print_item_setting: a LinearLayout holding a Switch
 * sw_switch and a TextView tv_name. Creating the row goes through inflate, which hands the new
 * tree to bind. bind can also wrap a row already inflated elsewhere, as long as both IDs are
 * present.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemPrintItemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is android.widget.Switch, so the view with this ID must be that type or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch swSwitch;

  @NonNull
  public final TextView tvName;

  private ItemPrintItemSettingBinding(@NonNull LinearLayout rootView, @NonNull Switch swSwitch,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.swSwitch = swSwitch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_print_item_setting, parent, false);
    // This line is reached with attachToParent true, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintItemSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // sw_switch is checked before tv_name, so when both are missing the exception names
      // sw_switch.
      Switch swSwitch = ViewBindings.findChildViewById(rootView, R.id.sw_switch);
      if (swSwitch == null) {
        id = R.id.sw_switch;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      return new ItemPrintItemSettingBinding((LinearLayout) rootView, swSwitch, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
