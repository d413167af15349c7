/*
 * Collects the views of the pop_product_manager_sell_of layout, whose root is a ConstraintLayout,
 * into nine public typed fields that callers read after inflation. inflate creates the tree,
 * optionally adds it to a parent and delegates to bind. bind resolves cl_top through view in a
 * fixed order and, at the first id with no matching descendant, throws a NullPointerException
 * carrying that id's resource name, so a returned binding never has a null field.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopProductManagerSellOfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectGoodsTips;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private PopProductManagerSellOfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull LinearLayout lBottom, @NonNull RecyclerView recy,
      @NonNull TextView tvCancel, @NonNull TextView tvSelectGoodsTips, @NonNull TextView tvSure,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.lBottom = lBottom;
    this.recy = recy;
    this.tvCancel = tvCancel;
    this.tvSelectGoodsTips = tvSelectGoodsTips;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static PopProductManagerSellOfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProductManagerSellOfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left false and done by hand
    // below, so attachToParent true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_product_manager_sell_of, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProductManagerSellOfBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If only tv_sure were absent, cl_top through tv_select_goods_tips resolve, id is then set
      // to R.id.tv_sure, the break skips tv_tips, tv_title and view, and the exception names
      // tv_sure.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.l_bottom;
      LinearLayout lBottom = ViewBindings.findChildViewById(rootView, id);
      if (lBottom == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_goods_tips;
      TextView tvSelectGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGoodsTips == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Declared as plain View, so any view class carrying this id passes; only its absence fails
      // the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown
      // rather than the missing-view message.
      return new PopProductManagerSellOfBinding((ConstraintLayout) rootView, clTop, lBottom, recy,
          tvCancel, tvSelectGoodsTips, tvSure, tvTips, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
