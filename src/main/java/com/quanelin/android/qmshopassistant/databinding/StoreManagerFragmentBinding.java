/*
 * Holds typed references to the views of the store_manager_fragment layout: a LinearLayout root
 * that contains two RecyclerViews and a SwipeRefreshLayout. Both inflate overloads end in bind,
 * and a caller with an already inflated root can call bind directly. bind resolves each required
 * child by id and builds the instance only after all three are found, so every public field is
 * non-null once an instance exists.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class StoreManagerFragmentBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns LinearLayout instead of plain View so
   * callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlMlSet;

  @NonNull
  public final RecyclerView rvStoreManager;

  @NonNull
  public final SwipeRefreshLayout srl;

  private StoreManagerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlMlSet, @NonNull RecyclerView rvStoreManager,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.rlMlSet = rlMlSet;
    this.rvStoreManager = rvStoreManager;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static StoreManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater is always told not to attach, so parent only supplies layout params and bind runs on
   * the root before it is added.
   */
  @NonNull
  public static StoreManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_manager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in the order rl_ml_set, rv_store_manager, srl, and only the first
   * absent one is reported. rootView is cast to LinearLayout at the end, so a root of another type
   * raises ClassCastException.
   */
  @NonNull
  public static StoreManagerFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.rl_ml_set;
      RecyclerView rlMlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlMlSet == null) {
        break missingId;
      }

      id = R.id.rv_store_manager;
      RecyclerView rvStoreManager = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreManager == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new StoreManagerFragmentBinding((LinearLayout) rootView, rlMlSet, rvStoreManager,
          srl);
    }
    // Converts the numeric id left by the break into its resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
