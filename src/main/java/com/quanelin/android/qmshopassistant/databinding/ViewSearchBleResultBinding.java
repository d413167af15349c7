/*
 * Binds the search-result layout: a RecyclerView for the list and a TextView for the total, both
 * required children of a ConstraintLayout root. inflate inflates the layout detached, optionally
 * adds it to the parent, then calls bind to resolve the two children; a missing child stops
 * construction with a NullPointerException naming its id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ViewSearchBleResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView tvTotal;

  /**
   * Reached only from bind, so every field holds a view already found under rootView.
   */
  private ViewSearchBleResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSearchList, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.rvSearchList = rvSearchList;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ViewSearchBleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_ble_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBleResultBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    // The order decides the message: if both views are missing, only rv_search_list is reported
    // because it is looked up first.
    missingId: {
      id = R.id.rv_search_list;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // getRoot returns this same rootView, cast here, so bind fails with ClassCastException for a
      // root of any other type.
      return new ViewSearchBleResultBinding((ConstraintLayout) rootView, rvSearchList, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
