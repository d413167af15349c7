/*
 * Binds the item_receipt_discount_line layout, exposing its root ConstraintLayout twice: as the
 * private root returned by getRoot and as the public clContainer field. inflate creates the view
 * tree and hands it to bind, which casts the root and then looks up tv_goods_name and v_cover. If
 * either is absent, bind throws a NullPointerException naming the first id it cannot find. Callers
 * reach the child views only through the final fields, which are fixed at construction.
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

public final class ItemReceiptDiscountLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final View vCover;

  private ItemReceiptDiscountLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvGoodsName, @NonNull View vCover) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvGoodsName = tvGoodsName;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptDiscountLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptDiscountLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receipt_discount_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptDiscountLineBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Taking the container from the root itself means no id lookup can fail for it. A
      // non-ConstraintLayout root fails here, before any child is searched.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      return new ItemReceiptDiscountLineBinding((ConstraintLayout) rootView, clContainer,
          tvGoodsName, vCover);
    }
    // The message names whichever of tv_goods_name or v_cover was assigned to id last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
