/*
 * Binds the item_store_list layout, holding two TextViews for a shop name and an open status under
 * a RelativeLayout root. Inflating and binding follow one path: inflate creates the view and bind
 * finds both children by id. bind either returns a full holder or throws an exception naming the
 * missing id.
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

public final class ItemStoreListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopOpenStatus;

  private ItemStoreListBinding(@NonNull RelativeLayout rootView, @NonNull TextView shopName,
      @NonNull TextView shopOpenStatus) {
    this.rootView = rootView;
    this.shopName = shopName;
    this.shopOpenStatus = shopOpenStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, parent must be non-null for the
    // addView call that follows.
    View root = inflater.inflate(R.layout.item_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // shopName is checked first, so when both views are missing the exception names shopName.
    missingId: {
      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopOpenStatus;
      TextView shopOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (shopOpenStatus == null) {
        break missingId;
      }

      // Binding succeeds only if the root is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ItemStoreListBinding((RelativeLayout) rootView, shopName, shopOpenStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
