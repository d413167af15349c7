/*
 * Binds the fragment_good_statement layout, rooted at a SwipeRefreshLayout, to five typed view
 * fields. bind looks up goodRecyclerView, rangeSort, sortDrawable and tvTotal by id and takes
 * swipe from the root itself by cast, so swipe and getRoot() are the same object. The first id not
 * found stops binding with a NullPointerException that names it.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentGoodStatementBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView goodRecyclerView;

  @NonNull
  public final LinearLayout rangeSort;

  @NonNull
  public final TextView sortDrawable;

  /**
   * Holds the root, not a separate child; bind assigns it by casting rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvTotal;

  private FragmentGoodStatementBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView goodRecyclerView, @NonNull LinearLayout rangeSort,
      @NonNull TextView sortDrawable, @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.goodRecyclerView = goodRecyclerView;
    this.rangeSort = rangeSort;
    this.sortDrawable = sortDrawable;
    this.swipe = swipe;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, then attaches explicitly, so
    // bind always receives this layout's root.
    View root = inflater.inflate(R.layout.fragment_good_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.goodRecyclerView;
      RecyclerView goodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodRecyclerView == null) {
        break missingId;
      }

      id = R.id.rangeSort;
      LinearLayout rangeSort = ViewBindings.findChildViewById(rootView, id);
      if (rangeSort == null) {
        break missingId;
      }

      id = R.id.sortDrawable;
      TextView sortDrawable = ViewBindings.findChildViewById(rootView, id);
      if (sortDrawable == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root itself is not among the views under rootView
      // that findChildViewById searches. A root that is not a SwipeRefreshLayout fails here with
      // ClassCastException.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new FragmentGoodStatementBinding((SwipeRefreshLayout) rootView, goodRecyclerView,
          rangeSort, sortDrawable, swipe, tvTotal);
    }
    // id is left at the failing lookup, for example R.id.tvTotal if only that one is absent, and
    // getResourceName yields its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
