/*
 * Binds the item_choose_shop layout: an ImageFilterView and two TextViews inside a
 * ConstraintLayout root. The inflate overloads build the tree and call bind. bind finds the
 * children by id and builds the binding, or throws an error naming the first absent view. The
 * public rootview field and the private rootView field hold the same ConstraintLayout, so
 * getRoot() and rootview are interchangeable.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemChooseShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivLogo;

  /**
   * Not a child: bind assigns the root itself here, and the name differs from rootView only in
   * case.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final TextView tvShopId;

  @NonNull
  public final TextView tvShopName;

  private ItemChooseShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivLogo, @NonNull ConstraintLayout rootview,
      @NonNull TextView tvShopId, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rootview = rootview;
    this.tvShopId = tvShopId;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseShopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Reached only after iv_logo is found; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.tv_shop_id;
      TextView tvShopId = ViewBindings.findChildViewById(rootView, id);
      if (tvShopId == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ItemChooseShopBinding((ConstraintLayout) rootView, ivLogo, rootview, tvShopId,
          tvShopName);
    }
    // Example: if iv_logo is present but tv_shop_id is absent, id still equals R.id.tv_shop_id and
    // the message names that view; tv_shop_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
