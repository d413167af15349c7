/*
 * Holds typed references to the views of the fragment_spec_goods_report layout, whose root is a
 * SwipeRefreshLayout. inflate builds the tree and passes its root to bind, which finds six
 * children by id in a fixed order, then calls the private constructor. The swipe field is the root
 * object itself rather than a child, so swipe and getRoot return the same view. A missing child id
 * stops binding with a NullPointerException naming that resource.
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

public final class FragmentSpecGoodsReportBinding implements ViewBinding {
  /**
   * Must be a SwipeRefreshLayout: bind casts its argument to that type.
   */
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

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so bind is the only path that creates an instance.
   */
  private FragmentSpecGoodsReportBinding(@NonNull SwipeRefreshLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentSpecGoodsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecGoodsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the return value the layout root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_spec_goods_report, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecGoodsReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves it on the missing id; if tv_total is absent,
    // the four earlier lookups passed and the message names R.id.tv_total.
    missingId: {
      id = R.id.good_recyclerView;
      // Only the children of rootView are searched, so the root's own id would never match.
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

      // No lookup and no null check here, since the root is never found among its own children; a
      // root of another class throws ClassCastException before tv_total and tv_total_money are
      // looked up.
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

      // This cast repeats the one made for swipe and cannot fail once that one passed.
      return new FragmentSpecGoodsReportBinding((SwipeRefreshLayout) rootView, goodRecyclerView,
          ivEmpty, rangeSort, sortDrawable, swipe, tvTotal, tvTotalMoney);
    }
    // getResourceName gives the readable name for the message; the local and the label share a
    // name without conflict.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
