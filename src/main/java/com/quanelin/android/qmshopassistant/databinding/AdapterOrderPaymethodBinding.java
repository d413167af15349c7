/*
 * Wraps the adapter_order_paymethod layout, whose root is a single CheckedTextView, so the same
 * view is exposed both as the root and as check. inflate creates the view and passes it to bind,
 * which only casts it because there are no child lookups. A root of any other type fails with
 * ClassCastException.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class AdapterOrderPaymethodBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView check;

  private AdapterOrderPaymethodBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView check) {
    this.rootView = rootView;
    this.check = check;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderPaymethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderPaymethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root layout params from parent and keeps
    // root as the return value. The add happens separately below.
    View root = inflater.inflate(R.layout.adapter_order_paymethod, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderPaymethodBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the bound check view.
    CheckedTextView viewSwitcherNext =(CheckedTextView) rootView;

    return new AdapterOrderPaymethodBinding((CheckedTextView) rootView, viewSwitcherNext);
  }
}
