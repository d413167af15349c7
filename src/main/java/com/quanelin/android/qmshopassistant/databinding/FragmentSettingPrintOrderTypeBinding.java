/*
 * Binds the print-order-type settings layout, a LinearLayout root holding one required
 * RecyclerView. inflate inflates the layout and hands its root to bind. bind returns an instance
 * only when that RecyclerView is found under the root.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentSettingPrintOrderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on any built instance, because bind throws before construction if it is absent.
   */
  @NonNull
  public final RecyclerView rlSetting;

  private FragmentSettingPrintOrderTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlSetting) {
    this.rootView = rootView;
    this.rlSetting = rlSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingPrintOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingPrintOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root itself comes back. A true attachToParent with
    // a null parent throws a NullPointerException at the addView below.
    View root = inflater.inflate(R.layout.fragment_setting_print_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingPrintOrderTypeBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the only possible break leaves id equal to R.id.rl_setting.
    missingId: {
      id = R.id.rl_setting;
      RecyclerView rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new FragmentSettingPrintOrderTypeBinding((LinearLayout) rootView, rlSetting);
    }
    // The exception message carries the missing ID's package:type/entry name, ending in
    // id/rl_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
