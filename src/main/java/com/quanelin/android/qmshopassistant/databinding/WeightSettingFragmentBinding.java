/*
 * Binds the weight_setting_fragment layout, whose LinearLayout root holds a RecyclerView and a
 * FragmentContainerView, into one object with typed fields. inflate creates the view tree and
 * hands it to bind. bind looks up both children and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class WeightSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftPart;

  @NonNull
  public final FragmentContainerView rightPart;

  private WeightSettingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftPart, @NonNull FragmentContainerView rightPart) {
    this.rootView = rootView;
    this.leftPart = leftPart;
    this.rightPart = rightPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.weight_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightSettingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // leftPart is checked first, so if both views are absent only leftPart's id is reported.
      id = R.id.leftPart;
      RecyclerView leftPart = ViewBindings.findChildViewById(rootView, id);
      if (leftPart == null) {
        break missingId;
      }

      id = R.id.rightPart;
      FragmentContainerView rightPart = ViewBindings.findChildViewById(rootView, id);
      if (rightPart == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; a root of any other type throws a
      // ClassCastException here.
      return new WeightSettingFragmentBinding((LinearLayout) rootView, leftPart, rightPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
