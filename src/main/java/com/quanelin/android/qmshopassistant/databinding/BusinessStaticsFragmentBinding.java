/*
 * Binds the business_statics_fragment layout: a FrameLayout root holding four RecyclerViews and a
 * SwipeRefreshLayout. inflate creates the tree and delegates to bind, which fetches the five
 * children by id in declaration order. If one is missing, bind throws an error naming the first id
 * that failed; otherwise it returns an instance whose final fields point at those views.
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

public final class BusinessStaticsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView payMethodRecycleView;

  @NonNull
  public final RecyclerView rvDiscountInfo1;

  @NonNull
  public final RecyclerView rvRefundInfo;

  @NonNull
  public final RecyclerView rvStoredValueInfo;

  /**
   * Found by the same descendant search as the lists, so this reference does not depend on where
   * the lists sit relative to it in the tree.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  private BusinessStaticsFragmentBinding(@NonNull FrameLayout rootView,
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
  public static BusinessStaticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessStaticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the FrameLayout root is returned, then attached by hand
    // only when asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.business_statics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessStaticsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payMethodRecycleView;
      RecyclerView payMethodRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (payMethodRecycleView == null) {
        break missingId;
      }

      // The layout id rv_discount_info_1 keeps its trailing digit in the field name
      // rvDiscountInfo1.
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

      id = R.id.rv_storedValueInfo;
      RecyclerView rvStoredValueInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvStoredValueInfo == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the bound root to be a
      // FrameLayout.
      return new BusinessStaticsFragmentBinding((FrameLayout) rootView, payMethodRecycleView,
          rvDiscountInfo1, rvRefundInfo, rvStoredValueInfo, swipe);
    }
    // id still holds the last lookup tried, which is the one that failed. For example, it holds
    // R.id.rv_refund_info when the first two views were found and the third was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
