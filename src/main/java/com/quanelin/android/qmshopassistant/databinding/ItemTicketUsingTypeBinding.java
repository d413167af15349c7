/*
 * Binds the item_ticket_using_type layout, a LinearLayout root with a nested ConstraintLayout, a
 * selection icon and a name text. Both inflate overloads end in bind. bind looks up cl_item, then
 * iv_select_icon, and takes the root itself as lyItem before it looks up tv_item_name. The first
 * missing id is reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemTicketUsingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child ConstraintLayout found by id, separate from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final LinearLayout lyItem;

  @NonNull
  public final TextView tvItemName;

  /**
   * rootView and lyItem receive the same object from bind.
   */
  private ItemTicketUsingTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivSelectIcon, @NonNull LinearLayout lyItem,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivSelectIcon = ivSelectIcon;
    this.lyItem = lyItem;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketUsingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketUsingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which the two
    // LinearLayout casts in bind depend on.
    View root = inflater.inflate(R.layout.item_ticket_using_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketUsingTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_item;
      // The generic return type is inferred from the variable, so a view with this id that is not
      // a ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // error.
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      // Cast from the root, because findChildViewById never matches the root itself. id is not
      // updated here, so a wrong root type throws ClassCastException instead of the missing-view
      // message.
      LinearLayout lyItem = (LinearLayout) rootView;

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemTicketUsingTypeBinding((LinearLayout) rootView, clItem, ivSelectIcon, lyItem,
          tvItemName);
    }
    // id holds whichever of cl_item, iv_select_icon or tv_item_name was last looked up, which is
    // the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
