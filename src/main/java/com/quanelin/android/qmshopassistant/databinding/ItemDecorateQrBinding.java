/*
 * Binds the item_decorate_qr layout, whose root is a single ImageView with no children, so bind
 * has nothing to look up and only checks and casts the root. inflate creates the view and
 * optionally attaches it before calling bind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class ItemDecorateQrBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemDecorateQrBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorateQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorateQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the ImageView itself rather than the parent;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_decorate_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorateQrBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check bind would return a binding whose root
    // is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new ItemDecorateQrBinding((ImageView) rootView);
  }
}
