/*
 * Binds the item_ticket_type layout, a RelativeLayout row with four text views for a ticket's name
 * and count and its change and delete actions. Both inflate overloads end in bind. bind looks up
 * the four ids in a fixed order and creates the holder only when all of them are found. Otherwise
 * it throws a NullPointerException naming the first id that is missing.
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

public final class ItemTicketTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChangeTicketType;

  @NonNull
  public final TextView tvDeleteTicketType;

  @NonNull
  public final TextView tvTicketCount;

  @NonNull
  public final TextView tvTicketName;

  /**
   * Private, so every instance comes from bind, where each text view has already been checked for
   * null.
   */
  private ItemTicketTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvChangeTicketType, @NonNull TextView tvDeleteTicketType,
      @NonNull TextView tvTicketCount, @NonNull TextView tvTicketName) {
    this.rootView = rootView;
    this.tvChangeTicketType = tvChangeTicketType;
    this.tvDeleteTicketType = tvDeleteTicketType;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketName = tvTicketName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done by addView below, so bind always
    // sees this layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_ticket_type, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order is fixed, so the error always names the earliest missing id. For example,
      // if both the delete and name views are missing, tv_delete_ticket_type is reported.
      id = R.id.tv_change_ticket_type;
      TextView tvChangeTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTicketType == null) {
        break missingId;
      }

      id = R.id.tv_delete_ticket_type;
      TextView tvDeleteTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTicketType == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      TextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException even though every lookup succeeded.
      return new ItemTicketTypeBinding((RelativeLayout) rootView, tvChangeTicketType,
          tvDeleteTicketType, tvTicketCount, tvTicketName);
    }
    // getResourceName produces the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
