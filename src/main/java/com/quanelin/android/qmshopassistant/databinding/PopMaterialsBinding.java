/*
 * Holds typed references to the ten required child views of the pop_materials layout, plus its
 * root. The inflate overloads create the tree and defer to bind. bind looks up each id in turn,
 * leaves the labeled block on the first miss to throw with that id's name, and otherwise hands
 * every view to the private constructor. The container field is found among the root's
 * descendants, so it is a different view from the one getRoot returns.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopMaterialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout add;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView num;

  @NonNull
  public final Group numCenter;

  @NonNull
  public final RelativeLayout plus;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final TextView tagPrice;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final View viewAdd;

  @NonNull
  public final View viewPlus;

  /**
   * Only bind calls this, so each field is non-null for the life of the binding.
   */
  private PopMaterialsBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout add,
      @NonNull ConstraintLayout container, @NonNull TextView num, @NonNull Group numCenter,
      @NonNull RelativeLayout plus, @NonNull Space spaceCenter, @NonNull TextView tagPrice,
      @NonNull TextView tagText, @NonNull View viewAdd, @NonNull View viewPlus) {
    this.rootView = rootView;
    this.add = add;
    this.container = container;
    this.num = num;
    this.numCenter = numCenter;
    this.plus = plus;
    this.spaceCenter = spaceCenter;
    this.tagPrice = tagPrice;
    this.tagText = tagText;
    this.viewAdd = viewAdd;
    this.viewPlus = viewPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_materials, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the root stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMaterialsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.add;
      // The lookup result is cast to the declared type on assignment; a view with this id but of
      // another class throws ClassCastException instead of reaching the missing-view message.
      RelativeLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num_center;
      Group numCenter = ViewBindings.findChildViewById(rootView, id);
      if (numCenter == null) {
        break missingId;
      }

      id = R.id.plus;
      RelativeLayout plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.tag_price;
      TextView tagPrice = ViewBindings.findChildViewById(rootView, id);
      if (tagPrice == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.view_add;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View viewAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAdd == null) {
        break missingId;
      }

      id = R.id.view_plus;
      View viewPlus = ViewBindings.findChildViewById(rootView, id);
      if (viewPlus == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast fails after all ten lookups have
      // passed.
      return new PopMaterialsBinding((ConstraintLayout) rootView, add, container, num, numCenter,
          plus, spaceCenter, tagPrice, tagText, viewAdd, viewPlus);
    }
    // getResourceName turns the numeric id back into its full name; for example, a missing
    // view_plus after nine found views is reported with a name ending in :id/view_plus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
