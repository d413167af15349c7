/*
 * Holds direct references to the three required child views of the grid_item_order_delivery
 * layout, whose root must be a ConstraintLayout. Both inflate overloads end in bind, which looks
 * each view up once by id and either returns a fully filled instance or throws, so callers read
 * the public final fields instead of repeating lookups.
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

public final class GridItemOrderDeliveryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which hands it back already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUnOpen;

  private GridItemOrderDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoose, @NonNull TextView tvDesc, @NonNull TextView tvUnOpen) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.tvDesc = tvDesc;
    this.tvUnOpen = tvUnOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, so the caller must attach the returned root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and attaching is done
    // below by hand, so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.grid_item_order_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemOrderDeliveryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if iv_choose is found but tv_desc is not, id still holds R.id.tv_desc at the
      // break, the message names tv_desc, and tv_un_open is never searched.
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_un_open;
      TextView tvUnOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvUnOpen == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here rather than the missing-view error.
      return new GridItemOrderDeliveryBinding((ConstraintLayout) rootView, ivChoose, tvDesc,
          tvUnOpen);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
