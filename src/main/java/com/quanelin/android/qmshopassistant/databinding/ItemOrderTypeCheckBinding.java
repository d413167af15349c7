/*
 * Binds the single CheckBox of the item_order_type_check layout under its LinearLayout root. The
 * inflate methods create the layout and pass it to bind, which finds the CheckBox by id or throws
 * a NullPointerException carrying that id's resource name.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemOrderTypeCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPrintOrderType;

  private ItemOrderTypeCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPrintOrderType) {
    this.rootView = rootView;
    this.cbPrintOrderType = cbPrintOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTypeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTypeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is left to the next step so the
    // returned view is the layout's root. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_type_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTypeCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_print_order_type;
      CheckBox cbPrintOrderType = ViewBindings.findChildViewById(rootView, id);
      if (cbPrintOrderType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemOrderTypeCheckBinding((LinearLayout) rootView, cbPrintOrderType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
