/*
 * Binds the order detail layout. inflate() builds R.layout.fragment_new_pedding_order_detail, and
 * bind() finds sixteen child views under a RelativeLayout root: a back image, a header layout, two
 * RecyclerViews and twelve TextViews. Lookups run in field order and stop at the first missing ID.
 * The constructor receives the results in that same order and stores them in fields that are set
 * once.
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

public final class FragmentNewPeddingOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final RecyclerView goodRecyclerView;

  /**
   * This RelativeLayout is found among the root's descendants and is a different view from the
   * root, even though both have the same type.
   */
  @NonNull
  public final RelativeLayout headerPart;

  @NonNull
  public final RecyclerView opeRecyclerView;

  /**
   * Layout IDs here mix naming styles. ordeNo and orderStatus keep camelCase IDs, while orderType
   * comes from R.id.order_type, so the field name alone does not give the ID to edit.
   */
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

  @NonNull
  public final TextView tvQueueKl;

  @NonNull
  public final TextView yuyueTime;

  /**
   * Twelve TextView parameters are passed by position. A mix-up between, say, phone and remark
   * would compile and hand each field the other's view. Keep this parameter list, the field
   * assignments and the call in bind() aligned.
   */
  private FragmentNewPeddingOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull ImageView back, @NonNull TextView createTime,
      @NonNull RecyclerView goodRecyclerView, @NonNull RelativeLayout headerPart,
      @NonNull RecyclerView opeRecyclerView, @NonNull TextView ordeNo,
      @NonNull TextView orderStatus, @NonNull TextView orderType, @NonNull TextView phone,
      @NonNull TextView remark, @NonNull TextView reverse, @NonNull TextView sortNum,
      @NonNull TextView source, @NonNull TextView tvQueueKl, @NonNull TextView yuyueTime) {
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
  public static FragmentNewPeddingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPeddingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given but attachToParent is false, the inflater still uses parent to create
    // the root's LayoutParams, so the root keeps its layout_* values. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_pedding_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPeddingOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.good_recyclerView;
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

      id = R.id.order_type;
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

      id = R.id.tv_queue_kl;
      TextView tvQueueKl = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueKl == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call means all sixteen IDs were
      // found.
      id = R.id.yuyueTime;
      TextView yuyueTime = ViewBindings.findChildViewById(rootView, id);
      if (yuyueTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after every lookup has passed.
      return new FragmentNewPeddingOrderDetailBinding((RelativeLayout) rootView, address, back,
          createTime, goodRecyclerView, headerPart, opeRecyclerView, ordeNo, orderStatus,
          orderType, phone, remark, reverse, sortNum, source, tvQueueKl, yuyueTime);
    }
    // For example, a layout lacking R.id.phone stops at that step after nine successful lookups,
    // and the message names ":id/phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
