/*
 * Wraps one inflated item_new_bill_discount_info_one layout whose only bound view is its
 * ConstraintLayout root, since bind looks up no child views. Both inflate overloads end in bind,
 * which only checks the root and casts it.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class ItemNewBillDiscountInfoOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemNewBillDiscountInfoOneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewBillDiscountInfoOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBillDiscountInfoOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_bill_discount_info_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBillDiscountInfoOneBinding bind(@NonNull View rootView) {
    // With no children to look up, there is no missing-id path. A null root is the only case
    // reported here, with the message rootView. A root that is not a ConstraintLayout fails at the
    // cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNewBillDiscountInfoOneBinding((ConstraintLayout) rootView);
  }
}
