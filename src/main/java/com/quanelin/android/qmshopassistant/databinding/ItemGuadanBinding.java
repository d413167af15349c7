/*
 * Binds the item_guadan layout to typed fields: the root ConstraintLayout, an inner
 * ConstraintLayout, two ImageViews and twelve TextViews. inflate builds the tree from item_guadan
 * and passes it to bind. bind looks up the fifteen children one at a time, in the order the fields
 * are declared. It either builds the binding with all of them or throws a NullPointerException for
 * the first one it cannot find. The fields are public and final, so code using the binding reads
 * them directly and never sees a null.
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

public final class ItemGuadanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants, so this is a ConstraintLayout inside the root, not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGuadanNo;

  @NonNull
  public final TextView tvPrintLabel;

  @NonNull
  public final TextView tvPrintLabelTimes;

  @NonNull
  public final TextView tvPrintTicket;

  @NonNull
  public final TextView tvPrintTicketTimes;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSortNum;

  @NonNull
  public final TextView tvTakeNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes sixteen views in the same order bind passes them. Adding a view means changing the
   * field, this parameter list, the assignment and the lookup in bind together.
   */
  private ItemGuadanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivCopy, @NonNull ImageView ivDelete,
      @NonNull TextView tvAmount, @NonNull TextView tvGoPay, @NonNull TextView tvGoods,
      @NonNull TextView tvGuadanNo, @NonNull TextView tvPrintLabel,
      @NonNull TextView tvPrintLabelTimes, @NonNull TextView tvPrintTicket,
      @NonNull TextView tvPrintTicketTimes, @NonNull TextView tvRemark,
      @NonNull TextView tvSortNum, @NonNull TextView tvTakeNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.tvAmount = tvAmount;
    this.tvGoPay = tvGoPay;
    this.tvGoods = tvGoods;
    this.tvGuadanNo = tvGuadanNo;
    this.tvPrintLabel = tvPrintLabel;
    this.tvPrintLabelTimes = tvPrintLabelTimes;
    this.tvPrintTicket = tvPrintTicket;
    this.tvPrintTicketTimes = tvPrintTicketTimes;
    this.tvRemark = tvRemark;
    this.tvSortNum = tvSortNum;
    this.tvTakeNo = tvTakeNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer layout. clContainer and every other field is a view inside it.
    return rootView;
  }

  @NonNull
  public static ItemGuadanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses the parent only to build the root's
    // layout params. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_guadan, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but no parent was passed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuadanBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set, so the error can name it.
    int id;
    missingId: {
      // Each lookup asks for a view of the field's type. A view with this id but of another type
      // throws ClassCastException on assignment; it is not reported as missing.
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_guadan_no;
      TextView tvGuadanNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuadanNo == null) {
        break missingId;
      }

      // For example, if both tv_print_label and tv_remark are missing, the block is left here with
      // id at tv_print_label. tv_remark is never searched.
      id = R.id.tv_print_label;
      TextView tvPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintLabel == null) {
        break missingId;
      }

      id = R.id.tv_print_label_times;
      TextView tvPrintLabelTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintLabelTimes == null) {
        break missingId;
      }

      id = R.id.tv_print_ticket;
      TextView tvPrintTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintTicket == null) {
        break missingId;
      }

      id = R.id.tv_print_ticket_times;
      TextView tvPrintTicketTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintTicketTimes == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sort_num;
      TextView tvSortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNum == null) {
        break missingId;
      }

      id = R.id.tv_take_no;
      TextView tvTakeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeNo == null) {
        break missingId;
      }

      // tv_title is the last lookup, so a layout missing only this view still runs all fourteen
      // earlier searches before failing.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their view. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemGuadanBinding((ConstraintLayout) rootView, clContainer, ivCopy, ivDelete,
          tvAmount, tvGoPay, tvGoods, tvGuadanNo, tvPrintLabel, tvPrintLabelTimes, tvPrintTicket,
          tvPrintTicketTimes, tvRemark, tvSortNum, tvTakeNo, tvTitle);
    }
    // getResourceName yields the package:type/entry form, e.g.
    // com.quanelin.android.qmshopassistant:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract: bind either returns a full binding or does not
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
