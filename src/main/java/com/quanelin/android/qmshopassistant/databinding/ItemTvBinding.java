/*
 * Binds the single-TextView item_tv layout, where the root view is itself the only field, so bind
 * needs no child lookups.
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

public final class ItemTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemDesc;

  private ItemTvBinding(@NonNull TextView rootView, @NonNull TextView tvItemDesc) {
    this.rootView = rootView;
    this.tvItemDesc = tvItemDesc;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as tvItemDesc, so getRoot and tvItemDesc return the same object; a root
    // that is not a TextView fails this cast.
    TextView tvItemDesc = (TextView) rootView;

    return new ItemTvBinding((TextView) rootView, tvItemDesc);
  }
}
