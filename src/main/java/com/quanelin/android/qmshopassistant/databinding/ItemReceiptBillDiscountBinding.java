/*
 * Binds the item_receipt_bill_discount layout to a holder with four text views: an operate
 * control, two amounts and a label. inflate creates the view detached, adds it to the parent only
 * when asked and hands it to bind. bind resolves each child by id and throws on the first one that
 * is absent.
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

public final class ItemReceiptBillDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final TextView tvAmount;

  /**
   * This is a second amount view that bind requires, so a layout without tv_amount_true fails at
   * bind time.
   */
  @NonNull
  public final TextView tvAmountTrue;

  @NonNull
  public final TextView tvLabel;

  private ItemReceiptBillDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOperate, @NonNull TextView tvAmount, @NonNull TextView tvAmountTrue,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.tvAmount = tvAmount;
    this.tvAmountTrue = tvAmountTrue;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptBillDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptBillDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_receipt_bill_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptBillDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_operate, tv_amount, tv_amount_true, tv_label, and id always
    // holds the view being searched. After a break it therefore names the first missing view, for
    // example tv_amount_true when only that one is absent.
    missingId: {
      id = R.id.btn_operate;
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

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemReceiptBillDiscountBinding((ConstraintLayout) rootView, btnOperate, tvAmount,
          tvAmountTrue, tvLabel);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
