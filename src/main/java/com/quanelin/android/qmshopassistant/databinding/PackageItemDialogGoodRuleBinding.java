/*
 * Holds typed references to the views of the package_item_dialog_good_rule layout: a LinearLayout
 * root, a TagFlowLayout and a title TextView. Both inflate overloads end in bind, which finds the
 * two children by ID and builds the object through the private constructor, so every instance has
 * non-null fields.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PackageItemDialogGoodRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final TextView title;

  private PackageItemDialogGoodRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowlayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageItemDialogGoodRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageItemDialogGoodRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when a parent is given, so the inflater
    // returns the layout's own top view for bind to cast while the parent still supplies layout
    // params; attaching happens separately below.
    View root = inflater.inflate(R.layout.package_item_dialog_good_rule, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageItemDialogGoodRuleBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PackageItemDialogGoodRuleBinding((LinearLayout) rootView, flowlayout, title);
    }
    // Here id still holds the ID that failed: if flowlayout was found but title was not, id is
    // R.id.title and the message names the resource ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
