/*
 * Gives typed access to the rv_cy2_coupon_item layout: two TextViews, tvLeftValue and
 * tvRightValue, under a RelativeLayout root. inflate creates the tree and passes its root to bind.
 * bind resolves both views by id, and a binding is returned only when both are found.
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

public final class RvCy2CouponItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Text view found by R.id.tv_left_value; bind checks it before tvRightValue.
   */
  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvRightValue;

  private RvCy2CouponItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLeftValue,
      @NonNull TextView tvRightValue) {
    this.rootView = rootView;
    this.tvLeftValue = tvLeftValue;
    this.tvRightValue = tvRightValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCy2CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCy2CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the addView below attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_cy2_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCy2CouponItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break here skips the constructor and leaves id at the failed lookup. With tv_left_value
    // found and tv_right_value absent, the exception names tv_right_value.
    missingId: {
      id = R.id.tv_left_value;
      TextView tvLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftValue == null) {
        break missingId;
      }

      id = R.id.tv_right_value;
      TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }

      // The cast needs the root element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new RvCy2CouponItemBinding((RelativeLayout) rootView, tvLeftValue, tvRightValue);
    }
    // Only a failed lookup reaches this line, so id is R.id.tv_left_value or R.id.tv_right_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
