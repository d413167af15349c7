/*
 * Binds the pedding_order_item layout: a ConstraintLayout root holding five TextViews and one
 * plain View. bind looks up the six children by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. When all are found, it builds the
 * binding through the private constructor. inflate is a thin entry point that inflates the view,
 * attaches it only when asked, and then defers to bind.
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

public final class PeddingOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callNO;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTyp;

  /**
   * This field is bound from the layout ID tv_operation; bind converts the snake-case IDs to these
   * camel-case names.
   */
  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvQueueKl;

  /**
   * Declared as a plain View, so bind accepts any widget type under the ID v_operation and needs
   * no cast.
   */
  @NonNull
  public final View vOperation;

  private PeddingOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callNO,
      @NonNull TextView orderStatus, @NonNull TextView orderTyp, @NonNull TextView tvOperation,
      @NonNull TextView tvQueueKl, @NonNull View vOperation) {
    this.rootView = rootView;
    this.callNO = callNO;
    this.orderStatus = orderStatus;
    this.orderTyp = orderTyp;
    this.tvOperation = tvOperation;
    this.tvQueueKl = tvQueueKl;
    this.vOperation = vOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeddingOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeddingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout itself rather than the
    // parent, so bind can cast it; the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.pedding_order_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeddingOrderItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order here decides which ID the error reports: when several children are missing,
      // the one checked first is named, for example callNO before orderStatus.
      id = R.id.callNO;
      TextView callNO = ViewBindings.findChildViewById(rootView, id);
      if (callNO == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderTyp;
      TextView orderTyp = ViewBindings.findChildViewById(rootView, id);
      if (orderTyp == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_queue_kl;
      TextView tvQueueKl = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueKl == null) {
        break missingId;
      }

      id = R.id.v_operation;
      View vOperation = ViewBindings.findChildViewById(rootView, id);
      if (vOperation == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other root type throws
      // ClassCastException and not the missing-view error.
      return new PeddingOrderItemBinding((ConstraintLayout) rootView, callNO, orderStatus,
          orderTyp, tvOperation, tvQueueKl, vOperation);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name, for example
    // one ending in id/v_operation when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
