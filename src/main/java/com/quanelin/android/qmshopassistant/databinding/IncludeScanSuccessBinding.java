/*
 * Binds the include_scan_success layout, a ConstraintLayout holding one ImageView and one
 * TextView, to typed fields. Both inflate overloads end in bind. bind finds each child by id and
 * passes the views to the private constructor, so every instance has both references set. getRoot
 * returns the inflated root.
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

public final class IncludeScanSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGreenHook;

  @NonNull
  public final TextView tvScanName;

  private IncludeScanSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGreenHook, @NonNull TextView tvScanName) {
    this.rootView = rootView;
    this.ivGreenHook = ivGreenHook;
    this.tvScanName = tvScanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching is left to the
    // flag below; with attachToParent true and parent null, addView throws.
    View root = inflater.inflate(R.layout.include_scan_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScanSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_green_hook;
      ImageView ivGreenHook = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenHook == null) {
        break missingId;
      }

      id = R.id.tv_scan_name;
      TextView tvScanName = ViewBindings.findChildViewById(rootView, id);
      if (tvScanName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed in is not a
      // ConstraintLayout.
      return new IncludeScanSuccessBinding((ConstraintLayout) rootView, ivGreenHook, tvScanName);
    }
    // Here id holds the last id tried: when only the text view is absent it is tv_scan_name, and
    // the message ends in id/tv_scan_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
