/*
 * Binds the orderdetail_pgood_item layout, a ConstraintLayout root holding five TextViews: dot,
 * linestart, linetwo, name and tv_spec. Both inflate overloads hand the inflated root to bind,
 * which checks the five children in that order and returns a binding only when none is missing;
 * otherwise it throws, naming the first absent id.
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

public final class OrderdetailPgoodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView linestart;

  @NonNull
  public final TextView linetwo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvSpec;

  /**
   * Private; bind is the only caller, so every stored view was found and non-null.
   */
  private OrderdetailPgoodItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dot,
      @NonNull TextView linestart, @NonNull TextView linetwo, @NonNull TextView name,
      @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.dot = dot;
    this.linestart = linestart;
    this.linetwo = linetwo;
    this.name = name;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderdetailPgoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderdetailPgoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so that bind gets the layout root; if attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.orderdetail_pgood_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderdetailPgoodItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: for a root holding dot, linestart and name but neither linetwo nor tv_spec, the
    // first two lookups succeed, the third breaks out with id equal to R.id.linetwo, and tv_spec
    // is never looked up.
    missingId: {
      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.linestart;
      TextView linestart = ViewBindings.findChildViewById(rootView, id);
      if (linestart == null) {
        break missingId;
      }

      id = R.id.linetwo;
      TextView linetwo = ViewBindings.findChildViewById(rootView, id);
      if (linetwo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // The root is cast only after all five children exist; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new OrderdetailPgoodItemBinding((ConstraintLayout) rootView, dot, linestart, linetwo,
          name, tvSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
