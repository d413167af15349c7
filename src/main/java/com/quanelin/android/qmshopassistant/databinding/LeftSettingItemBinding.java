/*
 * Binds R.layout.left_setting_item, whose LinearLayout root carries an ImageView, a TextView and a
 * plain View as children. The inflate overloads inflate the layout and pass its root to bind,
 * which finds the three children by id, throws a NullPointerException naming the first one
 * missing, and otherwise builds the binding through the private constructor.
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

public final class LeftSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  /**
   * Public alias for the root itself: bind passes the same LinearLayout for both rootView and
   * rootview, so getRoot() and rootview are one object.
   */
  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final View viewDot;

  private LeftSettingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuIcon,
      @NonNull LinearLayout rootview, @NonNull TextView tvMenu, @NonNull View viewDot) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.rootview = rootview;
    this.tvMenu = tvMenu;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only for layout params; with attachToParent true a null
    // parent makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.left_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftSettingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      // No lookup is needed here because this field is the root; the cast throws a
      // ClassCastException if the root is not a LinearLayout, but only when iv_menu_icon was found
      // first.
      LinearLayout rootview = (LinearLayout) rootView;

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      return new LeftSettingItemBinding((LinearLayout) rootView, ivMenuIcon, rootview, tvMenu,
          viewDot);
    }
    // On a break, id holds the failed lookup, and its full resource name, such as
    // com.quanelin.android.qmshopassistant:id/tv_menu, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
