/*
 * Wraps the casher_left_item layout: a RelativeLayout root with one TextView, storeValue. inflate
 * creates the tree without attaching it and then calls bind. bind throws naming the id if
 * storeValue is absent, and otherwise returns a binding that holds the root and that view.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class CasherLeftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView storeValue;

  private CasherLeftItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView storeValue) {
    this.rootView = rootView;
    this.storeValue = storeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasherLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasherLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout itself is returned. parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.casher_left_item, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasherLeftItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.storeValue;
      // Searches only below the root, so the root cannot stand in for storeValue even if it had
      // that id.
      TextView storeValue = ViewBindings.findChildViewById(rootView, id);
      if (storeValue == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast fails.
      return new CasherLeftItemBinding((RelativeLayout) rootView, storeValue);
    }
    // Reached only when storeValue was not found. The message then carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
