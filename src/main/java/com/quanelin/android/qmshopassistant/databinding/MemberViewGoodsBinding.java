/*
 * Binds the member view goods layout, a ConstraintLayout root with a guideline, a close icon, a
 * RecyclerView and two text views, to typed fields. The inflate overloads create the view
 * detached, optionally add it to the given parent, and pass it to bind. bind resolves the five
 * children in a fixed order and throws, naming the first missing id, so a returned instance never
 * has a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class MemberViewGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout positioning helper. It is bound like any other child, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivStoreClose;

  /**
   * This aliases the root: bind sets it by casting rootView, so it and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout lViewStore;

  @NonNull
  public final RecyclerView rvStoreList;

  @NonNull
  public final TextView tvDesignatedProduct;

  @NonNull
  public final TextView tvSpecifyCategory;

  private MemberViewGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ImageView ivStoreClose,
      @NonNull ConstraintLayout lViewStore, @NonNull RecyclerView rvStoreList,
      @NonNull TextView tvDesignatedProduct, @NonNull TextView tvSpecifyCategory) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivStoreClose = ivStoreClose;
    this.lViewStore = lViewStore;
    this.rvStoreList = rvStoreList;
    this.tvDesignatedProduct = tvDesignatedProduct;
    this.tvSpecifyCategory = tvSpecifyCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberViewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberViewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout parameters are used during inflation. Attachment depends on
    // attachToParent, and it requires a non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.member_view_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberViewGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the absent view, and the lines after the
    // block report it.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_store_close;
      ImageView ivStoreClose = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreClose == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root class throws only after guideline1 and
      // iv_store_close are found. If either of those is absent, the missing-view exception comes
      // first.
      ConstraintLayout lViewStore = (ConstraintLayout) rootView;

      id = R.id.rv_store_list;
      RecyclerView rvStoreList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreList == null) {
        break missingId;
      }

      id = R.id.tv_designated_product;
      TextView tvDesignatedProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignatedProduct == null) {
        break missingId;
      }

      id = R.id.tv_specify_category;
      TextView tvSpecifyCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecifyCategory == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as lViewStore.
      return new MemberViewGoodsBinding((ConstraintLayout) rootView, guideline1, ivStoreClose,
          lViewStore, rvStoreList, tvDesignatedProduct, tvSpecifyCategory);
    }
    // The full resource name is looked up only on the failure path, so a successful bind never
    // touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
