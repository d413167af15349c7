/*
 * Binds the pedding_order_detail layout, a RelativeLayout root with a header RelativeLayout, a
 * back ImageView, two RecyclerViews and a set of TextViews. inflate inflates the view, attaches it
 * only when attachToParent is true, and passes it to bind. bind looks up all sixteen children one
 * after another in the same alphabetical order as the fields and constructor parameters. It stops
 * at the first child it cannot find and throws a NullPointerException naming that ID. When every
 * lookup succeeds, the private constructor stores the views in final fields, so a returned binding
 * never holds a null view.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PeddingOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView createTime;

  /**
   * Only the RecyclerView itself is held; nothing here sets an adapter or layout manager on it,
   * and the same holds for opeRecyclerView.
   */
  @NonNull
  public final RecyclerView goodRecyclerView;

  /**
   * headerPart is a nested RelativeLayout found by its own ID and is a separate view from the root
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout headerPart;

  @NonNull
  public final RecyclerView opeRecyclerView;

  @NonNull
  public final TextView ordeNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView reverse;

  @NonNull
  public final TextView sortNum;

  @NonNull
  public final TextView source;

  /**
   * The field name is the camel-case form of the layout ID tv_queue_kl, which is the ID bind
   * searches for.
   */
  @NonNull
  public final TextView tvQueueKl;

  @NonNull
  public final TextView yuyueTime;

  /**
   * Parameters arrive in the same order bind passes them, so adding or removing a view means
   * changing the field, this signature and bind together.
   */
  private PeddingOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull ImageView back, @NonNull TextView createTime, @NonNull RecyclerView goodRecyclerView,
      @NonNull RelativeLayout headerPart, @NonNull RecyclerView opeRecyclerView,
      @NonNull TextView ordeNo, @NonNull TextView orderStatus, @NonNull TextView orderType,
      @NonNull TextView phone, @NonNull TextView remark, @NonNull TextView reverse,
      @NonNull TextView sortNum, @NonNull TextView source, @NonNull TextView tvQueueKl,
      @NonNull TextView yuyueTime) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.createTime = createTime;
    this.goodRecyclerView = goodRecyclerView;
    this.headerPart = headerPart;
    this.opeRecyclerView = opeRecyclerView;
    this.ordeNo = ordeNo;
    this.orderStatus = orderStatus;
    this.orderType = orderType;
    this.phone = phone;
    this.remark = remark;
    this.reverse = reverse;
    this.sortNum = sortNum;
    this.source = source;
    this.tvQueueKl = tvQueueKl;
    this.yuyueTime = yuyueTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeddingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeddingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's RelativeLayout itself and not the
    // parent, which is what bind casts.
    View root = inflater.inflate(R.layout.pedding_order_detail, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, because the view is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeddingOrderDetailBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in alphabetical order of ID, so the error always names the earliest
      // missing one: if both phone and remark are absent, only phone is reported.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.goodRecyclerView;
      RecyclerView goodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerPart;
      RelativeLayout headerPart = ViewBindings.findChildViewById(rootView, id);
      if (headerPart == null) {
        break missingId;
      }

      id = R.id.opeRecyclerView;
      RecyclerView opeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (opeRecyclerView == null) {
        break missingId;
      }

      id = R.id.ordeNo;
      TextView ordeNo = ViewBindings.findChildViewById(rootView, id);
      if (ordeNo == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.reverse;
      TextView reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.sortNum;
      TextView sortNum = ViewBindings.findChildViewById(rootView, id);
      if (sortNum == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // The ID uses snake case, so it differs from the field name tvQueueKl.
      id = R.id.tv_queue_kl;
      TextView tvQueueKl = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueKl == null) {
        break missingId;
      }

      id = R.id.yuyueTime;
      TextView yuyueTime = ViewBindings.findChildViewById(rootView, id);
      if (yuyueTime == null) {
        break missingId;
      }

      // The root is cast here, and a layout whose top view is not a RelativeLayout throws
      // ClassCastException even though all children were found.
      return new PeddingOrderDetailBinding((RelativeLayout) rootView, address, back, createTime,
          goodRecyclerView, headerPart, opeRecyclerView, ordeNo, orderStatus, orderType, phone,
          remark, reverse, sortNum, source, tvQueueKl, yuyueTime);
    }
    // id holds the last ID that was assigned before the break, which is always the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
