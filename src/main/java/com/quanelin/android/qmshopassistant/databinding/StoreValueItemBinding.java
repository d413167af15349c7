/*
 * Binds the store_value_item layout, whose RelativeLayout root holds two ImageViews and four
 * TextViews. The public field root is the same object as the private rootView; it is taken by
 * casting the argument instead of by lookup, because the child lookup never inspects the root view
 * itself. Inflation always ends in bind, which either returns a fully populated instance or throws
 * a NullPointerException naming the first absent id.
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

public final class StoreValueItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtBg;

  @NonNull
  public final ImageView ivChoose;

  /**
   * Refers to the same view object as rootView and getRoot(), so changes made through any of them
   * affect one view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView storeGift;

  @NonNull
  public final TextView storeTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUnit;

  private StoreValueItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBtBg,
      @NonNull ImageView ivChoose, @NonNull RelativeLayout root, @NonNull TextView storeGift,
      @NonNull TextView storeTitle, @NonNull TextView tvTop, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivBtBg = ivBtBg;
    this.ivChoose = ivChoose;
    this.root = root;
    this.storeGift = storeGift;
    this.storeTitle = storeTitle;
    this.tvTop = tvTop;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.store_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is iv_bt_bg, ivChoose, storeGift, storeTitle, tv_top, tv_unit, which decides
   * which id the exception reports when several are missing.
   */
  @NonNull
  public static StoreValueItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_bt_bg;
      ImageView ivBtBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBtBg == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById only searches below rootView and
      // would return null for the root's own id. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.storeGift;
      TextView storeGift = ViewBindings.findChildViewById(rootView, id);
      if (storeGift == null) {
        break missingId;
      }

      id = R.id.storeTitle;
      TextView storeTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the first and fourth arguments are the
      // same object.
      return new StoreValueItemBinding((RelativeLayout) rootView, ivBtBg, ivChoose, root, storeGift,
          storeTitle, tvTop, tvUnit);
    }
    // Only the single id that triggered the break is named; any later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
