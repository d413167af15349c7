/*
 * Binds the pedding_detail_bottom_info_item layout: a RelativeLayout root holding the num and
 * title TextViews. Instances come only from inflate or bind, and bind builds one only after it has
 * found both children, so neither field is ever null.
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

public final class PeddingDetailBottomInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  private PeddingDetailBottomInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView num, @NonNull TextView title) {
    this.rootView = rootView;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeddingDetailBottomInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeddingDetailBottomInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's RelativeLayout and not the parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.pedding_detail_bottom_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeddingDetailBottomInfoItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.num;
      // num is checked before title, so when both are missing the error names num.
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException here and not the missing-view error.
      return new PeddingDetailBottomInfoItemBinding((RelativeLayout) rootView, num, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
