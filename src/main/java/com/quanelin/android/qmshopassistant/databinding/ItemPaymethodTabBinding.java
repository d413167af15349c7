/*
 * Holds typed references to the views of item_paymethod_tab. Either inflate overload builds the
 * view tree and passes it to bind. bind checks that itemroot, tabIcon and tabTitle all exist
 * before building the holder, and a missing one ends in a NullPointerException naming that ID. The
 * root LinearLayout is also exposed as homeTabRoot.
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

public final class ItemPaymethodTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of finding a
   * child, so the two fields can never point at different views.
   */
  @NonNull
  public final LinearLayout homeTabRoot;

  @NonNull
  public final LinearLayout itemroot;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabTitle;

  private ItemPaymethodTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeTabRoot,
      @NonNull LinearLayout itemroot, @NonNull ImageView tabIcon, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.homeTabRoot = homeTabRoot;
    this.itemroot = itemroot;
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymethodTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymethodTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies LayoutParams here. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_paymethod_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymethodTabBinding bind(@NonNull View rootView) {
    LinearLayout homeTabRoot = (LinearLayout) rootView;

    int id;
    // Lookups run in order, and the first missing view leaves this labeled block with its ID. For
    // example, if tabIcon is absent, tabTitle is never searched and the message names tabIcon.
    missingId: {
      LinearLayout itemroot = ViewBindings.findChildViewById(rootView, R.id.itemroot);
      if (itemroot == null) {
        id = R.id.itemroot;
        break missingId;
      }

      ImageView tabIcon = ViewBindings.findChildViewById(rootView, R.id.tabIcon);
      if (tabIcon == null) {
        id = R.id.tabIcon;
        break missingId;
      }

      TextView tabTitle = ViewBindings.findChildViewById(rootView, R.id.tabTitle);
      if (tabTitle == null) {
        id = R.id.tabTitle;
        break missingId;
      }

      return new ItemPaymethodTabBinding((LinearLayout) rootView, homeTabRoot, itemroot, tabIcon,
          tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
