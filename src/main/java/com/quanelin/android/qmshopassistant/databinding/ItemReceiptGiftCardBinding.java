/*
 * Gives typed access to item_receipt_gift_card: an ImageView iv_gift and TextViews tv_balance and
 * tv_title inside a ConstraintLayout. inflate creates the card and calls bind, which resolves the
 * three views in that order. bind builds the holder only if all are found and reports the first
 * missing one by resource name in a NullPointerException.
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

public final class ItemReceiptGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so holders come only from bind, which null-checks every child
   * before calling it.
   */
  private ItemReceiptGiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView tvBalance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvBalance = tvBalance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receipt_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptGiftCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_gift is looked up first, so a layout missing both the image and the balance reports
      // iv_gift.
      ImageView ivGift = ViewBindings.findChildViewById(rootView, R.id.iv_gift);
      if (ivGift == null) {
        id = R.id.iv_gift;
        break missingId;
      }

      TextView tvBalance = ViewBindings.findChildViewById(rootView, R.id.tv_balance);
      if (tvBalance == null) {
        id = R.id.tv_balance;
        break missingId;
      }

      // tv_title resolves through zs.ralravex.com.dialog's R class rather than this app's, so the
      // layout must carry that ID.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, zs.ralravex.com.dialog.R.id.tv_title);
      if (tvTitle == null) {
        // id is set from the same R class used in the lookup, so the error names the exact ID that
        // was searched.
        id = zs.ralravex.com.dialog.R.id.tv_title;
        break missingId;
      }

      return new ItemReceiptGiftCardBinding((ConstraintLayout) rootView, ivGift, tvBalance,
          tvTitle);
    }
    // This line is reached only through a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
