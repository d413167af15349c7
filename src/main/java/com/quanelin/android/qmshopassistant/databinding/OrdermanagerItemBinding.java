/*
 * Binds the ordermanager_item layout: a LinearLayout root holding nine TextViews and a
 * LinearLayout under changeStock. Both inflate overloads end in bind, which looks the ten children
 * up in a fixed order and throws naming the first one absent. The root is also exposed through the
 * public itemRoot field, which holds the very object getRoot returns, so it needs no lookup of its
 * own.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class OrdermanagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callNO;

  @NonNull
  public final LinearLayout changeStock;

  @NonNull
  public final TextView firstOpe;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a child search.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView tvKl;

  @NonNull
  public final TextView tvOrderSource;

  /**
   * Private; only bind calls it, after all ten lookups succeed.
   */
  private OrdermanagerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView callNO,
      @NonNull LinearLayout changeStock, @NonNull TextView firstOpe,
      @NonNull LinearLayout itemRoot, @NonNull TextView more, @NonNull TextView orderAmount,
      @NonNull TextView orderNo, @NonNull TextView orderStatus, @NonNull TextView orderType,
      @NonNull TextView tvKl, @NonNull TextView tvOrderSource) {
    this.rootView = rootView;
    this.callNO = callNO;
    this.changeStock = changeStock;
    this.firstOpe = firstOpe;
    this.itemRoot = itemRoot;
    this.more = more;
    this.orderAmount = orderAmount;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.orderType = orderType;
    this.tvKl = tvKl;
    this.tvOrderSource = tvOrderSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdermanagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdermanagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view given to bind is the item's LinearLayout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.ordermanager_item, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdermanagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is callNO, changeStock, firstOpe, more, orderAmount, orderNo, orderStatus, orderType,
    // tv_kl, tv_order_source; with orderNo and tv_kl both absent, the error names orderNo.
    missingId: {
      id = R.id.callNO;
      TextView callNO = ViewBindings.findChildViewById(rootView, id);
      if (callNO == null) {
        break missingId;
      }

      id = R.id.changeStock;
      // changeStock must be a LinearLayout or subclass; any other view class under this id throws
      // ClassCastException on assignment.
      LinearLayout changeStock = ViewBindings.findChildViewById(rootView, id);
      if (changeStock == null) {
        break missingId;
      }

      id = R.id.firstOpe;
      TextView firstOpe = ViewBindings.findChildViewById(rootView, id);
      if (firstOpe == null) {
        break missingId;
      }

      // No lookup and no change to id for itemRoot: findChildViewById searches only below the
      // root, so a search would never find the root itself; a root that is not a LinearLayout
      // throws ClassCastException here, before the remaining children are checked.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.orderAmount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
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

      id = R.id.tv_kl;
      TextView tvKl = ViewBindings.findChildViewById(rootView, id);
      if (tvKl == null) {
        break missingId;
      }

      id = R.id.tv_order_source;
      TextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSource == null) {
        break missingId;
      }

      // itemRoot and the first argument are the same view, so the binding's root and itemRoot can
      // never differ.
      return new OrdermanagerItemBinding((LinearLayout) rootView, callNO, changeStock, firstOpe,
          itemRoot, more, orderAmount, orderNo, orderStatus, orderType, tvKl, tvOrderSource);
    }
    // id still holds the last id tried, which is the first one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
