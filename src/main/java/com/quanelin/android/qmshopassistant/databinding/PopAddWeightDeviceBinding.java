/*
 * Gives typed access to the views of the pop_add_weight_device layout, so callers can use them
 * without repeated lookups. Callers either call inflate, which inflates the layout and hands its
 * root to bind, or call bind directly on a root that is already inflated. bind looks up each
 * required child by ID in a fixed order. It stops at the first one not found and throws, naming
 * that ID's resource. The private constructor only stores the references, and getRoot returns the
 * same root that bind cast to ConstraintLayout.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Holds one final reference per required view, each set once in the private constructor, so a
 * binding stays tied to the view tree it was built from.
 */
public final class PopAddWeightDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final RadioGroup rgPrintBrand;

  @NonNull
  public final RadioGroup rgPrintModel;

  @NonNull
  public final TextView tvBrandInfo;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so bind checks that a child with this ID exists but places no narrower
   * type on it, unlike the TextView and RadioGroup fields.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewUnderline;

  private PopAddWeightDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout lBottom,
      @NonNull RadioGroup rgPrintBrand, @NonNull RadioGroup rgPrintModel,
      @NonNull TextView tvBrandInfo, @NonNull TextView tvBrandTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvModelTitle, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.lBottom = lBottom;
    this.rgPrintBrand = rgPrintBrand;
    this.rgPrintModel = rgPrintModel;
    this.tvBrandInfo = tvBrandInfo;
    this.tvBrandTitle = tvBrandTitle;
    this.tvCancel = tvCancel;
    this.tvModelTitle = tvModelTitle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the layout root gets no layout params from a parent.
   */
  @NonNull
  public static PopAddWeightDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddWeightDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflater returns the layout's own root
    // rather than the parent. The parent still supplies layout params, and attaching happens on
    // the next lines instead.
    View root = inflater.inflate(R.layout.pop_add_weight_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root may already have
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static PopAddWeightDeviceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, for the error message.
    int id;
    // Each step sets id and then breaks out on null. The return inside the block is reached only
    // when all twelve children are found. Example: if tv_cancel is absent, the search stops there
    // and tv_model_title and the later IDs are never looked up.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.l_bottom;
      LinearLayout lBottom = ViewBindings.findChildViewById(rootView, id);
      if (lBottom == null) {
        break missingId;
      }

      id = R.id.rg_print_brand;
      RadioGroup rgPrintBrand = ViewBindings.findChildViewById(rootView, id);
      if (rgPrintBrand == null) {
        break missingId;
      }

      id = R.id.rg_print_model;
      RadioGroup rgPrintModel = ViewBindings.findChildViewById(rootView, id);
      if (rgPrintModel == null) {
        break missingId;
      }

      id = R.id.tv_brand_info;
      TextView tvBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandInfo == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A root that is not a ConstraintLayout
      // throws ClassCastException here, after every lookup has succeeded.
      return new PopAddWeightDeviceBinding((ConstraintLayout) rootView, clContent, lBottom,
          rgPrintBrand, rgPrintModel, tvBrandInfo, tvBrandTitle, tvCancel, tvModelTitle, tvSure,
          tvTitle, view, viewUnderline);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching that type also catches a missing required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
