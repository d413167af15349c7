/*
 * Binds the home_order_item layout, a ConstraintLayout root with two TextViews. bind finds both by
 * id and returns the binding when both exist. Otherwise it throws, naming the first missing id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class HomeOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderCallNo;

  @NonNull
  public final TextView orderStatusDesc;

  private HomeOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderCallNo, @NonNull TextView orderStatusDesc) {
    this.rootView = rootView;
    this.orderCallNo = orderCallNo;
    this.orderStatusDesc = orderStatusDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachment is wanted, so the value handed to bind is the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.home_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.orderCallNo;
      TextView orderCallNo = ViewBindings.findChildViewById(rootView, id);
      if (orderCallNo == null) {
        break missingId;
      }

      // Reached only after orderCallNo was found. If this view is absent, its id is the one
      // reported.
      id = R.id.orderStatusDesc;
      TextView orderStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new HomeOrderItemBinding((ConstraintLayout) rootView, orderCallNo, orderStatusDesc);
    }
    // The stored int id is turned back into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
