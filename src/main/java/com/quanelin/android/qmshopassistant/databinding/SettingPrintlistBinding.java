/*
 * Binds the setting_printlist layout: a ConstraintLayout root holding a device RecyclerView, an
 * EditText for IP input, a bottom LinearLayout and two TextViews for Bluetooth and IP connection.
 * Inflation hands the root to bind. bind looks up all five children in a fixed order and builds
 * the instance only when every one is found.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class SettingPrintlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deviceRecyclerView;

  @NonNull
  public final EditText etIpInput;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvBlueToothConnect;

  @NonNull
  public final TextView tvIpConnect;

  private SettingPrintlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deviceRecyclerView, @NonNull EditText etIpInput,
      @NonNull LinearLayout llBottom, @NonNull TextView tvBlueToothConnect,
      @NonNull TextView tvIpConnect) {
    this.rootView = rootView;
    this.deviceRecyclerView = deviceRecyclerView;
    this.etIpInput = etIpInput;
    this.llBottom = llBottom;
    this.tvBlueToothConnect = tvBlueToothConnect;
    this.tvIpConnect = tvIpConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPrintlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPrintlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_printlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPrintlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label block lets any failed lookup jump straight to the error path below. Because id
    // always holds the id last tried, only the first missing view is reported. Example: if
    // et_ip_input is absent, device_recycler_view is found, id becomes R.id.et_ip_input and that
    // lookup returns null, so the remaining three ids are never checked.
    missingId: {
      id = R.id.device_recycler_view;
      RecyclerView deviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.et_ip_input;
      EditText etIpInput = ViewBindings.findChildViewById(rootView, id);
      if (etIpInput == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_blueToothConnect;
      TextView tvBlueToothConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueToothConnect == null) {
        break missingId;
      }

      id = R.id.tv_ipConnect;
      TextView tvIpConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvIpConnect == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new SettingPrintlistBinding((ConstraintLayout) rootView, deviceRecyclerView, etIpInput,
          llBottom, tvBlueToothConnect, tvIpConnect);
    }
    // getResourceName yields the full name, such as package:id/ll_bottom, so the message points at
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
