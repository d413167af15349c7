/*
 * Binds the item_ticket_type_add layout, a RelativeLayout root with two text views for a setting
 * label and a ticket count. Both inflate overloads end in bind. bind takes the root itself as
 * rlSettingTicket, then looks up tv_setting_ticket and tv_ticket_count in that order. The first
 * missing view is reported by name in a NullPointerException.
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

public final class ItemTicketTypeAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSettingTicket;

  @NonNull
  public final TextView tvSettingTicket;

  @NonNull
  public final TextView tvTicketCount;

  /**
   * rootView and rlSettingTicket receive the same RelativeLayout from bind.
   */
  private ItemTicketTypeAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSettingTicket, @NonNull TextView tvSettingTicket,
      @NonNull TextView tvTicketCount) {
    this.rootView = rootView;
    this.rlSettingTicket = rlSettingTicket;
    this.tvSettingTicket = tvSettingTicket;
    this.tvTicketCount = tvTicketCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTypeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTypeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which the
    // casts in bind rely on.
    View root = inflater.inflate(R.layout.item_ticket_type_add, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTypeAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by a cast, not a lookup, since findChildViewById never returns the
      // root. No id is assigned before this step, so a root of the wrong type throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlSettingTicket = (RelativeLayout) rootView;

      id = R.id.tv_setting_ticket;
      TextView tvSettingTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTicket == null) {
        break missingId;
      }

      // If tv_setting_ticket was found but this id is absent, the message names tv_ticket_count.
      id = R.id.tv_ticket_count;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      return new ItemTicketTypeAddBinding((RelativeLayout) rootView, rlSettingTicket,
          tvSettingTicket, tvTicketCount);
    }
    // Reached only by a break, so id is always one of the two text view ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
