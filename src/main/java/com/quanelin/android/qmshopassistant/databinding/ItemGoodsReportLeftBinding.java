/*
 * Binds the item_goods_report_left layout: a LinearLayout root that serves as the group row, with
 * a name TextView and a nested RecyclerView. bind looks up the RecyclerView and TextView by ID,
 * takes the group container from the root itself, and throws naming the first missing child.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemGoodsReportLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlChild;

  /**
   * 父类条目
   */
  @NonNull
  public final LinearLayout rlGroup;

  @NonNull
  public final TextView tvItemName;

  private ItemGoodsReportLeftBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlChild, @NonNull LinearLayout rlGroup, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.rlChild = rlChild;
    this.rlGroup = rlGroup;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsReportLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsReportLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false keeps the returned view as the row root. With attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_goods_report_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsReportLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_child;
      RecyclerView rlChild = ViewBindings.findChildViewById(rootView, id);
      if (rlChild == null) {
        break missingId;
      }

      // rl_group is the root itself, obtained by cast because findChildViewById never returns the
      // root. This line is reached only after rl_child was found.
      LinearLayout rl_group = (LinearLayout) rootView;

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // rootView and rl_group are one object, so getRoot() and rlGroup return the same
      // LinearLayout.
      return new ItemGoodsReportLeftBinding((LinearLayout) rootView, rlChild, rl_group, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
