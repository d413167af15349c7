/*
 * Binds the change_switch_item layout to a Switch and a TextView, plus the LinearLayout root,
 * which is also exposed as lyView. Both inflate overloads end in bind. bind casts the root, looks
 * up the two children by id, and either returns the holder or throws, naming the missing id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ChangeSwitchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyView;

  @NonNull
  public final Switch swSwitch;

  @NonNull
  public final TextView tvState;

  private ChangeSwitchItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyView,
      @NonNull Switch swSwitch, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.lyView = lyView;
    this.swSwitch = swSwitch;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it receives the root through
    // addView below.
    View root = inflater.inflate(R.layout.change_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeSwitchItemBinding bind(@NonNull View rootView) {
    // lyView is not searched for. It is the root itself, so lyView and getRoot return the same
    // object. Because this cast runs before any lookup, a root that is not a LinearLayout fails
    // with ClassCastException before the missing-view check.
    LinearLayout lyView = (LinearLayout) rootView;

    int id;
    // sw_switch is checked before tv_state, and id keeps whichever lookup failed first for the
    // message below.
    missingId: {
      id = R.id.sw_switch;
      Switch swSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swSwitch == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ChangeSwitchItemBinding((LinearLayout) rootView, lyView, swSwitch, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
