/*
 * Binds the goods statement layout, whose root is itself a SwipeRefreshLayout. inflate() builds
 * R.layout.fragment_new_good_statement, and bind() finds the list, the empty-state and total
 * icons, two row layouts, a sort text and two total texts. The root is stored twice: as rootView
 * behind getRoot() and as the public swipe field, so both return the same object. For that reason
 * bind() does no lookup for the swipe layout, and only the nine child views can trigger the
 * missing-ID error.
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

public final class FragmentNewGoodStatementBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView goodRecyclerView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSaleNumTotal;

  @NonNull
  public final ImageView ivSalePriceTotal;

  @NonNull
  public final LinearLayout llSaleNum;

  @NonNull
  public final LinearLayout rangeSort;

  @NonNull
  public final TextView sortDrawable;

  /**
   * Holds the same object as rootView, so setting refresh state through swipe acts on the root
   * view.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Arguments are positional and several share a type: three ImageViews, two LinearLayouts and
   * three TextViews. Swapping two of the same type would still compile and bind the wrong views.
   */
  private FragmentNewGoodStatementBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView goodRecyclerView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivSaleNumTotal, @NonNull ImageView ivSalePriceTotal,
      @NonNull LinearLayout llSaleNum, @NonNull LinearLayout rangeSort,
      @NonNull TextView sortDrawable, @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.goodRecyclerView = goodRecyclerView;
    this.ivEmpty = ivEmpty;
    this.ivSaleNumTotal = ivSaleNumTotal;
    this.ivSalePriceTotal = ivSalePriceTotal;
    this.llSaleNum = llSaleNum;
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
  public static FragmentNewGoodStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the SwipeRefreshLayout root has no
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewGoodStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_good_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewGoodStatementBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.good_recyclerView;
      RecyclerView goodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_sale_num_total;
      ImageView ivSaleNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleNumTotal == null) {
        break missingId;
      }

      id = R.id.iv_sale_price_total;
      ImageView ivSalePriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivSalePriceTotal == null) {
        break missingId;
      }

      id = R.id.ll_sale_num;
      LinearLayout llSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (llSaleNum == null) {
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

      // The swipe layout is the root, not a child, so it is taken by cast with no lookup and no
      // break. id still holds R.id.sort_drawable here, which has no effect because nothing can
      // break at this step.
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

      // The root is cast again for rootView. A layout whose root is not a SwipeRefreshLayout would
      // already have thrown ClassCastException at the cast above.
      return new FragmentNewGoodStatementBinding((SwipeRefreshLayout) rootView, goodRecyclerView,
          ivEmpty, ivSaleNumTotal, ivSalePriceTotal, llSaleNum, rangeSort, sortDrawable, swipe,
          tvTotal, tvTotalMoney);
    }
    // For example, with iv_empty present but iv_sale_num_total absent, id holds
    // R.id.iv_sale_num_total and the message ends in ":id/iv_sale_num_total".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
