/*
 * Wraps the order_manager_filter layout, whose root is a lone TextView, so the same view is stored
 * twice, as the private root and as tagText; bind does no child lookup at all.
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

public final class OrderManagerFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagText;

  private OrderManagerFilterBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderManagerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderManagerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the TextView root, not the parent.
    View root = inflater.inflate(R.layout.order_manager_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderManagerFilterBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds and would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tagText is the root itself; a root of any other type throws ClassCastException here.
    TextView tagText = (TextView) rootView;

    return new OrderManagerFilterBinding((TextView) rootView, tagText);
  }
}
