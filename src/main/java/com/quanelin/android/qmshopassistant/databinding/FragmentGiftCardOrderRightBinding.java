/*
 * Wraps only the root LinearLayout of fragment_gift_card_order_right. No child view is bound, so
 * bind cannot fail on a missing view and only casts the root. Unlike the other bindings, it offers
 * just the three-argument inflate.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

/**
 * The views of fragment_gift_card_order_right, the gift-card order's right panel that
 * fragment_gift_card_detail includes as inc_order_right.
 */
public final class FragmentGiftCardOrderRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGiftCardOrderRightBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardOrderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is added to it only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_card_order_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardOrderRightBinding bind(@NonNull View rootView) {
    return new FragmentGiftCardOrderRightBinding((LinearLayout) rootView);
  }
}
