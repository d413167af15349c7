/*
 * Holds the views of the view_guadan_float layout, whose root is itself the clGuadan
 * ConstraintLayout holding the iv_guadan image and the tv_guadan text. inflate builds the tree and
 * passes it to bind. bind checks each child id in turn and either returns the filled binding or
 * throws NullPointerException naming the missing id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ViewGuadanFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout clGuadan;

  @NonNull
  public final ImageView ivGuadan;

  @NonNull
  public final TextView tvGuadan;

  private ViewGuadanFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuadan, @NonNull ImageView ivGuadan, @NonNull TextView tvGuadan) {
    this.rootView = rootView;
    this.clGuadan = clGuadan;
    this.ivGuadan = ivGuadan;
    this.tvGuadan = tvGuadan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuadanFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuadanFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.view_guadan_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuadanFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout clGuadan = (ConstraintLayout) rootView;

      id = R.id.iv_guadan;
      ImageView ivGuadan = ViewBindings.findChildViewById(rootView, id);
      if (ivGuadan == null) {
        break missingId;
      }

      id = R.id.tv_guadan;
      TextView tvGuadan = ViewBindings.findChildViewById(rootView, id);
      if (tvGuadan == null) {
        break missingId;
      }

      return new ViewGuadanFloatBinding((ConstraintLayout) rootView, clGuadan, ivGuadan, tvGuadan);
    }
    // id still holds the last id looked up, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
