/*
 * Binds the pedding_orderdetail_pgood_item layout: a ConstraintLayout root holding four TextViews
 * and a TagFlowLayout. Both inflate overloads end in bind, which finds the five children by ID in
 * order and builds the binding only when all exist. Otherwise it throws a NullPointerException
 * naming the first missing ID.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PeddingOrderdetailPgoodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dot;

  /**
   * TagFlowLayout comes from the com.zhy flowlayout library, and bind gets it with the same lookup
   * as the platform widgets; no tag adapter is attached here.
   */
  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final TextView linestart;

  @NonNull
  public final TextView linetwo;

  @NonNull
  public final TextView name;

  /**
   * The constructor is private, so inflate and bind are the only ways to get an instance, and both
   * pass through the null checks in bind.
   */
  private PeddingOrderdetailPgoodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dot, @NonNull TagFlowLayout flowlayout, @NonNull TextView linestart,
      @NonNull TextView linetwo, @NonNull TextView name) {
    this.rootView = rootView;
    this.dot = dot;
    this.flowlayout = flowlayout;
    this.linestart = linestart;
    this.linetwo = linetwo;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeddingOrderdetailPgoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeddingOrderdetailPgoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the ConstraintLayout itself
    // rather than the parent, which is the view bind casts.
    View root = inflater.inflate(R.layout.pedding_orderdetail_pgood_item, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeddingOrderdetailPgoodItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The children are checked alphabetically, dot first, so when dot and name are both absent
      // the error names dot.
      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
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

      // A top-level view that is not a ConstraintLayout throws ClassCastException here, even when
      // every child was found.
      return new PeddingOrderdetailPgoodItemBinding((ConstraintLayout) rootView, dot, flowlayout,
          linestart, linetwo, name);
    }
    // For example, a missing linetwo with dot, flowlayout and linestart present leaves id at
    // R.id.linetwo, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
