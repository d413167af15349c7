/*
 * Wraps the item_rv_feeding layout. Nine child views, found by id, plus the root as itemRoot, are
 * held in public final fields. The inflate overloads create the tree and delegate to bind. bind
 * either returns a fully populated binding or throws a NullPointerException naming the first id
 * whose lookup came back null.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemRvFeedingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeStock;

  @NonNull
  public final ImageView chooseIcon;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout llout;

  @NonNull
  public final SwitchCompat switchUpDown;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  /**
   * Only reachable from bind, after every child has been found, so no field is ever null.
   */
  private ItemRvFeedingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout changeStock,
      @NonNull ImageView chooseIcon, @NonNull LinearLayout itemRoot, @NonNull LinearLayout llout,
      @NonNull SwitchCompat switchUpDown, @NonNull TextView tvEdit, @NonNull TextView tvEmpty,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.changeStock = changeStock;
    this.chooseIcon = chooseIcon;
    this.itemRoot = itemRoot;
    this.llout = llout;
    this.switchUpDown = switchUpDown;
    this.tvEdit = tvEdit;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvFeedingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvFeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be generated, and attachToRoot is false.
    // Adding the view is left to the explicit addView below, so bind receives the item's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_rv_feeding, parent, false);
    // When this is true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvFeedingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order below. If changeStock and chooseIcon exist but llout does not,
    // the break leaves id at R.id.llout, and switch_up_down through tv_stock are never looked up.
    missingId: {
      id = R.id.changeStock;
      LinearLayout changeStock = ViewBindings.findChildViewById(rootView, id);
      if (changeStock == null) {
        break missingId;
      }

      id = R.id.chooseIcon;
      ImageView chooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseIcon == null) {
        break missingId;
      }

      // Taken straight from the root rather than by id, so no lookup can fail for it. A root of
      // another type throws ClassCastException here instead.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.llout;
      LinearLayout llout = ViewBindings.findChildViewById(rootView, id);
      if (llout == null) {
        break missingId;
      }

      id = R.id.switch_up_down;
      // findChildViewById is generic, so this assignment casts its result to SwitchCompat. A view
      // with this id but of another class ends bind with a ClassCastException, not the
      // missing-view error.
      SwitchCompat switchUpDown = ViewBindings.findChildViewById(rootView, id);
      if (switchUpDown == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      return new ItemRvFeedingBinding((LinearLayout) rootView, changeStock, chooseIcon, itemRoot,
          llout, switchUpDown, tvEdit, tvEmpty, tvName, tvPrice, tvStock);
    }
    // The exception message uses the resource name of whatever id the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
