/*
 * Holds fragment_goods' root ConstraintLayout and its two RecyclerViews. The inflate overloads
 * inflate the layout and pass its root to bind, which finds rv_category and then rv_goods and
 * throws naming the first one absent. The binding sets no adapter or layout manager; it only holds
 * references.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Binding for fragment_goods: the category list and the goods grid of the order-meal page.
 */
public final class FragmentGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Private, so both lists are non-null once a binding exists.
   */
  private FragmentGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsBinding bind(@NonNull View rootView) {
    // If rv_category is missing, the block is left at once and rv_goods is never searched, so the
    // message names rv_category even when both are absent.
    int id;
    missingId: {
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // The cast needs fragment_goods' root to be a ConstraintLayout.
      return new FragmentGoodsBinding((ConstraintLayout) rootView, rvCategory, rvGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
