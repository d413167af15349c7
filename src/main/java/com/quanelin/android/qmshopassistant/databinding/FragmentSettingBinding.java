/*
 * inflate produces the tree and passes it to bind. bind checks fl_detail, l_left, rv_left and
 * rv_right in that order and either builds the binding or throws with the first missing id, so a
 * successful bind guarantees all four fields.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Binds fragment_setting: the left menu (lLeft holding rvLeft), the right section list and the
 * container of second-level pages.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDetail;

  @NonNull
  public final LinearLayout lLeft;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDetail,
      @NonNull LinearLayout lLeft, @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight) {
    this.rootView = rootView;
    this.flDetail = flDetail;
    this.lLeft = lLeft;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view passed to bind is the layout root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Holds the latest id tried, which the throw reports after a break.
    int id;
    // Example: if l_left is missing, fl_detail passes, id becomes R.id.l_left, and the break skips
    // the return so the message names l_left. rv_left and rv_right are never looked up.
    missingId: {
      id = R.id.fl_detail;
      FrameLayout flDetail = ViewBindings.findChildViewById(rootView, id);
      if (flDetail == null) {
        break missingId;
      }

      id = R.id.l_left;
      LinearLayout lLeft = ViewBindings.findChildViewById(rootView, id);
      if (lLeft == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FragmentSettingBinding((LinearLayout) rootView, flDetail, lLeft, rvLeft, rvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
