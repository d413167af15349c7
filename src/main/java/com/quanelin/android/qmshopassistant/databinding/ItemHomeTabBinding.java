/*
 * Binds the item_home_tab layout, a LinearLayout root holding an ImageView icon and a TextView
 * title. bind keeps the root as both rootView and homeTabRoot, then resolves the icon and the
 * title by ID, throwing with the first missing view's name.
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

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeTabRoot;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabTitle;

  private ItemHomeTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeTabRoot,
      @NonNull ImageView tabIcon, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.homeTabRoot = homeTabRoot;
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the tab's own root, not the parent. The parent
    // only supplies layout params until the view is added below on request.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken by cast because the root is not among the descendants findChildViewById searches; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout homeTabRoot = (LinearLayout) rootView;

      id = R.id.tabIcon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ItemHomeTabBinding((LinearLayout) rootView, homeTabRoot, tabIcon, tabTitle);
    }
    // id still holds the last ID tried, so if tabIcon is missing the message names tabIcon even
    // when tabTitle is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
