/*
 * Holds typed references to the views of the faster_remark_fragment layout so callers can reach
 * them without their own findViewById calls. A caller uses either inflate overload, which inflates
 * the layout and passes its root to bind, or calls bind directly on a root it already has. bind
 * looks up each of the 25 required children by id in a fixed order and only then calls the private
 * constructor, so a finished instance never holds a null field. The children come in five groups
 * of five: save TextViews, EditTexts, delete ImageViews, tip TextViews and RecyclerViews. If any
 * child is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning a partial binding.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FasterRemarkFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAllOrderRemarkSave;

  @NonNull
  public final TextView btnRefundFoodMarkSave;

  @NonNull
  public final TextView btnRefundOrderRemarkSave;

  @NonNull
  public final TextView btnSendFoodMarkSave;

  @NonNull
  public final TextView btnSettlementOrderMarkSave;

  @NonNull
  public final EditText etAllOrderRemark;

  @NonNull
  public final EditText etRefundFoodMark;

  @NonNull
  public final EditText etRefundOrderRemark;

  @NonNull
  public final EditText etSendFoodMark;

  @NonNull
  public final EditText etSettlementOrderMark;

  @NonNull
  public final ImageView ivAllOrderRemarkDelete;

  @NonNull
  public final ImageView ivRefundFoodMarkDelete;

  @NonNull
  public final ImageView ivRefundOrderRemarkDelete;

  @NonNull
  public final ImageView ivSendFoodMarkDelete;

  @NonNull
  public final ImageView ivSettlementOrderMarkDelete;

  @NonNull
  public final TextView tipFive;

  @NonNull
  public final TextView tipFour;

  @NonNull
  public final TextView tipOne;

  @NonNull
  public final TextView tipThree;

  @NonNull
  public final TextView tipTwo;

  @NonNull
  public final RecyclerView vAllOrderMark;

  @NonNull
  public final RecyclerView vRefundFoodMark;

  @NonNull
  public final RecyclerView vRefundOrderMark;

  @NonNull
  public final RecyclerView vSendFoodMark;

  @NonNull
  public final RecyclerView vSettlementOrderMark;

  /**
   * Private, so the only way in is bind, which has already checked each argument for null.
   */
  private FasterRemarkFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAllOrderRemarkSave, @NonNull TextView btnRefundFoodMarkSave,
      @NonNull TextView btnRefundOrderRemarkSave, @NonNull TextView btnSendFoodMarkSave,
      @NonNull TextView btnSettlementOrderMarkSave, @NonNull EditText etAllOrderRemark,
      @NonNull EditText etRefundFoodMark, @NonNull EditText etRefundOrderRemark,
      @NonNull EditText etSendFoodMark, @NonNull EditText etSettlementOrderMark,
      @NonNull ImageView ivAllOrderRemarkDelete, @NonNull ImageView ivRefundFoodMarkDelete,
      @NonNull ImageView ivRefundOrderRemarkDelete, @NonNull ImageView ivSendFoodMarkDelete,
      @NonNull ImageView ivSettlementOrderMarkDelete, @NonNull TextView tipFive,
      @NonNull TextView tipFour, @NonNull TextView tipOne, @NonNull TextView tipThree,
      @NonNull TextView tipTwo, @NonNull RecyclerView vAllOrderMark,
      @NonNull RecyclerView vRefundFoodMark, @NonNull RecyclerView vRefundOrderMark,
      @NonNull RecyclerView vSendFoodMark, @NonNull RecyclerView vSettlementOrderMark) {
    this.rootView = rootView;
    this.btnAllOrderRemarkSave = btnAllOrderRemarkSave;
    this.btnRefundFoodMarkSave = btnRefundFoodMarkSave;
    this.btnRefundOrderRemarkSave = btnRefundOrderRemarkSave;
    this.btnSendFoodMarkSave = btnSendFoodMarkSave;
    this.btnSettlementOrderMarkSave = btnSettlementOrderMarkSave;
    this.etAllOrderRemark = etAllOrderRemark;
    this.etRefundFoodMark = etRefundFoodMark;
    this.etRefundOrderRemark = etRefundOrderRemark;
    this.etSendFoodMark = etSendFoodMark;
    this.etSettlementOrderMark = etSettlementOrderMark;
    this.ivAllOrderRemarkDelete = ivAllOrderRemarkDelete;
    this.ivRefundFoodMarkDelete = ivRefundFoodMarkDelete;
    this.ivRefundOrderRemarkDelete = ivRefundOrderRemarkDelete;
    this.ivSendFoodMarkDelete = ivSendFoodMarkDelete;
    this.ivSettlementOrderMarkDelete = ivSettlementOrderMarkDelete;
    this.tipFive = tipFive;
    this.tipFour = tipFour;
    this.tipOne = tipOne;
    this.tipThree = tipThree;
    this.tipTwo = tipTwo;
    this.vAllOrderMark = vAllOrderMark;
    this.vRefundFoodMark = vRefundFoodMark;
    this.vRefundOrderMark = vRefundOrderMark;
    this.vSendFoodMark = vSendFoodMark;
    this.vSettlementOrderMark = vSettlementOrderMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FasterRemarkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the returned root belongs to no view group until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FasterRemarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching: the parent is still used to
    // build the root's layout params, and the attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.faster_remark_fragment, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when attachToParent is true; a null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FasterRemarkFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several views are missing; for example,
      // if tip_one and v_all_order_mark are both absent, the error names tip_one because it is
      // checked first.
      id = R.id.btn_all_order_remark_save;
      TextView btnAllOrderRemarkSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAllOrderRemarkSave == null) {
        break missingId;
      }

      id = R.id.btn_refund_food_mark_save;
      TextView btnRefundFoodMarkSave = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundFoodMarkSave == null) {
        break missingId;
      }

      id = R.id.btn_refund_order_remark_save;
      TextView btnRefundOrderRemarkSave = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundOrderRemarkSave == null) {
        break missingId;
      }

      id = R.id.btn_send_food_mark_save;
      TextView btnSendFoodMarkSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFoodMarkSave == null) {
        break missingId;
      }

      id = R.id.btn_settlement_order_mark_save;
      TextView btnSettlementOrderMarkSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSettlementOrderMarkSave == null) {
        break missingId;
      }

      id = R.id.et_all_order_remark;
      EditText etAllOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (etAllOrderRemark == null) {
        break missingId;
      }

      id = R.id.et_refund_food_mark;
      EditText etRefundFoodMark = ViewBindings.findChildViewById(rootView, id);
      if (etRefundFoodMark == null) {
        break missingId;
      }

      id = R.id.et_refund_order_remark;
      EditText etRefundOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRefundOrderRemark == null) {
        break missingId;
      }

      id = R.id.et_send_food_mark;
      EditText etSendFoodMark = ViewBindings.findChildViewById(rootView, id);
      if (etSendFoodMark == null) {
        break missingId;
      }

      id = R.id.et_settlement_order_mark;
      EditText etSettlementOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (etSettlementOrderMark == null) {
        break missingId;
      }

      id = R.id.iv_all_order_remark_delete;
      ImageView ivAllOrderRemarkDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAllOrderRemarkDelete == null) {
        break missingId;
      }

      id = R.id.iv_refund_food_mark_delete;
      ImageView ivRefundFoodMarkDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundFoodMarkDelete == null) {
        break missingId;
      }

      id = R.id.iv_refund_order_remark_delete;
      ImageView ivRefundOrderRemarkDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundOrderRemarkDelete == null) {
        break missingId;
      }

      id = R.id.iv_send_food_mark_delete;
      ImageView ivSendFoodMarkDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFoodMarkDelete == null) {
        break missingId;
      }

      id = R.id.iv_settlement_order_mark_delete;
      ImageView ivSettlementOrderMarkDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSettlementOrderMarkDelete == null) {
        break missingId;
      }

      // The tip views are looked up in alphabetical order of their ids (five, four, one, three,
      // two), not in numeric order.
      id = R.id.tip_five;
      TextView tipFive = ViewBindings.findChildViewById(rootView, id);
      if (tipFive == null) {
        break missingId;
      }

      id = R.id.tip_four;
      TextView tipFour = ViewBindings.findChildViewById(rootView, id);
      if (tipFour == null) {
        break missingId;
      }

      id = R.id.tip_one;
      TextView tipOne = ViewBindings.findChildViewById(rootView, id);
      if (tipOne == null) {
        break missingId;
      }

      id = R.id.tip_three;
      TextView tipThree = ViewBindings.findChildViewById(rootView, id);
      if (tipThree == null) {
        break missingId;
      }

      id = R.id.tip_two;
      TextView tipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tipTwo == null) {
        break missingId;
      }

      id = R.id.v_all_order_mark;
      RecyclerView vAllOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (vAllOrderMark == null) {
        break missingId;
      }

      id = R.id.v_refund_food_mark;
      RecyclerView vRefundFoodMark = ViewBindings.findChildViewById(rootView, id);
      if (vRefundFoodMark == null) {
        break missingId;
      }

      id = R.id.v_refund_order_mark;
      RecyclerView vRefundOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (vRefundOrderMark == null) {
        break missingId;
      }

      id = R.id.v_send_food_mark;
      RecyclerView vSendFoodMark = ViewBindings.findChildViewById(rootView, id);
      if (vSendFoodMark == null) {
        break missingId;
      }

      id = R.id.v_settlement_order_mark;
      RecyclerView vSettlementOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (vSettlementOrderMark == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null views; the cast of rootView to
      // LinearLayout is the one check not done by the block above.
      return new FasterRemarkFragmentBinding((LinearLayout) rootView, btnAllOrderRemarkSave,
          btnRefundFoodMarkSave, btnRefundOrderRemarkSave, btnSendFoodMarkSave,
          btnSettlementOrderMarkSave, etAllOrderRemark, etRefundFoodMark, etRefundOrderRemark,
          etSendFoodMark, etSettlementOrderMark, ivAllOrderRemarkDelete, ivRefundFoodMarkDelete,
          ivRefundOrderRemarkDelete, ivSendFoodMarkDelete, ivSettlementOrderMarkDelete, tipFive,
          tipFour, tipOne, tipThree, tipTwo, vAllOrderMark, vRefundFoodMark, vRefundOrderMark,
          vSendFoodMark, vSettlementOrderMark);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once so a broken layout shows up when the screen is built, not later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
