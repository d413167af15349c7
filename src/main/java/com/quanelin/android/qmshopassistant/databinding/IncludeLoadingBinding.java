/*
 * Binds the two views of the include_loading layout, an ImageView and a TextView under a
 * LinearLayout root, into one object. inflate builds the layout, optionally attaches it, and
 * passes the root to bind. bind returns an instance only when both children are found. Otherwise
 * it throws a NullPointerException naming the first id that is missing.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class IncludeLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView tvRefreshCode;

  private IncludeLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView progress,
      @NonNull TextView tvRefreshCode) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvRefreshCode = tvRefreshCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived LayoutParams until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root, not the parent, goes to bind. addView attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If progress is missing, tv_refresh_code is never looked up and the message names only
      // progress.
      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_refresh_code;
      TextView tvRefreshCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshCode == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new IncludeLoadingBinding((LinearLayout) rootView, progress, tvRefreshCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
