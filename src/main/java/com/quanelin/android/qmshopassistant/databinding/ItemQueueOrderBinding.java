/*
 * Binds the item_queue_order layout, whose ConstraintLayout root also serves as clContent. bind
 * checks six children in a fixed order: tv_call_no, tv_operation, tv_order_status, tv_order_type,
 * tv_queue_kl and v_operation. It builds the holder only when all are found; otherwise it throws a
 * NullPointerException carrying the first missing resource name. inflate supplies the root to bind
 * and adds it to a parent only on request.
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

public final class ItemQueueOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, taken from the root cast in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvCallNo;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvQueueKl;

  /**
   * This field is typed as a plain View, so callers get only View methods, such as visibility or
   * click listeners, without casting.
   */
  @NonNull
  public final View vOperation;

  private ItemQueueOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvCallNo,
      @NonNull TextView tvOperation, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderType, @NonNull TextView tvQueueKl, @NonNull View vOperation) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvCallNo = tvCallNo;
    this.tvOperation = tvOperation;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvQueueKl = tvQueueKl;
    this.vOperation = vOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueueOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueueOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root, while passing parent lets its
    // LayoutParams match that parent's type.
    View root = inflater.inflate(R.layout.item_queue_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueueOrderBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even when every child ID is present.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    int id;
    // Trace: if tv_call_no and tv_operation are found but tv_order_status is not, id becomes
    // tv_order_status. The remaining three lookups are then skipped, and the message names that
    // ID.
    missingId: {
      TextView tvCallNo = ViewBindings.findChildViewById(rootView, R.id.tv_call_no);
      if (tvCallNo == null) {
        id = R.id.tv_call_no;
        break missingId;
      }

      TextView tvOperation = ViewBindings.findChildViewById(rootView, R.id.tv_operation);
      if (tvOperation == null) {
        id = R.id.tv_operation;
        break missingId;
      }

      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, R.id.tv_order_status);
      if (tvOrderStatus == null) {
        id = R.id.tv_order_status;
        break missingId;
      }

      TextView tvOrderType = ViewBindings.findChildViewById(rootView, R.id.tv_order_type);
      if (tvOrderType == null) {
        id = R.id.tv_order_type;
        break missingId;
      }

      TextView tvQueueKl = ViewBindings.findChildViewById(rootView, R.id.tv_queue_kl);
      if (tvQueueKl == null) {
        id = R.id.tv_queue_kl;
        break missingId;
      }

      View vOperation = ViewBindings.findChildViewById(rootView, R.id.v_operation);
      if (vOperation == null) {
        id = R.id.v_operation;
        break missingId;
      }

      return new ItemQueueOrderBinding((ConstraintLayout) rootView, clContent, tvCallNo, tvOperation,
          tvOrderStatus, tvOrderType, tvQueueKl, vOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
