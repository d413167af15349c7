/*
 * Binds a layout that holds a single FragmentContainerView inside a ConstraintLayout root and
 * exposes it as fcContainer. inflate builds the root and passes it to bind, which throws a
 * NullPointerException with the resource name if the container is absent.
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

public final class ActivityViceScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcContainer;

  private ActivityViceScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcContainer) {
    this.rootView = rootView;
    this.fcContainer = fcContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the new root, then added explicitly; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vice_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViceScreenBinding bind(@NonNull View rootView) {
    // Only one view is required, so the lookup throws as soon as it fails; the cast below then
    // requires the root to be a ConstraintLayout.
    int id = R.id.fc_container;
    FragmentContainerView fcContainer = ViewBindings.findChildViewById(rootView, id);
    if (fcContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityViceScreenBinding((ConstraintLayout) rootView, fcContainer);
  }
}
