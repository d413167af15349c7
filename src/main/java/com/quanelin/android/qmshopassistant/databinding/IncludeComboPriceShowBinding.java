/*
 * Gives typed, final references to the root of a ConstraintLayout-based layout and to its seven
 * children: four ImageViews and three TextViews. Callers either inflate the layout, which then
 * goes through bind, or call bind on a tree they already have. bind checks the children one by one
 * in a fixed order and throws on the first id that is absent, naming that id, so no partly filled
 * instance can be created. The root appears both as the private rootView returned by getRoot and
 * as the public clComboPriceShowRoot, and both refer to one object.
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

public final class IncludeComboPriceShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast at the top of bind, so changing it changes what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clComboPriceShowRoot;

  @NonNull
  public final ImageView ivPriceRelative;

  @NonNull
  public final ImageView ivPriceRelativeCheck;

  @NonNull
  public final ImageView ivShowNormal;

  @NonNull
  public final ImageView ivShowNormalCheck;

  @NonNull
  public final TextView tvPriceRelative;

  @NonNull
  public final TextView tvShowNormal;

  @NonNull
  public final TextView tvTitle;

  private IncludeComboPriceShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComboPriceShowRoot, @NonNull ImageView ivPriceRelative,
      @NonNull ImageView ivPriceRelativeCheck, @NonNull ImageView ivShowNormal,
      @NonNull ImageView ivShowNormalCheck, @NonNull TextView tvPriceRelative,
      @NonNull TextView tvShowNormal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clComboPriceShowRoot = clComboPriceShowRoot;
    this.ivPriceRelative = ivPriceRelative;
    this.ivPriceRelativeCheck = ivPriceRelativeCheck;
    this.ivShowNormal = ivShowNormal;
    this.ivShowNormalCheck = ivShowNormalCheck;
    this.tvPriceRelative = tvPriceRelative;
    this.tvShowNormal = tvShowNormal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static IncludeComboPriceShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static IncludeComboPriceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, since true would make inflate return the parent rather than the
    // inflated root that bind needs. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.include_combo_price_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeComboPriceShowBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set for the error below.
    int id;
    missingId: {
      // The root is cast first. A root of any other type fails with ClassCastException before a
      // missing child could be reported.
      ConstraintLayout clComboPriceShowRoot = (ConstraintLayout) rootView;

      id = R.id.iv_price_relative;
      // findChildViewById looks only below rootView and returns null when no view there has the
      // id.
      ImageView ivPriceRelative = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceRelative == null) {
        break missingId;
      }

      id = R.id.iv_price_relative_check;
      ImageView ivPriceRelativeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceRelativeCheck == null) {
        break missingId;
      }

      id = R.id.iv_show_normal;
      ImageView ivShowNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivShowNormal == null) {
        break missingId;
      }

      id = R.id.iv_show_normal_check;
      ImageView ivShowNormalCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivShowNormalCheck == null) {
        break missingId;
      }

      id = R.id.tv_price_relative;
      TextView tvPriceRelative = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRelative == null) {
        break missingId;
      }

      id = R.id.tv_show_normal;
      TextView tvShowNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNormal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeComboPriceShowBinding((ConstraintLayout) rootView, clComboPriceShowRoot,
          ivPriceRelative, ivPriceRelativeCheck, ivShowNormal, ivShowNormalCheck, tvPriceRelative,
          tvShowNormal, tvTitle);
    }
    // Reached only through a break, with id left on the first child not found. For example, if
    // iv_show_normal_check is absent, the three lookups before it pass and the message names
    // iv_show_normal_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
