/*
 * Binds the adapter_goods_category layout, whose root is a lone TextView exposed as tvLabel.
 * inflate builds it and bind casts the root without any lookups, so tvLabel and getRoot return the
 * same view.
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

public final class AdapterGoodsCategoryBinding implements ViewBinding {

  @NonNull
  public final TextView tvLabel;

  @NonNull
  private final TextView rootView;

  private AdapterGoodsCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static AdapterGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; attaching depends on the flag.
    final var root = inflater.inflate(R.layout.adapter_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root itself is the label, and a non-TextView root throws
    // ClassCastException.
    final var tvLabel = (TextView) rootView;

    return new AdapterGoodsCategoryBinding((TextView) rootView, tvLabel);
  }
}
