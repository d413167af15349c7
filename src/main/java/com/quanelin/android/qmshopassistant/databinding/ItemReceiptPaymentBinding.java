/*
 * Binds the item_receipt_payment layout: a ConstraintLayout root with a nested ConstraintLayout
 * cl_pay_type, an ImageView and three TextViews. inflate produces the tree, and bind resolves each
 * child by id in a fixed order. bind either returns a binding whose five child fields are all
 * non-null or throws a NullPointerException naming the first missing id. clPayType is a separate
 * child rather than the root, so it is looked up instead of cast.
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

public final class ItemReceiptPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child ConstraintLayout distinct from rootView; changing its properties leaves the
   * outer root untouched.
   */
  @NonNull
  public final ConstraintLayout clPayType;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTitle;

  private ItemReceiptPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPayType, @NonNull ImageView ivPayType, @NonNull TextView tvMask,
      @NonNull TextView tvPayType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPayType = clPayType;
    this.ivPayType = ivPayType;
    this.tvMask = tvMask;
    this.tvPayType = tvPayType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receipt_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptPaymentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.cl_pay_type;
      // The lookup searches below the root, so it finds cl_pay_type wherever it is nested. The
      // remaining ids may sit inside it or beside it.
      ConstraintLayout clPayType = ViewBindings.findChildViewById(rootView, id);
      if (clPayType == null) {
        break missingId;
      }

      id = R.id.iv_pay_type;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last here, after all five lookups have succeeded.
      return new ItemReceiptPaymentBinding((ConstraintLayout) rootView, clPayType, ivPayType,
          tvMask, tvPayType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning a partly filled binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
