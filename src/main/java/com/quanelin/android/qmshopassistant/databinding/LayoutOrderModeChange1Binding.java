/*
 * Gives typed access to the layout_order_mode_change1 layout: a ConstraintLayout root, exposed as
 * btnCallChange, with an ImageView and a TextView inside. inflate builds the tree detached, adds
 * it to the parent on request, and passes the root to bind. bind resolves the two children by id
 * and throws with the resource name of the first one that is absent.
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

public final class LayoutOrderModeChange1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child: bind assigns the root itself here, so anything set on btnCallChange
   * applies to the whole view returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout btnCallChange;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final TextView tvCallChange;

  private LayoutOrderModeChange1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCallChange, @NonNull ImageView ivChange,
      @NonNull TextView tvCallChange) {
    this.rootView = rootView;
    this.btnCallChange = btnCallChange;
    this.ivChange = ivChange;
    this.tvCallChange = tvCallChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderModeChange1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderModeChange1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false stops the inflater from returning the parent, so root is the layout's own
    // top view, which bind casts.
    View root = inflater.inflate(R.layout.layout_order_mode_change1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderModeChange1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails this cast with ClassCastException before any
      // id is checked.
      ConstraintLayout btnCallChange = (ConstraintLayout) rootView;

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      // Reached only if iv_change was found; id now switches to the second child, so a failure
      // here reports tv_call_change.
      id = R.id.tv_call_change;
      TextView tvCallChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCallChange == null) {
        break missingId;
      }

      return new LayoutOrderModeChange1Binding((ConstraintLayout) rootView, btnCallChange, ivChange,
          tvCallChange);
    }
    // The resource name of the last id tried goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
