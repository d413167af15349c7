/*
 * Holds typed references to the goods detail list screen's views so callers reach them without
 * repeated lookups. inflate builds the layout and passes its root to bind; callers with an already
 * inflated root call bind directly. bind finds each required child by id in a fixed order and
 * stops at the first one absent, so every field of a returned instance is non-null.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentGoodsDetailListBinding implements ViewBinding {
  /**
   * Outer view of the layout, handed out only through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView recyGoods;

  @NonNull
  public final TextView tvAllChoose;

  @NonNull
  public final TextView tvBulkCancelSellof;

  @NonNull
  public final TextView tvBulkSellof;

  @NonNull
  public final TextView tvCancelSelect;

  @NonNull
  public final TextView tvChooseGoodsDesc;

  private FragmentGoodsDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull RecyclerView recyGoods,
      @NonNull TextView tvAllChoose, @NonNull TextView tvBulkCancelSellof,
      @NonNull TextView tvBulkSellof, @NonNull TextView tvCancelSelect,
      @NonNull TextView tvChooseGoodsDesc) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.recyGoods = recyGoods;
    this.tvAllChoose = tvAllChoose;
    this.tvBulkCancelSellof = tvBulkCancelSellof;
    this.tvBulkSellof = tvBulkSellof;
    this.tvCancelSelect = tvCancelSelect;
    this.tvChooseGoodsDesc = tvChooseGoodsDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching is always false so the
    // inflated root itself comes back; attaching is done below by hand. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_goods_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsDetailListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id of the first view not found; e.g. with cl_bottom present but recy_goods absent,
    // the message names recy_goods.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.recy_goods;
      RecyclerView recyGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyGoods == null) {
        break missingId;
      }

      id = R.id.tv_all_choose;
      TextView tvAllChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvAllChoose == null) {
        break missingId;
      }

      id = R.id.tv_bulk_cancel_sellof;
      TextView tvBulkCancelSellof = ViewBindings.findChildViewById(rootView, id);
      if (tvBulkCancelSellof == null) {
        break missingId;
      }

      id = R.id.tv_bulk_sellof;
      TextView tvBulkSellof = ViewBindings.findChildViewById(rootView, id);
      if (tvBulkSellof == null) {
        break missingId;
      }

      id = R.id.tv_cancel_select;
      TextView tvCancelSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSelect == null) {
        break missingId;
      }

      id = R.id.tv_choose_goods_desc;
      TextView tvChooseGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseGoodsDesc == null) {
        break missingId;
      }

      // Assumes the layout's outer element is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGoodsDetailListBinding((ConstraintLayout) rootView, clBottom, recyGoods,
          tvAllChoose, tvBulkCancelSellof, tvBulkSellof, tvCancelSelect, tvChooseGoodsDesc);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
