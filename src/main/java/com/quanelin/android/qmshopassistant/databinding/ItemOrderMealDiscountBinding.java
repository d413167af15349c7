/*
 * Binds the item_order_meal_discount layout, a ConstraintLayout root with four TextViews, into an
 * object whose references are set once. The inflate overloads create the root and defer to bind.
 * bind looks the children up by id in order, then either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemOrderMealDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView, so the layout may declare any TextView subclass under btn_operate; click
   * handling is attached by callers, not here.
   */
  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTrue;

  @NonNull
  public final TextView tvDesc;

  private ItemOrderMealDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOperate, @NonNull TextView tvAmount, @NonNull TextView tvAmountTrue,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.tvAmount = tvAmount;
    this.tvAmountTrue = tvAmountTrue;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMealDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMealDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching is done by hand, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_meal_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMealDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_operate;
      // The order btn_operate, tv_amount, tv_amount_true, tv_desc decides which id is reported
      // when more than one is absent.
      TextView btnOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_true;
      TextView tvAmountTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTrue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not as the missing-view error.
      return new ItemOrderMealDiscountBinding((ConstraintLayout) rootView, btnOperate, tvAmount,
          tvAmountTrue, tvDesc);
    }
    // For example, with btn_operate and tv_amount present but tv_amount_true absent, id still
    // holds R.id.tv_amount_true and the message ends in id/tv_amount_true.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
