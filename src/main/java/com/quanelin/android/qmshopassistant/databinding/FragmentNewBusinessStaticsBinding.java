/*
 * Binds the business statistics layout. inflate() builds R.layout.fragment_new_business_statics,
 * and bind() collects four RecyclerViews and a SwipeRefreshLayout under a FrameLayout root. Here
 * the swipe layout is a child found by ID, not the root, so a layout without R.id.swipe fails in
 * bind() like any other missing view. The constructor is private, so instances come only from
 * bind(), and each field is set once.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentNewBusinessStaticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field's layout ID is camelCase (payMethodRecycleView), while rvDiscountInfo1 maps to
   * rv_discount_info_1. Renaming an ID in the layout therefore needs the matching R.id change
   * here.
   */
  @NonNull
  public final RecyclerView payMethodRecycleView;

  @NonNull
  public final RecyclerView rvDiscountInfo1;

  @NonNull
  public final RecyclerView rvRefundInfo;

  @NonNull
  public final RecyclerView rvStoredValueInfo;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentNewBusinessStaticsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView payMethodRecycleView, @NonNull RecyclerView rvDiscountInfo1,
      @NonNull RecyclerView rvRefundInfo, @NonNull RecyclerView rvStoredValueInfo,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.payMethodRecycleView = payMethodRecycleView;
    this.rvDiscountInfo1 = rvDiscountInfo1;
    this.rvRefundInfo = rvRefundInfo;
    this.rvStoredValueInfo = rvStoredValueInfo;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewBusinessStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewBusinessStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when the view is not attached to it, so the inflater can create
    // LayoutParams for the root from it.
    View root = inflater.inflate(R.layout.fragment_new_business_statics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBusinessStaticsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.payMethodRecycleView;
      RecyclerView payMethodRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (payMethodRecycleView == null) {
        break missingId;
      }

      id = R.id.rv_discount_info_1;
      RecyclerView rvDiscountInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountInfo1 == null) {
        break missingId;
      }

      id = R.id.rv_refund_info;
      RecyclerView rvRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundInfo == null) {
        break missingId;
      }

      id = R.id.rv_stored_value_info;
      RecyclerView rvStoredValueInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvStoredValueInfo == null) {
        break missingId;
      }

      // The swipe layout is checked last. If both rv_refund_info and swipe are absent, the report
      // names rv_refund_info, because lookups stop at the first failure in this order.
      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is anything but a FrameLayout.
      return new FragmentNewBusinessStaticsBinding((FrameLayout) rootView, payMethodRecycleView,
          rvDiscountInfo1, rvRefundInfo, rvStoredValueInfo, swipe);
    }
    // getResourceName yields the "package:type/entry" form. For example, it gives
    // "<package>:id/swipe" when the swipe view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
