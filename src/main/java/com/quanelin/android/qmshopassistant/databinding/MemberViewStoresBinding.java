/*
 * Binds the member view stores layout, a ConstraintLayout root with a close icon, a RecyclerView
 * and a title text view, to typed fields. Both inflate overloads inflate unattached, attach only
 * on request, and finish in bind. bind looks up the three children in a fixed order, throws with
 * the name of the first missing one, and otherwise returns an instance whose fields are all
 * non-null.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class MemberViewStoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStoreClose;

  /**
   * This refers to the root itself, not a nested layout, so it and getRoot are the same view.
   */
  @NonNull
  public final ConstraintLayout lViewStore;

  @NonNull
  public final RecyclerView rvStoreList;

  @NonNull
  public final TextView tvApplicableStoreTitle;

  private MemberViewStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStoreClose, @NonNull ConstraintLayout lViewStore,
      @NonNull RecyclerView rvStoreList, @NonNull TextView tvApplicableStoreTitle) {
    this.rootView = rootView;
    this.ivStoreClose = ivStoreClose;
    this.lViewStore = lViewStore;
    this.rvStoreList = rvStoreList;
    this.tvApplicableStoreTitle = tvApplicableStoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberViewStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberViewStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the return value as the layout's
    // own root rather than the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.member_view_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberViewStoresBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that whichever one breaks out leaves its id behind for
    // the error message.
    missingId: {
      id = R.id.iv_store_close;
      ImageView ivStoreClose = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreClose == null) {
        break missingId;
      }

      // The cast comes after the iv_store_close lookup, so a layout missing that icon reports it
      // even if the root class is also wrong.
      ConstraintLayout lViewStore = (ConstraintLayout) rootView;

      id = R.id.rv_store_list;
      RecyclerView rvStoreList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreList == null) {
        break missingId;
      }

      id = R.id.tv_applicable_store_title;
      TextView tvApplicableStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableStoreTitle == null) {
        break missingId;
      }

      return new MemberViewStoresBinding((ConstraintLayout) rootView, ivStoreClose, lViewStore,
          rvStoreList, tvApplicableStoreTitle);
    }
    // For example, if tv_applicable_store_title is the only absent view, id still holds it here,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
