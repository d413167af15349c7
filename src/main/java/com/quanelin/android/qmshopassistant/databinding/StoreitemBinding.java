/*
 * Binds the storeitem layout, a LinearLayout root with the two TextViews storeGift and storeTitle
 * found by id. The inflate overloads create the view tree and pass it to bind, which returns an
 * instance only when both children exist and throws a NullPointerException naming the absent one
 * otherwise.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class StoreitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeGift;

  @NonNull
  public final TextView storeTitle;

  private StoreitemBinding(@NonNull LinearLayout rootView, @NonNull TextView storeGift,
      @NonNull TextView storeTitle) {
    this.rootView = rootView;
    this.storeGift = storeGift;
    this.storeTitle = storeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the root is added to it only after
    // inflation, and bind runs afterwards.
    View root = inflater.inflate(R.layout.storeitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * storeGift is checked before storeTitle, so if both are missing, the message names storeGift.
   */
  @NonNull
  public static StoreitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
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

      // Both lookups succeeded, and the cast requires the root to be a LinearLayout or else throws
      // ClassCastException.
      return new StoreitemBinding((LinearLayout) rootView, storeGift, storeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
