/*
 * Binds the item_goods_report_left_child layout, a RelativeLayout root holding one TextView. With
 * a single required child, bind skips the labeled block and throws directly, naming tv_child_name,
 * if the lookup fails.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemGoodsReportLeftChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 子类条目
   */
  @NonNull
  public final RelativeLayout rlChildItem;

  @NonNull
  public final TextView tvChildName;

  private ItemGoodsReportLeftChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlChildItem, @NonNull TextView tvChildName) {
    this.rootView = rootView;
    this.rlChildItem = rlChildItem;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsReportLeftChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsReportLeftChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns this layout's root for bind; the optional
    // attach follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_report_left_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsReportLeftChildBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another class throws ClassCastException before
    // tv_child_name is searched for.
    RelativeLayout rl_item = (RelativeLayout) rootView;

    int id = R.id.tv_child_name;
    TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
    if (tvChildName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rl_item fills both rootView and rlChildItem, so getRoot() and rlChildItem are the same
    // RelativeLayout.
    return new ItemGoodsReportLeftChildBinding(rl_item, rl_item, tvChildName);
  }
}
