/*
 * Binds the delivery process item layout, whose root is a ConstraintLayout, to seven typed child
 * views. Callers either inflate, which creates the hierarchy and forwards to bind, or call bind on
 * a root they already have. bind looks up each child by id in a fixed order. Only when all are
 * found does it build the binding, whose fields never change afterwards. Otherwise it throws,
 * naming the first id it could not find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemDeliveryProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circleView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView tvDeliveryDesc;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ImageView viewFirst;

  @NonNull
  public final View viewTop;

  private ItemDeliveryProcessBinding(@NonNull ConstraintLayout rootView, @NonNull View circleView,
      @NonNull FrameLayout frame, @NonNull TextView tvDeliveryDesc, @NonNull TextView tvDeliveryTime,
      @NonNull View viewBottom, @NonNull ImageView viewFirst, @NonNull View viewTop) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.frame = frame;
    this.tvDeliveryDesc = tvDeliveryDesc;
    this.tvDeliveryTime = tvDeliveryTime;
    this.viewBottom = viewBottom;
    this.viewFirst = viewFirst;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. The real attach
    // happens below, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryProcessBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. At that point id still
    // holds the id that failed.
    missingId: {
      id = R.id.circle_view;
      // findChildViewById searches within the root's children. Its generic result takes the
      // variable's type, so a child of the wrong class fails with ClassCastException rather than
      // returning null.
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.tv_delivery_desc;
      TextView tvDeliveryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDesc == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_first;
      ImageView viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ItemDeliveryProcessBinding((ConstraintLayout) rootView, circleView, frame,
          tvDeliveryDesc, tvDeliveryTime, viewBottom, viewFirst, viewTop);
    }
    // Example: if circle_view and frame exist but tv_delivery_desc does not, id holds
    // tv_delivery_desc here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, in line with the non-null fields the
    // binding would otherwise hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
