/*
 * Binds the spinner_bill_channel_pop layout, whose root is a single TextView with no named
 * children, so the binding holds only that root. inflate parses the layout, and bind wraps the
 * root after a null check.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class SpinnerBillChannelPopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerBillChannelPopBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBillChannelPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBillChannelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_bill_channel_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBillChannelPopBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would otherwise fail on a null root, so this explicit check
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new SpinnerBillChannelPopBinding((TextView) rootView);
  }
}
