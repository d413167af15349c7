/*
 * Binds the single-TextView item_view_store layout; the root doubles as the store-name field, so
 * bind only checks for null and casts.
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

public final class ItemViewStoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvStoreName;

  private ItemViewStoreBinding(@NonNull TextView rootView, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached instance; nothing is attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent may not be null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_view_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewStoreBinding bind(@NonNull View rootView) {
    // Null input throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a non-TextView root fails this cast with ClassCastException.
    TextView tvStoreName = (TextView) rootView;

    return new ItemViewStoreBinding((TextView) rootView, tvStoreName);
  }
}
