/*
 * Binds the item_quick_discount layout, a ConstraintLayout with a name text view and a value text
 * view, into a holder. inflate creates the view detached and, if asked, adds it to the parent
 * before calling bind. bind looks up the two text views and throws if either is missing.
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

public final class ItemQuickDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind assigns the root itself here, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemQuickDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_quick_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickDiscountBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the root is not a ConstraintLayout, before any child
    // is looked up.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    int id;
    // id is updated before each lookup, so after a break it names the missing view. tv_name is
    // checked before tv_value.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemQuickDiscountBinding((ConstraintLayout) rootView, clContent, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
