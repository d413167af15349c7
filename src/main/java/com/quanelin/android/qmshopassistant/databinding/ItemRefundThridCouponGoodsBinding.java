/*
 * Binds the item_refund_thrid_coupon_goods layout, in which the root LinearLayout is itself
 * exposed as llGoods next to two text views. bind takes llGoods directly from the root, so it
 * never searches for ll_goods among the children. It then looks up tv_goods_name and tv_time in
 * order and throws on the first one that is absent. inflate produces the tree from the layout and
 * delegates to bind.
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

public final class ItemRefundThridCouponGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvTime;

  private ItemRefundThridCouponGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoods, @NonNull TextView tvGoodsName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llGoods = llGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundThridCouponGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundThridCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is inflated with parent-derived layout parameters but not attached.
    // Attaching happens only through the explicit addView when attachToParent is set.
    View root = inflater.inflate(R.layout.item_refund_thrid_coupon_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundThridCouponGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by resource name.
    LinearLayout llGoods = (LinearLayout) rootView;
    // This id records the current lookup so that the error path can report which child was
    // missing. The root cast above runs before any lookup, so a non-LinearLayout root fails before
    // any child search.
    int id;
    missingId: {
      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and llGoods are the same object, so the private root field and the public llGoods
      // field both point at the row's LinearLayout.
      return new ItemRefundThridCouponGoodsBinding((LinearLayout) rootView, llGoods, tvGoodsName,
          tvTime);
    }
    // This line is reached only through a break, so id equals the id of the first child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
