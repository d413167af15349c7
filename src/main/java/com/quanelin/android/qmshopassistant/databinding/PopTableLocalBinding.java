/*
 * Binds pop_table_local, which holds an inner ConstraintLayout and a FragmentContainerView.
 * inflate creates the view tree and calls bind, which looks up cl_container and then pop_fcv. bind
 * returns a binding only when both are present and otherwise throws a NullPointerException with
 * the missing id's name. getRoot returns the outer ConstraintLayout, which is a different view
 * from clContainer.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/** Binding for pop_table_local. */
public final class PopTableLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, separate from the private root.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * The FragmentContainerView found under pop_fcv; a view of another type there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FragmentContainerView popFcv;

  private PopTableLocalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull FragmentContainerView popFcv) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.popFcv = popFcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTableLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTableLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root, not parent. attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_table_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTableLocalBinding bind(@NonNull View rootView) {
    int id;
    // Checks cl_container before pop_fcv; if both are absent, the error names cl_container.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.pop_fcv;
      FragmentContainerView popFcv = ViewBindings.findChildViewById(rootView, id);
      if (popFcv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PopTableLocalBinding((ConstraintLayout) rootView, clContainer, popFcv);
    }
    // Reached only by a break, with id at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
