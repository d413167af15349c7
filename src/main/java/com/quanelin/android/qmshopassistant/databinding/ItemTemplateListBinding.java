/*
 * Turns the item_template_list layout into a holder of five required views below a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind.
 * Unlike the root-as-container bindings, bind looks up frame as a descendant by its own id. The
 * root is cast only after every lookup has succeeded, and any absent view ends in a
 * NullPointerException naming its resource.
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

public final class ItemTemplateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant with id frame, found by lookup, so it is a different object from the root.
   */
  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final ImageView ivTemplatePreview;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTemplateName;

  /**
   * Private, so every instance comes from bind with all five children already found.
   */
  private ItemTemplateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frame, @NonNull ImageView ivTemplatePreview,
      @NonNull TextView tvDefault, @NonNull TextView tvTemplate, @NonNull TextView tvTemplateName) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivTemplatePreview = ivTemplatePreview;
    this.tvDefault = tvDefault;
    this.tvTemplate = tvTemplate;
    this.tvTemplateName = tvTemplateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree detached and with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own root, which
    // bind needs to search.
    View root = inflater.inflate(R.layout.item_template_list, parent, false);
    if (attachToParent) {
      // A null parent together with true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // Every lookup, including frame, searches only the root's descendants. A child whose id
      // matches but whose class differs from the declared type throws ClassCastException on
      // assignment.
      id = R.id.frame;
      ConstraintLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_template_preview;
      ImageView ivTemplatePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplatePreview == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if tv_default and tv_template_name are both missing,
      // only tv_default is reported.
      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once all five children have been found.
      return new ItemTemplateListBinding((ConstraintLayout) rootView, frame, ivTemplatePreview,
          tvDefault, tvTemplate, tvTemplateName);
    }
    // id still holds the id of the lookup that returned null, and this turns it into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
