/*
 * Gives typed access to the views of the fragment_queue_list layout. inflate builds the view tree
 * from the layout resource and passes its root to bind, which looks up thirteen child views by id
 * and hands them, with the root, to the private constructor. Each reference is final and set once,
 * so callers use the public fields instead of repeating findViewById lookups. If any required view
 * is absent, bind throws an exception naming that id, so no instance ever holds a null field.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quanelin.android.qmshopassistant.R;

public final class FragmentQueueListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which
   * satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final LinearLayout lAllOutMeal;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final MaterialButton mbOneKeyFinish;

  @NonNull
  public final RecyclerView peddingOrderList;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvNoTodayPickupMeal;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvScanNotice;

  @NonNull
  public final TextView tvTodayMealUnread;

  @NonNull
  public final TextView tvTodayPickupMeal;

  @NonNull
  public final TextView tvUntodayMealUnread;

  @NonNull
  public final View viewTop;

  private FragmentQueueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull LinearLayout lAllOutMeal,
      @NonNull ProgressBar loadingBar, @NonNull MaterialButton mbOneKeyFinish,
      @NonNull RecyclerView peddingOrderList, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView tvNoTodayPickupMeal, @NonNull TextView tvProgressDesc,
      @NonNull TextView tvScanNotice, @NonNull TextView tvTodayMealUnread,
      @NonNull TextView tvTodayPickupMeal, @NonNull TextView tvUntodayMealUnread,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.lAllOutMeal = lAllOutMeal;
    this.loadingBar = loadingBar;
    this.mbOneKeyFinish = mbOneKeyFinish;
    this.peddingOrderList = peddingOrderList;
    this.refresh = refresh;
    this.tvNoTodayPickupMeal = tvNoTodayPickupMeal;
    this.tvProgressDesc = tvProgressDesc;
    this.tvScanNotice = tvScanNotice;
    this.tvTodayMealUnread = tvTodayMealUnread;
    this.tvTodayPickupMeal = tvTodayPickupMeal;
    this.tvUntodayMealUnread = tvUntodayMealUnread;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received. A caller that inflated without attaching adds this
    // view to a hierarchy itself.
    return rootView;
  }

  @NonNull
  public static FragmentQueueListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached, so
    // the caller must place getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout root's layout attributes can be turned into params;
    // attachToRoot is always false here. Because of that, inflate returns the layout's own root
    // rather than the parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_queue_list, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the binding still wraps the layout root. When
      // attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueueListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and the first failure wins. If both refresh and viewTop were
    // absent, the exception would name only refresh.
    missingId: {
      id = R.id.cons_top;
      // findChildViewById searches the views below rootView, not rootView itself, so a root that
      // carries one of these ids does not count as the match.
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.l_all_out_meal;
      LinearLayout lAllOutMeal = ViewBindings.findChildViewById(rootView, id);
      if (lAllOutMeal == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.mb_one_key_finish;
      MaterialButton mbOneKeyFinish = ViewBindings.findChildViewById(rootView, id);
      if (mbOneKeyFinish == null) {
        break missingId;
      }

      id = R.id.peddingOrderList;
      RecyclerView peddingOrderList = ViewBindings.findChildViewById(rootView, id);
      if (peddingOrderList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_no_today_pickup_meal;
      TextView tvNoTodayPickupMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTodayPickupMeal == null) {
        break missingId;
      }

      id = R.id.tv_progress_desc;
      TextView tvProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_scan_notice;
      TextView tvScanNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvScanNotice == null) {
        break missingId;
      }

      id = R.id.tv_today_meal_unread;
      TextView tvTodayMealUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMealUnread == null) {
        break missingId;
      }

      id = R.id.tv_today_pickup_meal;
      TextView tvTodayPickupMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPickupMeal == null) {
        break missingId;
      }

      id = R.id.tv_untoday_meal_unread;
      TextView tvUntodayMealUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUntodayMealUnread == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The bound view must itself be a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after every lookup has succeeded.
      return new FragmentQueueListBinding((ConstraintLayout) rootView, consTop, lAllOutMeal,
          loadingBar, mbOneKeyFinish, peddingOrderList, refresh, tvNoTodayPickupMeal,
          tvProgressDesc, tvScanNotice, tvTodayMealUnread, tvTodayPickupMeal, tvUntodayMealUnread,
          viewTop);
    }
    // Turns the numeric id back into its full resource name in package:id/entry form, for example
    // ending in id/refresh, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
