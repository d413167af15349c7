/*
 * Binds the item_store_manager_set layout, a ConstraintLayout root holding a SwitchCompat toggle
 * and a TextView label. Both inflate overloads create the view and then call bind. bind resolves
 * the two children by id and throws an exception naming the first absent one, so a holder never
 * has a null field.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemStoreManagerSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type is the AppCompat switch class, so the layout element with this id must be a
   * SwitchCompat or a subclass of it.
   */
  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final TextView tvItemName;

  private ItemStoreManagerSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat btnSwitch, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreManagerSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreManagerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false, so the inflater never attaches; a requested attach is done by
    // addView on a non-null parent.
    View root = inflater.inflate(R.layout.item_store_manager_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreManagerSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // btn_switch is checked before tv_item_name, and the first lookup to return null decides the
    // id in the message.
    missingId: {
      id = R.id.btn_switch;
      SwitchCompat btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Requires the bound view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemStoreManagerSetBinding((ConstraintLayout) rootView, btnSwitch, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
