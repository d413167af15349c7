/*
 * Binds the feed material item layout, a ConstraintLayout root, to seven children: a circle view,
 * four text views for goods name, spec, child count and remarks, and top and bottom views.
 * Inflation produces the root and forwards it to bind. bind tries the ids in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it throws, naming the first
 * missing one.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemFeedMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circleView;

  @NonNull
  public final TextView tvChildNums;

  @NonNull
  public final TextView tvChildRemarks;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvItemSpec;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ItemFeedMaterialBinding(@NonNull ConstraintLayout rootView, @NonNull View circleView,
      @NonNull TextView tvChildNums, @NonNull TextView tvChildRemarks,
      @NonNull TextView tvGoodsName, @NonNull TextView tvItemSpec, @NonNull View viewBottom,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.tvChildNums = tvChildNums;
    this.tvChildRemarks = tvChildRemarks;
    this.tvGoodsName = tvGoodsName;
    this.tvItemSpec = tvItemSpec;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params. The
    // following branch attaches it only when attachToParent is true, with a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedMaterialBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // A null from any lookup exits this labeled block with id still set to that lookup's id, ready
    // for the error message.
    missingId: {
      id = R.id.circle_view;
      // circleView, viewBottom and viewTop are typed as plain View, so any view class with these
      // ids is accepted. The TextView lookups throw ClassCastException if their view has another
      // class.
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.tv_child_nums;
      TextView tvChildNums = ViewBindings.findChildViewById(rootView, id);
      if (tvChildNums == null) {
        break missingId;
      }

      id = R.id.tv_child_remarks;
      TextView tvChildRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvChildRemarks == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_item_spec;
      TextView tvItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpec == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root must be a ConstraintLayout or this cast throws.
      return new ItemFeedMaterialBinding((ConstraintLayout) rootView, circleView, tvChildNums,
          tvChildRemarks, tvGoodsName, tvItemSpec, viewBottom, viewTop);
    }
    // Lookups run in declaration order, so with tv_child_nums and view_top both absent, only
    // tv_child_nums is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
