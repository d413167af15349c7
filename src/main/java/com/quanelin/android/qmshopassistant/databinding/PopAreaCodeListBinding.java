/*
 * Wraps the pop_area_code_list layout, whose root is itself the RecyclerView, so no child lookup
 * is needed. inflate inflates the layout and passes the root to bind. bind checks the root for
 * null, casts it, and stores it both as the root and as rv.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class PopAreaCodeListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * When built by bind, both arguments are the same object.
   */
  private PopAreaCodeListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAreaCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAreaCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.pop_area_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAreaCodeListBinding bind(@NonNull View rootView) {
    // Although the parameter is marked NonNull, a null root is still checked here and reported
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView. After this, rv and
    // rootView refer to one view.
    RecyclerView rv = (RecyclerView) rootView;

    return new PopAreaCodeListBinding((RecyclerView) rootView, rv);
  }
}
