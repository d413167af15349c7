/*
 * Gives typed access to the rv_choose_blue_item layout, whose root is itself a TextView with no
 * child views to resolve. Because of that, bind only checks for null and casts, and getRoot
 * returns the TextView directly.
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

public final class RvChooseBlueItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RvChooseBlueItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvChooseBlueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvChooseBlueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_choose_blue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvChooseBlueItemBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so the null check is the only validation; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root element is not a TextView.
    return new RvChooseBlueItemBinding((TextView) rootView);
  }
}
