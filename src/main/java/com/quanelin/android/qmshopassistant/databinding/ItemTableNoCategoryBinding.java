/*
 * Turns the item_table_no_category layout into a holder of the root container, a TextView and a
 * plain View. The inflate overloads build the tree and hand its root to bind. bind casts the root
 * to ConstraintLayout and then finds the two children in order. A missing child stops binding with
 * a NullPointerException that carries its resource name.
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

public final class ItemTableNoCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvTableNo;

  /**
   * Declared as plain View, so the layout may use any view class for v_subscript without a cast
   * failure.
   */
  @NonNull
  public final View vSubscript;

  private ItemTableNoCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvTableNo,
      @NonNull View vSubscript) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvTableNo = tvTableNo;
    this.vSubscript = vSubscript;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableNoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableNoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToParent is false here; attachment is
    // done separately below.
    View root = inflater.inflate(R.layout.item_table_no_category, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableNoCategoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // Fails with ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // tv_table_no is checked first, so when both children are missing the message names
      // tv_table_no and not v_subscript.
      id = R.id.tv_table_no;
      TextView tvTableNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNo == null) {
        break missingId;
      }

      id = R.id.v_subscript;
      View vSubscript = ViewBindings.findChildViewById(rootView, id);
      if (vSubscript == null) {
        break missingId;
      }

      return new ItemTableNoCategoryBinding((ConstraintLayout) rootView, clContainer, tvTableNo,
          vSubscript);
    }
    // Converts the id left in id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
