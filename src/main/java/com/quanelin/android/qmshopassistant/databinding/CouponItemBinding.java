/*
 * Binds the coupon_item layout: a RelativeLayout root, also exposed as the root field, holding
 * three TextViews named desc, name and valiableArea. The inflate overloads build the tree and call
 * bind. bind finds each TextView by id and returns the holder, or throws naming the first id it
 * could not find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class CouponItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  /**
   * This field is the same object that getRoot returns; bind fills it from the root view, not from
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView valiableArea;

  private CouponItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull TextView name, @NonNull RelativeLayout root, @NonNull TextView valiableArea) {
    this.rootView = rootView;
    this.desc = desc;
    this.name = name;
    this.root = root;
    this.valiableArea = valiableArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With attachToParent true, the root is added to parent by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order desc, name, valiableArea. Each sets id first, so a break leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast sits between the name and valiableArea lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException only after desc and name have been
      // found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.valiableArea;
      TextView valiableArea = ViewBindings.findChildViewById(rootView, id);
      if (valiableArea == null) {
        break missingId;
      }

      return new CouponItemBinding((RelativeLayout) rootView, desc, name, root, valiableArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
