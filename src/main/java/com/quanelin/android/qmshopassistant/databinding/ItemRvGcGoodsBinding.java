/*
 * Wraps the item_rv_goods_gc layout, whose root is a RelativeLayout, and exposes eight of its
 * children through public final fields. inflate builds the tree and hands it to bind. bind
 * resolves the children one by one and throws a NullPointerException with the resource name of the
 * first one it cannot find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemRvGcGoodsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. Unlike the LinearLayout-rooted bindings, the root has
   * no public field of its own.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCk;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final Space spaceStockBt;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvUpDown;

  private ItemRvGcGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCk,
      @NonNull ImageView imgGoods, @NonNull Space spaceStockBt, @NonNull TextView textView1,
      @NonNull TextView tvEdit, @NonNull TextView tvName, @NonNull TextView tvStock,
      @NonNull TextView tvUpDown) {
    this.rootView = rootView;
    this.imgCk = imgCk;
    this.imgGoods = imgGoods;
    this.spaceStockBt = spaceStockBt;
    this.textView1 = textView1;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvStock = tvStock;
    this.tvUpDown = tvUpDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGcGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGcGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes LayoutParams. Any attaching happens in the
    // following step.
    View root = inflater.inflate(R.layout.item_rv_gc_goods, parent, false);
    // Requires a non-null parent when true; addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGcGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup either stores a view or breaks out with id still set to the one it failed on. If
    // img_ck and img_goods are present but space_stock_bt is absent, the message names
    // space_stock_bt, and the five later ids are skipped.
    missingId: {
      id = R.id.img_ck;
      ImageView imgCk = ViewBindings.findChildViewById(rootView, id);
      if (imgCk == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.space_stock_bt;
      Space spaceStockBt = ViewBindings.findChildViewById(rootView, id);
      if (spaceStockBt == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      // The cast to RelativeLayout is done only here, after every lookup. A root of the wrong type
      // therefore fails with ClassCastException only when all children were found.
      return new ItemRvGcGoodsBinding((RelativeLayout) rootView, imgCk, imgGoods, spaceStockBt,
          textView1, tvEdit, tvName, tvStock, tvUpDown);
    }
    // getResourceName expands the saved id to package:type/name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
