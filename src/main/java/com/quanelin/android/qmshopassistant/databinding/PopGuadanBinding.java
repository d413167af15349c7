/*
 * Wraps the pop_guadan layout in one object. The inflate overloads build the view tree and pass
 * its root to bind, which finds five required child views by id and stores them, with the root, in
 * final fields. Callers can inflate through this class or bind a view that is already inflated.
 * Either way they get a binding whose fields are all set, or a NullPointerException naming the
 * first id not found.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopGuadanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView frag;

  @NonNull
  public final ImageView ivGuadanSet;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RecyclerView rvGuadan;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded.
   */
  private PopGuadanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView frag, @NonNull ImageView ivGuadanSet,
      @NonNull ImageView ivSwitch, @NonNull RecyclerView rvGuadan,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frag = frag;
    this.ivGuadanSet = ivGuadanSet;
    this.ivSwitch = ivSwitch;
    this.rvGuadan = rvGuadan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuadanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the return value the new root rather than the parent,
    // while a non-null parent still supplies layout params. Because of this, attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_guadan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuadanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, so only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.frag;
      FragmentContainerView frag = ViewBindings.findChildViewById(rootView, id);
      if (frag == null) {
        break missingId;
      }

      id = R.id.iv_guadan_set;
      ImageView ivGuadanSet = ViewBindings.findChildViewById(rootView, id);
      if (ivGuadanSet == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.rv_guadan;
      RecyclerView rvGuadan = ViewBindings.findChildViewById(rootView, id);
      if (rvGuadan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new PopGuadanBinding((ConstraintLayout) rootView, frag, ivGuadanSet, ivSwitch,
          rvGuadan, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
