/*
 * Binds the item_ticket_size layout to typed fields for its choice icon and size text, with the
 * LinearLayout root exposed both by getRoot and as lyItem. Both inflate overloads end in bind.
 * bind looks up iv_choose and then tv_size, and throws a NullPointerException naming the first one
 * that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemTicketSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout lyItem;

  @NonNull
  public final TextView tvSize;

  /**
   * rootView and lyItem receive the same object from bind, so they always refer to one view.
   */
  private ItemTicketSizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull LinearLayout lyItem, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.lyItem = lyItem;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives bind this layout's own root, while the
    // parent's layout params still apply.
    View root = inflater.inflate(R.layout.item_ticket_size, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      // lyItem is taken from the root by a cast rather than a lookup, because findChildViewById
      // never matches the root itself. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout lyItem = (LinearLayout) rootView;

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemTicketSizeBinding((LinearLayout) rootView, ivChoose, lyItem, tvSize);
    }
    // id still holds whichever of iv_choose or tv_size failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
