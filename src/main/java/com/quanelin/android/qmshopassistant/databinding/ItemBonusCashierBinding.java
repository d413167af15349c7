/*
 * Binds the item_bonus_cashier layout: a RelativeLayout root with two TextViews and an ImageView.
 * inflate builds the tree and calls bind. bind looks up bonusAmount, bonusName and delete in that
 * order and throws a NullPointerException naming the first one not found. On success, every field
 * holds a non-null view.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemBonusCashierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bonusAmount;

  @NonNull
  public final TextView bonusName;

  @NonNull
  public final ImageView delete;

  private ItemBonusCashierBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bonusAmount, @NonNull TextView bonusName, @NonNull ImageView delete) {
    this.rootView = rootView;
    this.bonusAmount = bonusAmount;
    this.bonusName = bonusName;
    this.delete = delete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only shapes the root's layout params, and
    // attachToParent is honoured by addView below.
    View root = inflater.inflate(R.layout.item_bonus_cashier, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusCashierBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bonusAmount;
      TextView bonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusAmount == null) {
        break missingId;
      }

      id = R.id.bonusName;
      TextView bonusName = ViewBindings.findChildViewById(rootView, id);
      if (bonusName == null) {
        break missingId;
      }

      id = R.id.delete;
      // If delete exists but is not an ImageView, the assignment throws ClassCastException instead
      // of taking the missing-id path.
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemBonusCashierBinding((RelativeLayout) rootView, bonusAmount, bonusName, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
