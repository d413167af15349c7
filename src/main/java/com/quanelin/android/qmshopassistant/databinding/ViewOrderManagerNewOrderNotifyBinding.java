/*
 * Wraps the view_order_manager_new_order_notify layout, whose LinearLayout root is also exposed as
 * llNewOrderNotify. With no child views to look up, bind cannot fail on a missing id; it only
 * rejects null and casts the root.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class ViewOrderManagerNewOrderNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both are taken from the root in bind.
   */
  @NonNull
  public final LinearLayout llNewOrderNotify;

  private ViewOrderManagerNewOrderNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNewOrderNotify) {
    this.rootView = rootView;
    this.llNewOrderNotify = llNewOrderNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderManagerNewOrderNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderManagerNewOrderNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent set layout params without adding the view; addView below
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_manager_new_order_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderManagerNewOrderNotifyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llNewOrderNotify = (LinearLayout) rootView;

    return new ViewOrderManagerNewOrderNotifyBinding((LinearLayout) rootView, llNewOrderNotify);
  }
}
