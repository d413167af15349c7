/*
 * Binds setting_item_child, a LinearLayout root also exposed as childroot, with two TextViews for
 * a main text and a sub text. bind first looks up childSubText and childText below the root, then
 * casts the root itself, so only the two TextViews can cause the missing-view exception. The
 * constructor is private, so instances come only from inflate and bind.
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

public final class SettingItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childSubText;

  @NonNull
  public final TextView childText;

  /**
   * The root itself, not a distinct child.
   */
  @NonNull
  public final LinearLayout childroot;

  private SettingItemChildBinding(@NonNull LinearLayout rootView, @NonNull TextView childSubText,
      @NonNull TextView childText, @NonNull LinearLayout childroot) {
    this.rootView = rootView;
    this.childSubText = childSubText;
    this.childText = childText;
    this.childroot = childroot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.childSubText;
      TextView childSubText = ViewBindings.findChildViewById(rootView, id);
      if (childSubText == null) {
        break missingId;
      }

      id = R.id.childText;
      TextView childText = ViewBindings.findChildViewById(rootView, id);
      if (childText == null) {
        break missingId;
      }

      // Cast only after both lookups succeed, so a missing child is reported before a wrong root
      // type would be; a root that is not a LinearLayout then throws ClassCastException.
      LinearLayout childroot = (LinearLayout) rootView;

      return new SettingItemChildBinding((LinearLayout) rootView, childSubText, childText,
          childroot);
    }
    // id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
