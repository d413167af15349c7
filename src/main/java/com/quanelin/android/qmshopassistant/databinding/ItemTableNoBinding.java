/*
 * Turns the item_table_no layout, whose root is a single TextView, into a holder. There are no
 * children to look up, so the one public field refers to the root itself.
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

public final class ItemTableNoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTableNo;

  private ItemTableNoBinding(@NonNull TextView rootView, @NonNull TextView tvTableNo) {
    this.rootView = rootView;
    this.tvTableNo = tvTableNo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableNoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the TextView gets default layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_no, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableNoBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and be stored, leaving a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvTableNo = (TextView) rootView;

    return new ItemTableNoBinding((TextView) rootView, tvTableNo);
  }
}
