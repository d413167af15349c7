/*
 * Gives typed access to the views of the dialog_refund_window layout. Either inflate overload
 * builds the view tree and hands it to bind, which looks up each of the nineteen required children
 * by id and passes them, with the root, to the private constructor. Because the constructor is
 * private and bind checks every lookup before calling it, an instance always holds a non-null
 * reference for every field. The fields are final and set once, so a binding stays tied to the one
 * tree it was made from, and getRoot hands that tree to whatever shows the dialog.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class DialogRefundWindowBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so the layout's top element must be a
   * RelativeLayout or bind fails with a ClassCastException before any binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etInputMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView exp;

  @NonNull
  public final ImageView imgCkAll;

  @NonNull
  public final LinearLayout lleason;

  @NonNull
  public final LinearLayout lyGoodsList;

  @NonNull
  public final LinearLayout lyOrderRefund;

  @NonNull
  public final RadioButton rbGoodsRefund;

  @NonNull
  public final RadioButton rbOrderRefund;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RelativeLayout rlEatWay;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvAlreadyRefundMoney;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvSendAmount;

  private DialogRefundWindowBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull EditText etInputMoney, @NonNull EditText etRemark, @NonNull TextView exp,
      @NonNull ImageView imgCkAll, @NonNull LinearLayout lleason,
      @NonNull LinearLayout lyGoodsList, @NonNull LinearLayout lyOrderRefund,
      @NonNull RadioButton rbGoodsRefund, @NonNull RadioButton rbOrderRefund,
      @NonNull RecyclerView recyclerView, @NonNull TextView refundReason, @NonNull RadioGroup rgType,
      @NonNull RelativeLayout rlEatWay, @NonNull TextView tvActualAmount,
      @NonNull TextView tvAlreadyRefundMoney, @NonNull TextView tvRefund,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvSendAmount) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etInputMoney = etInputMoney;
    this.etRemark = etRemark;
    this.exp = exp;
    this.imgCkAll = imgCkAll;
    this.lleason = lleason;
    this.lyGoodsList = lyGoodsList;
    this.lyOrderRefund = lyOrderRefund;
    this.rbGoodsRefund = rbGoodsRefund;
    this.rbOrderRefund = rbOrderRefund;
    this.recyclerView = recyclerView;
    this.refundReason = refundReason;
    this.rgType = rgType;
    this.rlEatWay = rlEatWay;
    this.tvActualAmount = tvActualAmount;
    this.tvAlreadyRefundMoney = tvAlreadyRefundMoney;
    this.tvRefund = tvRefund;
    this.tvRefundAmount = tvRefundAmount;
    this.tvSendAmount = tvSendAmount;
  }

  /**
   * Returns the same root object on every call; the child fields all sit below it in the view
   * hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the root's layout_*
   * attributes are dropped and the caller or the dialog window decides the size.
   */
  @NonNull
  public static DialogRefundWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that fit
    // that parent, while the attach itself is left to the next step.
    View root = inflater.inflate(R.layout.dialog_refund_window, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent, since the view is added here by hand.
      parent.addView(root);
    }
    // The inflated tree goes through the same checks as a tree the caller inflated itself.
    return bind(root);
  }

  @NonNull
  public static DialogRefundWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below, and the return inside
    // it runs only when every lookup has succeeded. For example, if et_remark is absent, the first
    // two lookups succeed, id still holds R.id.et_remark at the break, the message names that id,
    // and the lookups after it are never tried.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_input_money;
      EditText etInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (etInputMoney == null) {
        break missingId;
      }

      id = R.id.et_remark;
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

      id = R.id.ly_goods_list;
      LinearLayout lyGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (lyGoodsList == null) {
        break missingId;
      }

      id = R.id.ly_order_refund;
      LinearLayout lyOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (lyOrderRefund == null) {
        break missingId;
      }

      id = R.id.rb_goods_refund;
      RadioButton rbGoodsRefund = ViewBindings.findChildViewById(rootView, id);
      if (rbGoodsRefund == null) {
        break missingId;
      }

      id = R.id.rb_order_refund;
      RadioButton rbOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderRefund == null) {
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

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rl_eatWay;
      RelativeLayout rlEatWay = ViewBindings.findChildViewById(rootView, id);
      if (rlEatWay == null) {
        break missingId;
      }

      id = R.id.tv_actual_amount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tv_already_refund_money;
      TextView tvAlreadyRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyRefundMoney == null) {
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

      // The root is cast only here, after all children are found, so a layout whose root has the
      // wrong type still reports a missing child first if one is absent.
      return new DialogRefundWindowBinding((RelativeLayout) rootView, cancel, etInputMoney, etRemark,
          exp, imgCkAll, lleason, lyGoodsList, lyOrderRefund, rbGoodsRefund, rbOrderRefund,
          recyclerView, refundReason, rgType, rlEatWay, tvActualAmount, tvAlreadyRefundMoney,
          tvRefund, tvRefundAmount, tvSendAmount);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message names
    // the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller can never hold a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
