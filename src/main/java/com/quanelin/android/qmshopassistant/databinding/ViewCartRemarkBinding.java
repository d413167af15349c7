/*
 * Exposes the views of the view_cart_remark layout as typed fields, built either by inflate or by
 * bind on an existing root. bind looks up eight children by id in field order and throws, naming
 * the first one it cannot find. The root itself is not searched for and fills both rootView and
 * clTakeNoRemark. Each found view is assigned to a declared type, so a view of the wrong class at
 * an id fails with ClassCastException rather than with the missing-view error.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ViewCartRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderTypeTakeNo;

  /**
   * Same object as rootView, since bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout clTakeNoRemark;

  @NonNull
  public final LinearLayout lOrderCrowd;

  @NonNull
  public final TextView tvCrowType;

  /**
   * Declared as AppCompatTextView, so the view at tv_meal_type must be that class or a subclass; a
   * plain TextView would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvMealType;

  @NonNull
  public final TextView tvOrderAudience;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvTakeNo;

  @NonNull
  public final TextView tvTakeNoLabel;

  /**
   * Reached only through bind, which passes the root twice: once as rootView and once as
   * clTakeNoRemark.
   */
  private ViewCartRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderTypeTakeNo, @NonNull ConstraintLayout clTakeNoRemark,
      @NonNull LinearLayout lOrderCrowd, @NonNull TextView tvCrowType,
      @NonNull AppCompatTextView tvMealType, @NonNull TextView tvOrderAudience,
      @NonNull TextView tvOrderRemark, @NonNull TextView tvTakeNo,
      @NonNull TextView tvTakeNoLabel) {
    this.rootView = rootView;
    this.clOrderTypeTakeNo = clOrderTypeTakeNo;
    this.clTakeNoRemark = clTakeNoRemark;
    this.lOrderCrowd = lOrderCrowd;
    this.tvCrowType = tvCrowType;
    this.tvMealType = tvMealType;
    this.tvOrderAudience = tvOrderAudience;
    this.tvOrderRemark = tvOrderRemark;
    this.tvTakeNo = tvTakeNo;
    this.tvTakeNoLabel = tvTakeNoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root and not the parent,
    // which is what bind needs. Attaching happens afterwards by hand, and only when asked. A null
    // parent together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_cart_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so after a break it holds the id whose search returned
    // null. With both tv_take_no and tv_take_no_label absent, the message names tv_take_no.
    missingId: {
      id = R.id.cl_order_type_take_no;
      ConstraintLayout clOrderTypeTakeNo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderTypeTakeNo == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast directly; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clTakeNoRemark = (ConstraintLayout) rootView;

      id = R.id.l_order_crowd;
      LinearLayout lOrderCrowd = ViewBindings.findChildViewById(rootView, id);
      if (lOrderCrowd == null) {
        break missingId;
      }

      id = R.id.tv_crow_type;
      TextView tvCrowType = ViewBindings.findChildViewById(rootView, id);
      if (tvCrowType == null) {
        break missingId;
      }

      id = R.id.tv_meal_type;
      AppCompatTextView tvMealType = ViewBindings.findChildViewById(rootView, id);
      if (tvMealType == null) {
        break missingId;
      }

      id = R.id.tv_order_audience;
      TextView tvOrderAudience = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAudience == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_take_no;
      TextView tvTakeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeNo == null) {
        break missingId;
      }

      id = R.id.tv_take_no_label;
      TextView tvTakeNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeNoLabel == null) {
        break missingId;
      }

      return new ViewCartRemarkBinding((ConstraintLayout) rootView, clOrderTypeTakeNo,
          clTakeNoRemark, lOrderCrowd, tvCrowType, tvMealType, tvOrderAudience, tvOrderRemark,
          tvTakeNo, tvTakeNoLabel);
    }
    // Builds the message from the failing id's resource name, such as one ending in
    // id/l_order_crowd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
