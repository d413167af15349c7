/*
 * Gives typed access to the views of the include_food_delivery layout, with one final field per
 * required view. inflate builds the layout, optionally adds it to a parent, and hands the root to
 * bind. bind finds each child by id in the order the fields are passed to the private constructor
 * and returns only when all nine are present. The first absent id is reported in a
 * NullPointerException. The root must be a ConstraintLayout, or the cast in bind fails.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class IncludeFoodDeliveryBinding implements ViewBinding {
  /**
   * Same instance as clFoodDelivery; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat btnSwMealTake;

  @NonNull
  public final ConstraintLayout clFoodDelivery;

  /**
   * A ConstraintLayout Group: changing its visibility also changes the views it references, and
   * those references are set in the layout XML, not in this class.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivDeskNo;

  @NonNull
  public final ImageView ivDeskNoCheck;

  @NonNull
  public final ImageView ivTakeNo;

  @NonNull
  public final ImageView ivTakeNoCheck;

  @NonNull
  public final TextView tvNumLateMode;

  @NonNull
  public final TextView tvSubTitleDeskNo;

  @NonNull
  public final TextView tvSubTitleTakeNo;

  private IncludeFoodDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat btnSwMealTake, @NonNull ConstraintLayout clFoodDelivery,
      @NonNull Group group, @NonNull ImageView ivDeskNo, @NonNull ImageView ivDeskNoCheck,
      @NonNull ImageView ivTakeNo, @NonNull ImageView ivTakeNoCheck, @NonNull TextView tvNumLateMode,
      @NonNull TextView tvSubTitleDeskNo, @NonNull TextView tvSubTitleTakeNo) {
    this.rootView = rootView;
    this.btnSwMealTake = btnSwMealTake;
    this.clFoodDelivery = clFoodDelivery;
    this.group = group;
    this.ivDeskNo = ivDeskNo;
    this.ivDeskNoCheck = ivDeskNoCheck;
    this.ivTakeNo = ivTakeNo;
    this.ivTakeNoCheck = ivTakeNoCheck;
    this.tvNumLateMode = tvNumLateMode;
    this.tvSubTitleDeskNo = tvSubTitleDeskNo;
    this.tvSubTitleTakeNo = tvSubTitleTakeNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFoodDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without parent-derived LayoutParams
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFoodDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflated root is what reaches bind. An attaching
    // inflate would return the parent instead. addView attaches afterwards, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_food_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFoodDeliveryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves the failing view's id in it. For
    // example, if btn_sw_meal_take and group are found but iv_desk_no is not, only iv_desk_no is
    // reported and the remaining ids are not searched.
    missingId: {
      id = R.id.btn_sw_meal_take;
      SwitchCompat btnSwMealTake = ViewBindings.findChildViewById(rootView, id);
      if (btnSwMealTake == null) {
        break missingId;
      }

      // The root is cast, not searched for. This happens only after btn_sw_meal_take is found, so
      // a missing switch is reported before a wrong root type.
      ConstraintLayout clFoodDelivery = (ConstraintLayout) rootView;

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_desk_no;
      ImageView ivDeskNo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeskNo == null) {
        break missingId;
      }

      id = R.id.iv_desk_no_check;
      ImageView ivDeskNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDeskNoCheck == null) {
        break missingId;
      }

      id = R.id.iv_take_no;
      ImageView ivTakeNo = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeNo == null) {
        break missingId;
      }

      id = R.id.iv_take_no_check;
      ImageView ivTakeNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeNoCheck == null) {
        break missingId;
      }

      id = R.id.tv_num_late_mode;
      TextView tvNumLateMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLateMode == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_desk_no;
      TextView tvSubTitleDeskNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleDeskNo == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_take_no;
      TextView tvSubTitleTakeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleTakeNo == null) {
        break missingId;
      }

      return new IncludeFoodDeliveryBinding((ConstraintLayout) rootView, btnSwMealTake,
          clFoodDelivery, group, ivDeskNo, ivDeskNoCheck, ivTakeNo, ivTakeNoCheck, tvNumLateMode,
          tvSubTitleDeskNo, tvSubTitleTakeNo);
    }
    // The name has the form package:id/entry, for example ending in id/iv_desk_no in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
