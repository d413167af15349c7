/*
 * Binds the item_cb_2 layout, whose whole content is a single CheckBox exposed both through
 * getRoot() and as cbLabel. The inflate overloads create the view and pass it to bind, which only
 * checks and casts the root.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class ItemCb2Binding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbLabel;

  private ItemCb2Binding(@NonNull CheckBox rootView, @NonNull CheckBox cbLabel) {
    this.rootView = rootView;
    this.cbLabel = cbLabel;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params but attaching is deferred to addView below; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cb_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCb2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cbLabel and rootView are the same CheckBox; any other root type throws ClassCastException.
    CheckBox cbLabel = (CheckBox) rootView;

    return new ItemCb2Binding((CheckBox) rootView, cbLabel);
  }
}
