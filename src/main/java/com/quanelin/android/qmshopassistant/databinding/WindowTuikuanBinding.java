/*
 * Binds the window_tuikuan layout, whose root is a NestedScrollView, and exposes its eleven child
 * views: text views, an EditText, an ImageView, two nested layouts and a RecyclerView. Either
 * inflate overload produces the tree and calls bind. bind resolves the ids one by one and passes
 * them, with the root, to the private constructor, or throws a NullPointerException naming the
 * first id it does not find. Unlike the other bindings here, the root type is NestedScrollView,
 * and bind's cast expects that type.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class WindowTuikuanBinding implements ViewBinding {
  /**
   * Declared as NestedScrollView because bind casts the passed view to that type, so a
   * LinearLayout root would fail with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView exp;

  @NonNull
  public final ImageView imgCkAll;

  @NonNull
  public final LinearLayout lleason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final RelativeLayout rlEatWay;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvSendAmount;

  /**
   * Called only from bind, after all eleven lookups have returned non-null views.
   */
  private WindowTuikuanBinding(@NonNull NestedScrollView rootView, @NonNull TextView cancel,
      @NonNull EditText etRemark, @NonNull TextView exp, @NonNull ImageView imgCkAll,
      @NonNull LinearLayout lleason, @NonNull RecyclerView recyclerView,
      @NonNull TextView refundReason, @NonNull RelativeLayout rlEatWay, @NonNull TextView tvRefund,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvSendAmount) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etRemark = etRemark;
    this.exp = exp;
    this.imgCkAll = imgCkAll;
    this.lleason = lleason;
    this.recyclerView = recyclerView;
    this.refundReason = refundReason;
    this.rlEatWay = rlEatWay;
    this.tvRefund = tvRefund;
    this.tvRefundAmount = tvRefundAmount;
    this.tvSendAmount = tvSendAmount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTuikuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTuikuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and attaching happens after inflation, so
    // bind sees the same tree either way. A true attachToParent with a null parent throws at
    // addView, before any view lookup runs.
    View root = inflater.inflate(R.layout.window_tuikuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTuikuanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Lookups follow declaration order, so the order of these steps decides which id the error
    // names when several views are missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_remark;
      // findChildViewById returns a generic type, so the cast happens on assignment. A view with
      // this id that is not an EditText would therefore throw a ClassCastException here rather
      // than return null.
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.exp;
      TextView exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.img_ck_all;
      ImageView imgCkAll = ViewBindings.findChildViewById(rootView, id);
      if (imgCkAll == null) {
        break missingId;
      }

      id = R.id.lleason;
      LinearLayout lleason = ViewBindings.findChildViewById(rootView, id);
      if (lleason == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refundReason;
      TextView refundReason = ViewBindings.findChildViewById(rootView, id);
      if (refundReason == null) {
        break missingId;
      }

      id = R.id.rl_eatWay;
      RelativeLayout rlEatWay = ViewBindings.findChildViewById(rootView, id);
      if (rlEatWay == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_send_amount;
      TextView tvSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAmount == null) {
        break missingId;
      }

      return new WindowTuikuanBinding((NestedScrollView) rootView, cancel, etRemark, exp, imgCkAll,
          lleason, recyclerView, refundReason, rlEatWay, tvRefund, tvRefundAmount, tvSendAmount);
    }
    // Example: if et_remark is absent, id still holds R.id.et_remark, and the message ends with
    // id/et_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
