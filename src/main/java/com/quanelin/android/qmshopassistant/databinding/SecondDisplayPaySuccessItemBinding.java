/*
 * Binds a name and value pair of TextViews inside a LinearLayout row from
 * second_display_pay_success_item; besides standalone inflation, SecondDisplayPaySuccessBinding
 * calls bind on the row included in its own layout.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

/** View-binding holder for R.layout.second_display_pay_success_item. */
public final class SecondDisplayPaySuccessItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvName;
  public final TextView tvValue;

  /**
   * Both lookups must succeed; a row without tv_value still fails after tv_name is found, so no
   * half-built binding escapes.
   */
  private SecondDisplayPaySuccessItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
    tvName = find(rootView, R.id.tv_name);
    tvValue = find(rootView, R.id.tv_value);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SecondDisplayPaySuccessItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SecondDisplayPaySuccessItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent here only lends layout params; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.second_display_pay_success_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SecondDisplayPaySuccessItemBinding bind(View rootView) {
    return new SecondDisplayPaySuccessItemBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
