/*
 * Binds item_receipt_bill1, a ConstraintLayout row with TextViews btn_operate, tv_amount and
 * tv_label. inflate builds the row and passes it to bind. bind finds the three views in that order
 * and either returns the holder or throws a NullPointerException naming the first absent ID.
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

public final class ItemReceiptBill1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as TextView, so the view with this ID only has to be a TextView or a
   * subclass for the lookup to succeed.
   */
  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLabel;

  private ItemReceiptBill1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOperate,
      @NonNull TextView tvAmount, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.tvAmount = tvAmount;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptBill1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptBill1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the view passed to bind is always the inflated
    // row, not the parent.
    View root = inflater.inflate(R.layout.item_receipt_bill1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptBill1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView btnOperate = ViewBindings.findChildViewById(rootView, R.id.btn_operate);
      if (btnOperate == null) {
        id = R.id.btn_operate;
        break missingId;
      }

      TextView tvAmount = ViewBindings.findChildViewById(rootView, R.id.tv_amount);
      if (tvAmount == null) {
        id = R.id.tv_amount;
        break missingId;
      }

      TextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tv_label);
      if (tvLabel == null) {
        id = R.id.tv_label;
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so a wrong root type surfaces only after all
      // three children were found.
      return new ItemReceiptBill1Binding((ConstraintLayout) rootView, btnOperate, tvAmount,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
