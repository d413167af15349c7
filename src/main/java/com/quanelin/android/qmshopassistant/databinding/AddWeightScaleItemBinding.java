/*
 * Wraps the add_weight_scale_item layout, whose root is an AppCompatTextView that serves both as
 * root and as tvAddWeightDevice. inflate builds the view and hands it to bind, which does no child
 * lookup and only checks for null and casts.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class AddWeightScaleItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvAddWeightDevice;

  private AddWeightScaleItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvAddWeightDevice) {
    this.rootView = rootView;
    this.tvAddWeightDevice = tvAddWeightDevice;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWeightScaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWeightScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_weight_scale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWeightScaleItemBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException labelled rootView for a null argument
    // despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the bound text view.
    AppCompatTextView viewSwitcherNext =(AppCompatTextView) rootView;

    // A root that is not an AppCompatTextView fails with ClassCastException here, not with the
    // missing-view exception used by layouts with children.
    return new AddWeightScaleItemBinding((AppCompatTextView) rootView, viewSwitcherNext);
  }
}
