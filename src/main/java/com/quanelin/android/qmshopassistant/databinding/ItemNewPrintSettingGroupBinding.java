/*
 * Wraps one inflated item_new_print_setting_group layout and exposes its ConstraintLayout root
 * with the ImageView ivSelectIcon and the TextView tagText. Both inflate overloads inflate the
 * layout and hand the view to bind. bind finds the two children by id and throws a
 * NullPointerException carrying the resource name of the first one that is absent.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemNewPrintSettingGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final TextView tagText;

  private ItemNewPrintSettingGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectIcon, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.ivSelectIcon = ivSelectIcon;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPrintSettingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPrintSettingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. Attaching happens
    // in the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_print_setting_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPrintSettingGroupBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    missingId: {
      // ivSelectIcon is checked before tagText. If both are absent, the message names only
      // iv_select_icon.
      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // This line is reached only when both children were found. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new ItemNewPrintSettingGroupBinding((ConstraintLayout) rootView, ivSelectIcon,
          tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
