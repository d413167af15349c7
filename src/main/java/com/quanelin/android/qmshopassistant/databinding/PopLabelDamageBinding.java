/*
 * Holds final references to one inflated pop_label_damage tree so callers reach its twelve child
 * views without repeated lookups. Creation runs one way: an inflate overload builds the tree from
 * R.layout.pop_label_damage and passes its root to bind. bind finds each child by id and calls the
 * private constructor only when all twelve are present; if one is absent it throws instead of
 * returning a partial binding. The root is also cast to ConstraintLayout, so a root of any other
 * class fails even when every child exists.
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

/**
 * Typed references to the views of pop_label_damage: the label's goods, storage, expiry, the
 * damaged count with its steppers, the reasons and the two buttons.
 */
public final class PopLabelDamageBinding implements ViewBinding {
  /**
   * The top view of the tree, handed out through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMin;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStorageName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitOut;

  private PopLabelDamageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAdd,
      @NonNull TextView btnCancel,
      @NonNull TextView btnMin,
      @NonNull TextView btnOk,
      @NonNull ImageView ivProduct,
      @NonNull RecyclerView rvReason,
      @NonNull TextView tvName,
      @NonNull TextView tvNum,
      @NonNull TextView tvStorageName,
      @NonNull TextView tvTime,
      @NonNull TextView tvUnit,
      @NonNull TextView tvUnitOut) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnMin = btnMin;
    this.btnOk = btnOk;
    this.ivProduct = ivProduct;
    this.rvReason = rvReason;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvStorageName = tvStorageName;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvUnitOut = tvUnitOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout params written on the root in the layout are not applied; the
   * caller sets params when adding the root somewhere.
   */
  @NonNull
  public static PopLabelDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLabelDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so LayoutInflater returns the layout's own root
    // and not the parent, while a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.pop_label_damage, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids. findChildViewById searches only the
   * descendants of rootView, so the root's own id never satisfies a lookup.
   */
  @NonNull
  public static PopLabelDamageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed. The lookups follow field order, so when several views are absent the first in that
    // order is reported.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_min;
      TextView btnMin = ViewBindings.findChildViewById(rootView, id);
      if (btnMin == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_storage_name;
      TextView tvStorageName = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_out;
      TextView tvUnitOut = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitOut == null) {
        break missingId;
      }

      return new PopLabelDamageBinding((ConstraintLayout) rootView, btnAdd, btnCancel, btnMin, btnOk, ivProduct, rvReason, tvName, tvNum, tvStorageName, tvTime, tvUnit, tvUnitOut);
    }
    // Reached only through a break; getResourceName turns the failing id into text of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
