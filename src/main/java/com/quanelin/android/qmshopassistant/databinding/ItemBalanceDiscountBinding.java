/*
 * Holds typed references to the views of the item_balance_discount layout: a checkbox and three
 * text views. Either inflate overload builds the view tree and passes it to bind. bind finds each
 * required child by id and constructs the binding, or fails fast if any child is absent. The root
 * layout is also exposed as clContainer, so getRoot() and clContainer return the same object.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemBalanceDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox accbCheck;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemBalanceDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox accbCheck, @NonNull ConstraintLayout clContainer,
      @NonNull TextView tvAmount, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.accbCheck = accbCheck;
    this.clContainer = clContainer;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, while false defers attaching so
    // bind runs on the bare root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_balance_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceDiscountBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.accb_check;
      AppCompatCheckBox accbCheck = ViewBindings.findChildViewById(rootView, id);
      if (accbCheck == null) {
        break missingId;
      }

      // The root doubles as clContainer; this cast throws ClassCastException if the layout's top
      // element is not a ConstraintLayout, and it runs only after accb_check is found.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBalanceDiscountBinding((ConstraintLayout) rootView, accbCheck, clContainer,
          tvAmount, tvDesc, tvName);
    }
    // id still holds the last lookup tried, so the message names the first missing view in lookup
    // order: with tv_amount and tv_name both absent it reports tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
