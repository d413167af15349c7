/*
 * Binds the item_related_order layout, a ConstraintLayout row exposed both as the root and as
 * clContent, together with five text views. bind casts the root once to obtain clContent. It then
 * searches tv_create_at, tv_index, tv_operate, tv_order_no and tv_take_no in that order and stops
 * at the first one missing. inflate builds the row from the layout resource, optionally adds it to
 * a parent and passes it to bind.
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

public final class ItemRelatedOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTakeNo;

  private ItemRelatedOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvCreateAt, @NonNull TextView tvIndex,
      @NonNull TextView tvOperate, @NonNull TextView tvOrderNo, @NonNull TextView tvTakeNo) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvCreateAt = tvCreateAt;
    this.tvIndex = tvIndex;
    this.tvOperate = tvOperate;
    this.tvOrderNo = tvOrderNo;
    this.tvTakeNo = tvTakeNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive ConstraintLayout-appropriate layout parameters for
    // the row. The false flag keeps attaching under this method's own control.
    View root = inflater.inflate(R.layout.item_related_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by resource name.
    ConstraintLayout clContent = (ConstraintLayout) rootView;
    int id;
    // Each step sets id before it searches, so a break always leaves id on the failed lookup. For
    // example, a missing tv_operate yields an error naming tv_operate, and tv_order_no and
    // tv_take_no are not searched.
    missingId: {
      id = R.id.tv_create_at;
      TextView tvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // tv_take_no is the last required child; once it is found, every field of the binding has a
      // non-null view.
      id = R.id.tv_take_no;
      TextView tvTakeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeNo == null) {
        break missingId;
      }

      // The root and clContent are one view object, cast twice, so changes made through either
      // field affect the same ConstraintLayout.
      return new ItemRelatedOrderBinding((ConstraintLayout) rootView, clContent, tvCreateAt, tvIndex,
          tvOperate, tvOrderNo, tvTakeNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
