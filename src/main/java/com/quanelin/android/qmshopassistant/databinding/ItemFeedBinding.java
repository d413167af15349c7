/*
 * Binds the feed item layout, with a ConstraintLayout root, to add and minus image buttons and a
 * name text view, and also exposes the root as clContainer. inflate creates the tree and passes
 * its root to bind. bind looks up btn_add, btn_min and tv_name in that order and throws for the
 * first one absent. clContainer is taken from the root itself.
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

public final class ItemFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnMin;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvName;

  private ItemFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnMin, @NonNull ConstraintLayout clContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMin = btnMin;
    this.clContainer = clContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root fitting layout params. Whether it is added to the
    // parent is decided below, and adding requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_min;
      ImageView btnMin = ViewBindings.findChildViewById(rootView, id);
      if (btnMin == null) {
        break missingId;
      }

      // clContainer is the root view itself, so it needs no id lookup and cannot cause the
      // missing-view error.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and clContainer end up referring to the same ConstraintLayout.
      return new ItemFeedBinding((ConstraintLayout) rootView, btnAdd, btnMin, clContainer, tvName);
    }
    // Example: if btn_add and btn_min exist but tv_name does not, id equals tv_name here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
