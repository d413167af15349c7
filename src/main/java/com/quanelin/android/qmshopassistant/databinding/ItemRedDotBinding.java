/*
 * Holds the two TextViews of item_red_dot, tv_order_top and tv_refund_count, inside a
 * ConstraintLayout root. Callers either inflate the layout, optionally adding it to a parent, or
 * bind an existing view. Both routes end in bind's lookup, which throws NullPointerException
 * naming the first ID it cannot find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemRedDotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderTop;

  @NonNull
  public final TextView tvRefundCount;

  private ItemRedDotBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOrderTop,
      @NonNull TextView tvRefundCount) {
    this.rootView = rootView;
    this.tvOrderTop = tvOrderTop;
    this.tvRefundCount = tvRefundCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's LayoutParams are applied to the new root even when it is not attached, because
    // parent is passed with attach set to false.
    View root = inflater.inflate(R.layout.item_red_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedDotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is checked before tv_refund_count, so with both missing the message names
      // tv_order_top.
      TextView tvOrderTop = ViewBindings.findChildViewById(rootView, R.id.tv_order_top);
      if (tvOrderTop == null) {
        id = R.id.tv_order_top;
        break missingId;
      }

      TextView tvRefundCount = ViewBindings.findChildViewById(rootView, R.id.tv_refund_count);
      if (tvRefundCount == null) {
        id = R.id.tv_refund_count;
        break missingId;
      }

      // The cast to ConstraintLayout is deferred until both lookups pass.
      return new ItemRedDotBinding((ConstraintLayout) rootView, tvOrderTop, tvRefundCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
