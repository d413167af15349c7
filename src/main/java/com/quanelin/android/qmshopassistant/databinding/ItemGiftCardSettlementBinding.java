/*
 * Gives typed access to the coupon points, card name, give, count and price texts of the
 * item_gift_card_settlement layout. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up the five text views in order and throws naming the first missing id. Only
 * when every lookup succeeds is the root cast to ConstraintLayout and the instance built.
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

public final class ItemGiftCardSettlementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCouponIntegral;

  @NonNull
  public final TextView tvGiftCardName;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private ItemGiftCardSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCouponIntegral, @NonNull TextView tvGiftCardName,
      @NonNull TextView tvGive, @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvCouponIntegral = tvCouponIntegral;
    this.tvGiftCardName = tvGiftCardName;
    this.tvGive = tvGive;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached, without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_gift_card_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardSettlementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so an early break always leaves id naming the view
      // that was not found.
      id = R.id.tv_coupon_integral;
      TextView tvCouponIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponIntegral == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_name;
      TextView tvGiftCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardName == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root of the wrong type fails here with
      // ClassCastException.
      return new ItemGiftCardSettlementBinding((ConstraintLayout) rootView, tvCouponIntegral,
          tvGiftCardName, tvGive, tvNum, tvPrice);
    }
    // If tv_give and tv_price are both absent, the message names tv_give, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
