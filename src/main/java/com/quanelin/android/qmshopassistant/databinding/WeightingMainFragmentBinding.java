/*
 * Wraps the weighting_main_fragment layout, a LinearLayout root with two TextViews, and exposes
 * those views as tvCz and tvQp. The inflate overloads build the tree and delegate to bind, which
 * fails with a NullPointerException naming the first missing id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class WeightingMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvQp;

  private WeightingMainFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCz,
      @NonNull TextView tvQp) {
    this.rootView = rootView;
    this.tvCz = tvCz;
    this.tvQp = tvQp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout parameters from a parent, because the parent is
   * null.
   */
  @NonNull
  public static WeightingMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here defers attaching to the explicit addView call, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.weighting_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightingMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.tv_cz;
      TextView tvCz = ViewBindings.findChildViewById(rootView, id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_qp;
      TextView tvQp = ViewBindings.findChildViewById(rootView, id);
      if (tvQp == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The cast still fails if the root is not a
      // LinearLayout.
      return new WeightingMainFragmentBinding((LinearLayout) rootView, tvCz, tvQp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
