/*
 * Binds the adapter_order_detail_2 layout, a ConstraintLayout row with three text views and a
 * divider. inflate builds the tree and calls bind, which finds tv_goods_name, tv_order_status,
 * tv_size and view_divider in that order. It returns a binding only if all four exist, and
 * otherwise throws naming the first absent id.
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

public final class AdapterOrderDetail2Binding implements ViewBinding {

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvSize;

  /**
   * Typed as plain View, since the lookup below does not cast it to a narrower type.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  private final ConstraintLayout rootView;

  private AdapterOrderDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOrderStatus, @NonNull TextView tvSize,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSize = tvSize;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static AdapterOrderDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params without attaching; the flag decides the
    // attach.
    final var root = inflater.inflate(R.layout.adapter_order_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderDetail2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A null from any lookup leaves the block with id still set to that view, so the error names
    // the earliest one missing.
    missingId: {
      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root for the cast to succeed.
      return new AdapterOrderDetail2Binding((ConstraintLayout) rootView, tvGoodsName, tvOrderStatus,
          tvSize, viewDivider);
    }
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
