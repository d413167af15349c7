/*
 * Holds typed references to the eight child views of the change_page_view layout under a
 * LinearLayout root: two ImageViews, three inner LinearLayouts and three TextViews. inflate builds
 * the tree from the layout resource and hands it to bind. bind resolves every child by id in a
 * fixed order. It then either returns a populated, immutable holder or throws, naming the first id
 * it could not find. Callers reach the root through getRoot and the children through the public
 * final fields.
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

public final class ChangePageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout lyCenterNumber;

  @NonNull
  public final LinearLayout lyLeft;

  @NonNull
  public final LinearLayout lyRight;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvTotalCount;

  private ChangePageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout lyCenterNumber,
      @NonNull LinearLayout lyLeft, @NonNull LinearLayout lyRight, @NonNull TextView tvDivision,
      @NonNull TextView tvSelectCount, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.lyCenterNumber = lyCenterNumber;
    this.lyLeft = lyLeft;
    this.lyRight = lyRight;
    this.tvDivision = tvDivision;
    this.tvSelectCount = tvSelectCount;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and this overload
    // never attaches it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params; it is not attached here.
    // Attaching with attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.change_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePageViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. If several
    // views are absent, only the first in the order iv_left, iv_right, ly_center_number, ly_left,
    // ly_right, tv_division, tv_select_count, tv_total_count is reported.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ly_center_number;
      LinearLayout lyCenterNumber = ViewBindings.findChildViewById(rootView, id);
      if (lyCenterNumber == null) {
        break missingId;
      }

      id = R.id.ly_left;
      LinearLayout lyLeft = ViewBindings.findChildViewById(rootView, id);
      if (lyLeft == null) {
        break missingId;
      }

      id = R.id.ly_right;
      LinearLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = R.id.tv_division;
      TextView tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The cast assumes the root is a
      // LinearLayout; a different root type throws ClassCastException here instead.
      return new ChangePageViewBinding((LinearLayout) rootView, ivLeft, ivRight, lyCenterNumber,
          lyLeft, lyRight, tvDivision, tvSelectCount, tvTotalCount);
    }
    // getResourceName turns the numeric id into its full name, for example
    // <package>:id/tv_division. The message is then "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
