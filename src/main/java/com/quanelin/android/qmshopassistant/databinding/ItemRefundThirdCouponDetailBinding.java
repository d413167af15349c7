/*
 * Binds the item_refund_third_coupon_detail layout, whose LinearLayout root holds a nested
 * LinearLayout and one text view. inflate creates the tree from the layout resource and defers to
 * bind, which finds ll_detail and then tv_source beneath the root. The binding is built only when
 * both lookups succeed. A missing view ends in a NullPointerException that names its resource.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemRefundThirdCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvSource;

  private ItemRefundThirdCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetail, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundThirdCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundThirdCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here; attaching is done by addView
    // below, so a null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.item_refund_third_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundThirdCouponDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by resource name.
    int id;
    // The lookups run in field order, and the first null stops the search. If ll_detail is
    // missing, tv_source is never looked up and the error names ll_detail.
    missingId: {
      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // llDetail is a separate child found by id, distinct from the root, even though both are
      // LinearLayouts.
      return new ItemRefundThirdCouponDetailBinding((LinearLayout) rootView, llDetail, tvSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
