/*
 * Inflates or wraps the fragment_connect_type layout and holds its LinearLayout root, the
 * rv_connect_type RecyclerView and the tv_step_back TextView. Both inflate overloads pass the new
 * view to bind. bind looks up the two children in order, then builds the binding or throws
 * NullPointerException naming the first id it could not find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentConnectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvConnectType;

  @NonNull
  public final TextView tvStepBack;

  private FragmentConnectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvConnectType, @NonNull TextView tvStepBack) {
    this.rootView = rootView;
    this.rvConnectType = rvConnectType;
    this.tvStepBack = tvStepBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; a supplied parent only shapes the layout params. When
    // attachToParent is true, addView attaches the root, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_connect_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectTypeBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the failure path can report it.
    int id;
    missingId:
    {
      // The RecyclerView is checked first. If both views are absent, only rv_connect_type is
      // reported and tv_step_back is never looked up.
      id = R.id.rv_connect_type;
      RecyclerView rvConnectType = ViewBindings.findChildViewById(rootView, id);
      if (rvConnectType == null) {
        break missingId;
      }

      id = R.id.tv_step_back;
      TextView tvStepBack = ViewBindings.findChildViewById(rootView, id);
      if (tvStepBack == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new FragmentConnectTypeBinding((LinearLayout) rootView, rvConnectType, tvStepBack);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
