/*
 * Binds the pop_buy_gift_card_success layout: the root plus four views looked up by id. inflate
 * builds the tree, using the parent only for layout params, and passes it to bind. bind casts the
 * root, checks each id in turn, and then builds a holder whose fields do not change. getRoot
 * exposes the outer ConstraintLayout, and a missing id ends in a NullPointerException naming it.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopBuyGiftCardSuccessBinding implements ViewBinding {
  /**
   * The outer view, also exposed publicly as clRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivGreenHook;

  @NonNull
  public final TextView tvBuyCardSuccess;

  @NonNull
  public final TextView tvGotoOrder;

  @NonNull
  public final TextView tvSure;

  private PopBuyGiftCardSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivGreenHook,
      @NonNull TextView tvBuyCardSuccess, @NonNull TextView tvGotoOrder, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivGreenHook = ivGreenHook;
    this.tvBuyCardSuccess = tvBuyCardSuccess;
    this.tvGotoOrder = tvGotoOrder;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBuyGiftCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuyGiftCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below through addView, and only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_buy_gift_card_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuyGiftCardSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_green_hook;
      // The result is cast to ImageView on assignment. A different view class under iv_green_hook
      // throws instead of being treated as missing.
      ImageView ivGreenHook = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenHook == null) {
        break missingId;
      }

      id = R.id.tv_buy_card_success;
      TextView tvBuyCardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCardSuccess == null) {
        break missingId;
      }

      id = R.id.tv_goto_order;
      TextView tvGotoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoOrder == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all four lookups have returned non-null views.
      return new PopBuyGiftCardSuccessBinding((ConstraintLayout) rootView, clRoot, ivGreenHook,
          tvBuyCardSuccess, tvGotoOrder, tvSure);
    }
    // id still holds the lookup that failed. For example, if only tv_goto_order is missing,
    // R.id.tv_goto_order is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
