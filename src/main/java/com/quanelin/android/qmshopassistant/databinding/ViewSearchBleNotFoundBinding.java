/*
 * Wraps the not-found layout, a ConstraintLayout root with one required LinearLayout. Both inflate
 * overloads inflate the layout, attach it only on request and hand the root to bind, which finds
 * the child or throws.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ViewSearchBleNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmptyPage;

  private ViewSearchBleNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmptyPage) {
    this.rootView = rootView;
    this.llEmptyPage = llEmptyPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBleNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; the layout is inflated unattached and
   * added afterwards so that the root, not the parent, reaches bind.
   */
  @NonNull
  public static ViewSearchBleNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_ble_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBleNotFoundBinding bind(@NonNull View rootView) {
    // Only the children of rootView are searched, so the id must sit on a descendant, not on the
    // root itself.
    LinearLayout llEmptyPage = ViewBindings.findChildViewById(rootView, R.id.ll_empty_page);
    if (llEmptyPage == null) {
      // There is a single lookup and no chain of ids, so the message names ll_empty_page directly.
      String missingId = rootView.getResources().getResourceName(R.id.ll_empty_page);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ViewSearchBleNotFoundBinding((ConstraintLayout) rootView, llEmptyPage);
  }
}
