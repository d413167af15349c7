/*
 * Binds a layout whose root is a single CheckBox, exposing it both as getRoot() and as cbLabel.
 * inflate creates the view and forwards to bind, which only checks for null and casts.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class ItemFasterCashierBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * The same object as the root view, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final CheckBox cbLabel;

  private ItemFasterCashierBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbLabel) {
    this.rootView = rootView;
    this.cbLabel = cbLabel;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFasterCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFasterCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faster_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFasterCashierBinding bind(@NonNull View rootView) {
    // Rejects a null view up front, so the failure carries the name rootView instead of surfacing
    // later from the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here. A root that is not a CheckBox throws ClassCastException.
    CheckBox cbLabel = (CheckBox) rootView;

    return new ItemFasterCashierBinding((CheckBox) rootView, cbLabel);
  }
}
