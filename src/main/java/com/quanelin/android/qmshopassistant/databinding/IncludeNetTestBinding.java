/*
 * Binds the include_net_test layout, whose root ConstraintLayout is exposed both through getRoot
 * and as clGridRouter, plus two TextViews found beneath it. inflate ends in bind, which checks the
 * two text views in order and throws naming the first id it cannot find.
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

public final class IncludeNetTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGridRouter;

  @NonNull
  public final TextView tvRouter;

  @NonNull
  public final TextView tvRouterValue;

  private IncludeNetTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGridRouter, @NonNull TextView tvRouter,
      @NonNull TextView tvRouterValue) {
    this.rootView = rootView;
    this.clGridRouter = clGridRouter;
    this.tvRouter = tvRouter;
    this.tvRouterValue = tvRouterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNetTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNetTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves the root's layout params. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_net_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * clGridRouter is the root itself, not a lookup, so it and getRoot() return the same object. The
   * cast runs before any lookup, so a root of another type fails with ClassCastException before
   * missing views are checked.
   */
  @NonNull
  public static IncludeNetTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    ConstraintLayout clGridRouter = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_router;
      TextView tvRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvRouter == null) {
        break missingId;
      }

      id = R.id.tv_router_value;
      TextView tvRouterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterValue == null) {
        break missingId;
      }

      // Reached only when tv_router and tv_router_value were both found.
      return new IncludeNetTestBinding((ConstraintLayout) rootView, clGridRouter, tvRouter,
          tvRouterValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
