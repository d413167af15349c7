/*
 * Binds the views of the item_order_type_type layout, whose root is a FrameLayout holding a
 * ConstraintLayout, an ImageView and a TextView. The inflate methods build the layout and call
 * bind, which finds three of the views by id in order and throws a NullPointerException naming the
 * first missing one. lyItem is not looked up; it is set from the root view itself, so lyItem and
 * getRoot return the same object.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemOrderTypeTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivSelectIcon;

  /**
   * Always the same object as the result of getRoot, set from the root cast in bind.
   */
  @NonNull
  public final FrameLayout lyItem;

  @NonNull
  public final TextView tvItemName;

  private ItemOrderTypeTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivSelectIcon,
      @NonNull FrameLayout lyItem, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivSelectIcon = ivSelectIcon;
    this.lyItem = lyItem;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTypeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTypeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated FrameLayout while still using the
    // parent's layout params. If attachToParent is true and the parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.item_order_type_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTypeTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      // Taken from rootView instead of a child search, so id still holds R.id.iv_select_icon here.
      // This step can only fail with ClassCastException, when the root is not a FrameLayout.
      FrameLayout lyItem = (FrameLayout) rootView;

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemOrderTypeTypeBinding((FrameLayout) rootView, clItem, ivSelectIcon, lyItem,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
