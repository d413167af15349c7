/*
 * Gives typed access to the views of the queue_pick_up_order_item layout, so callers can use them
 * without repeated findViewById calls. Each inflate overload builds the view tree without
 * attaching it, adds it to the parent only when asked, and passes the root to bind. bind looks up
 * every required child by id and hands them all to the private constructor. The instance holds
 * only these final references, so one binding belongs to one inflated tree. When a required id is
 * absent, bind throws rather than returning a partial binding.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.widget.ZTButton;

public final class QueuePickUpOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callNo;

  /**
   * clContent is the root view itself, cast in bind rather than searched for, so it always refers
   * to the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivLogoType;

  @NonNull
  public final ImageView ivQueueLevel;

  @NonNull
  public final LinearLayout lContent;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView tvFreshFood;

  @NonNull
  public final TextView tvGoodsNums;

  @NonNull
  public final TextView tvHallFood;

  @NonNull
  public final ZTButton tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayAdvance;

  @NonNull
  public final ZTButton tvRight;

  @NonNull
  public final TextView tvTakeMealDesc;

  private QueuePickUpOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callNo,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivLogoType, @NonNull ImageView ivQueueLevel,
      @NonNull LinearLayout lContent, @NonNull TextView orderStatus, @NonNull TextView tvFreshFood,
      @NonNull TextView tvGoodsNums, @NonNull TextView tvHallFood, @NonNull ZTButton tvLeft,
      @NonNull TextView tvName, @NonNull TextView tvPayAdvance, @NonNull ZTButton tvRight,
      @NonNull TextView tvTakeMealDesc) {
    this.rootView = rootView;
    this.callNo = callNo;
    this.clContent = clContent;
    this.clTop = clTop;
    this.ivLogoType = ivLogoType;
    this.ivQueueLevel = ivQueueLevel;
    this.lContent = lContent;
    this.orderStatus = orderStatus;
    this.tvFreshFood = tvFreshFood;
    this.tvGoodsNums = tvGoodsNums;
    this.tvHallFood = tvHallFood;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvPayAdvance = tvPayAdvance;
    this.tvRight = tvRight;
    this.tvTakeMealDesc = tvTakeMealDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueuePickUpOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueuePickUpOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attach false, so a non-null parent only supplies layout
    // params; attaching happens on the next line. attachToParent true needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.queue_pick_up_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueuePickUpOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id before searching, so on a break id names the first missing
    // view. For example, if tv_goods_nums is absent, the block exits with id equal to
    // R.id.tv_goods_nums, and the exception message names that entry.
    missingId: {
      id = R.id.call_no;
      TextView callNo = ViewBindings.findChildViewById(rootView, id);
      if (callNo == null) {
        break missingId;
      }

      // No lookup happens here, so this view can never be reported missing. A root that is not a
      // ConstraintLayout fails at this cast with ClassCastException instead.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_logo_type;
      ImageView ivLogoType = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoType == null) {
        break missingId;
      }

      id = R.id.iv_queue_level;
      ImageView ivQueueLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivQueueLevel == null) {
        break missingId;
      }

      id = R.id.l_content;
      LinearLayout lContent = ViewBindings.findChildViewById(rootView, id);
      if (lContent == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tv_fresh_food;
      TextView tvFreshFood = ViewBindings.findChildViewById(rootView, id);
      if (tvFreshFood == null) {
        break missingId;
      }

      id = R.id.tv_goods_nums;
      TextView tvGoodsNums = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNums == null) {
        break missingId;
      }

      id = R.id.tv_hall_food;
      TextView tvHallFood = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFood == null) {
        break missingId;
      }

      id = R.id.tv_left;
      ZTButton tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_advance;
      TextView tvPayAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAdvance == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ZTButton tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_take_meal_desc;
      TextView tvTakeMealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMealDesc == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root is cast once more for
      // the private rootView field.
      return new QueuePickUpOrderItemBinding((ConstraintLayout) rootView, callNo, clContent, clTop,
          ivLogoType, ivQueueLevel, lContent, orderStatus, tvFreshFood, tvGoodsNums, tvHallFood,
          tvLeft, tvName, tvPayAdvance, tvRight, tvTakeMealDesc);
    }
    // This runs only after a break, so id always holds the failed lookup. getResourceName turns
    // that int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
