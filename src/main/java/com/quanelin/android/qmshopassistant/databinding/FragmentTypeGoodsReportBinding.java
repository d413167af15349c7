/*
 * Gives typed access to the views of the fragment_type_goods_report layout, whose root is a
 * SwipeRefreshLayout holding a list, an empty-state image, a sort control and two total text
 * views. bind finds each required child by id in a fixed order and throws a NullPointerException
 * naming the first one that is missing. The swipe field is the root itself, so it gets no lookup.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Only bind can create an instance, after every required child has been found.
 */
public final class FragmentTypeGoodsReportBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView goodRecyclerView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout rangeSort;

  @NonNull
  public final TextView sortDrawable;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalMoney;

  private FragmentTypeGoodsReportBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView goodRecyclerView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout rangeSort, @NonNull TextView sortDrawable,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvTotal, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.goodRecyclerView = goodRecyclerView;
    this.ivEmpty = ivEmpty;
    this.rangeSort = rangeSort;
    this.sortDrawable = sortDrawable;
    this.swipe = swipe;
    this.tvTotal = tvTotal;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the same object as the swipe field.
    return rootView;
  }

  @NonNull
  public static FragmentTypeGoodsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeGoodsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the parent's layout params. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_type_goods_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeGoodsReportBinding bind(@NonNull View rootView) {
    // Leaving the missingId block means the view with the current id was not found.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, a
    // layout without sort_drawable yields a message naming sort_drawable.
    missingId: {
      id = R.id.goodRecyclerView;
      RecyclerView goodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.range_sort;
      LinearLayout rangeSort = ViewBindings.findChildViewById(rootView, id);
      if (rangeSort == null) {
        break missingId;
      }

      id = R.id.sort_drawable;
      TextView sortDrawable = ViewBindings.findChildViewById(rootView, id);
      if (sortDrawable == null) {
        break missingId;
      }

      // The swipe view is the layout root, and findChildViewById searches only below the root, so
      // it is taken by cast instead. The cast throws ClassCastException if the root is another
      // type. id is not updated here, so no later miss is attributed to it.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // rootView and swipe receive the same object, so getRoot() and swipe are interchangeable.
      return new FragmentTypeGoodsReportBinding((SwipeRefreshLayout) rootView, goodRecyclerView,
          ivEmpty, rangeSort, sortDrawable, swipe, tvTotal, tvTotalMoney);
    }
    // Turns the id held at the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
