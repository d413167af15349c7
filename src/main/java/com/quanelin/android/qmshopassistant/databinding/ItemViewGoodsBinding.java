/*
 * Keeps references to the goods-name and price texts of the goods list item. inflate builds
 * item_view_goods and forwards the root to bind, which resolves both children by id and builds the
 * binding only when both exist. Otherwise it throws with the missing id's resource name.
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

public final class ItemViewGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  private ItemViewGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent, to be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching keeps layout-parameter resolution for that container; the
    // addView below performs the attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_view_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so when tv_goods_name is found but tv_price is not, the
    // message names tv_price.
    missingId: {
      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemViewGoodsBinding((ConstraintLayout) rootView, tvGoodsName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
