/*
 * Binds the adapter_label_size layout, a lone TextView root exposed as tvName. inflate builds it
 * and bind casts that root with no lookups, so getRoot and tvName return the same view.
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

public final class AdapterLabelSizeBinding implements ViewBinding {

  @NonNull
  public final TextView tvName;

  @NonNull
  private final TextView rootView;

  private AdapterLabelSizeBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static AdapterLabelSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLabelSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView runs below if requested.
    final var root = inflater.inflate(R.layout.adapter_label_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLabelSizeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException, since no child search is done.
    final var tvName = (TextView) rootView;

    return new AdapterLabelSizeBinding((TextView) rootView, tvName);
  }
}
