/*
 * Binds the web screen layout, whose root is a ScanConstraintLayout and whose only required child
 * is the FragmentContainerView fcv. inflate builds the root unattached and passes it to bind,
 * which throws a NullPointerException naming the id if fcv is missing.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.scan.view.ScanConstraintLayout;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ScanConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcv;

  private ActivityWebBinding(@NonNull ScanConstraintLayout rootView,
      @NonNull FragmentContainerView fcv) {
    this.rootView = rootView;
    this.fcv = fcv;
  }

  @Override
  @NonNull
  public ScanConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root; attachment then happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id = R.id.fcv;
    FragmentContainerView fcv = ViewBindings.findChildViewById(rootView, id);
    if (fcv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting to ScanConstraintLayout lets getRoot return that type; a root of any other class
    // throws ClassCastException here.
    return new ActivityWebBinding((ScanConstraintLayout) rootView, fcv);
  }
}
