/*
 * Holds typed references to the four text views of the item_refund_goods layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree from that layout and pass it to bind.
 * bind looks up each child by id in a fixed order and creates the binding only when all four are
 * found; otherwise it throws, naming the first id that is missing. Callers fill the rows through
 * the public fields and use getRoot to place the row in a container.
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

public final class ItemRefundGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvRefundNums;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvSpec;

  private ItemRefundGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoodsName,
      @NonNull TextView tvRefundNums, @NonNull TextView tvSinglePrice, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
    this.tvRefundNums = tvRefundNums;
    this.tvSinglePrice = tvSinglePrice;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply only layout parameters, and adding
    // the row happens separately below. That step needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_refund_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by resource name.
    int id;
    // A break leaves this labeled block, skips the constructor and reaches the error path with id
    // still holding the lookup that failed. For example, if tv_refund_nums is absent, id is
    // R.id.tv_refund_nums and tv_single_price and tv_spec are never searched.
    missingId: {
      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_refund_nums;
      TextView tvRefundNums = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNums == null) {
        break missingId;
      }

      id = R.id.tv_single_price;
      TextView tvSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all the children were found.
      return new ItemRefundGoodsBinding((LinearLayout) rootView, tvGoodsName, tvRefundNums,
          tvSinglePrice, tvSpec);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so that the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
