/*
 * Wraps item_receipt_coupon, a ConstraintLayout with one required TextView. inflate creates the
 * view, and bind looks up that TextView. bind returns the holder, or throws a NullPointerException
 * with the ID's resource name when the view is absent.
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

public final class ItemReceiptCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both fields are set once here and never reassigned, so a holder stays tied to the view tree it
   * was built from.
   */
  private ItemReceiptCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is null when the single-argument inflate is used, and the new row then has no
    // LayoutParams until it is added to a container.
    View root = inflater.inflate(R.layout.item_receipt_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tv_title ID comes from the zs.ralravex.com.dialog R class, not this app's R, so the
      // layout must use that ID.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, zs.ralravex.com.dialog.R.id.tv_title);
      if (tvTitle == null) {
        // The throw below converts this same ID to its resource name, so the reported ID matches
        // the one searched for.
        id = zs.ralravex.com.dialog.R.id.tv_title;
        break missingId;
      }

      return new ItemReceiptCouponBinding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
