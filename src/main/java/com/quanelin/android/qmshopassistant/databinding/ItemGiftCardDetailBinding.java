/*
 * Gives typed access to the name, count, price and give texts of the item_gift_card_detail layout.
 * The inflate overloads inflate the layout and hand the root to bind, and bind can also wrap an
 * existing view. bind resolves the four text views in a fixed order, throws naming the first
 * missing id, and casts the root to ConstraintLayout only once all four are found.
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

public final class ItemGiftCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGiftCardName;

  @NonNull
  public final TextView tvGiftCardNums;

  @NonNull
  public final TextView tvGiftCardPrice;

  @NonNull
  public final TextView tvGive;

  private ItemGiftCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGiftCardName, @NonNull TextView tvGiftCardNums,
      @NonNull TextView tvGiftCardPrice, @NonNull TextView tvGive) {
    this.rootView = rootView;
    this.tvGiftCardName = tvGiftCardName;
    this.tvGiftCardNums = tvGiftCardNums;
    this.tvGiftCardPrice = tvGiftCardPrice;
    this.tvGive = tvGive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root whatever attachToParent is. Attaching is done manually below and
    // fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_gift_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id a failure reports, so reordering these blocks changes
      // the error message for layouts missing several views.
      id = R.id.tv_gift_card_name;
      TextView tvGiftCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardName == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_nums;
      TextView tvGiftCardNums = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardNums == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_price;
      TextView tvGiftCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardPrice == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all four
      // lookups pass.
      return new ItemGiftCardDetailBinding((ConstraintLayout) rootView, tvGiftCardName,
          tvGiftCardNums, tvGiftCardPrice, tvGive);
    }
    // For example, with tv_gift_card_price and tv_give both absent, the message names
    // tv_gift_card_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
