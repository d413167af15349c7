/*
 * Binds the item_ticket_tab_type layout, a LinearLayout root holding a single TextView. Both
 * inflate overloads end in bind. bind builds the holder only when tv_item_type is found under the
 * root, and otherwise throws a NullPointerException naming that id.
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

public final class ItemTicketTabTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemType;

  /**
   * Private, so the only way to get an instance is through bind or inflate, after the text view
   * has been found.
   */
  private ItemTicketTabTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemType) {
    this.rootView = rootView;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTabTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTabTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the explicit addView, and
    // passing true there with a null parent throws.
    View root = inflater.inflate(R.layout.item_ticket_tab_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTabTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_item_type;
      // Returns null rather than throwing when the id is absent, and it checks descendants only,
      // not the root.
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemTicketTabTypeBinding((LinearLayout) rootView, tvItemType);
    }
    // Reached only after a failed lookup; id still holds tv_item_type, which is the only id
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
