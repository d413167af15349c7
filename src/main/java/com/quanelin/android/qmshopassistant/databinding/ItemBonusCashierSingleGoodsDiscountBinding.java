/*
 * Binds the item_bonus_cashier_single_goods_discount layout, whose RelativeLayout root holds the
 * same three views as the header item: bonusAmount and bonusName TextViews and a delete ImageView.
 * inflate creates the view tree and hands it to bind, which resolves each child by ID in
 * declaration order and throws on the first one missing, so callers get either a fully populated
 * binding or an exception.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemBonusCashierSingleGoodsDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bonusAmount;

  @NonNull
  public final TextView bonusName;

  @NonNull
  public final ImageView delete;

  private ItemBonusCashierSingleGoodsDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bonusAmount, @NonNull TextView bonusName, @NonNull ImageView delete) {
    this.rootView = rootView;
    this.bonusAmount = bonusAmount;
    this.bonusName = bonusName;
    this.delete = delete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusCashierSingleGoodsDiscountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusCashierSingleGoodsDiscountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is added by hand only when requested. The
    // parent still shapes the generated layout params, and a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_bonus_cashier_single_goods_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusCashierSingleGoodsDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bonusAmount;
      TextView bonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusAmount == null) {
        break missingId;
      }

      id = R.id.bonusName;
      TextView bonusName = ViewBindings.findChildViewById(rootView, id);
      if (bonusName == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ItemBonusCashierSingleGoodsDiscountBinding((RelativeLayout) rootView, bonusAmount,
          bonusName, delete);
    }
    // getResourceName turns the failing numeric ID into a readable package:type/name string for
    // the message; it throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
