/*
 * Holds typed references to the views of the adapter_refill_cup_sticker layout: a ConstraintLayout
 * root with an EditText, an ImageView, a LinearLayout, two TextViews and two
 * AppCompatImageButtons. Callers either inflate the layout, which then calls bind, or pass an
 * already inflated view straight to bind. bind looks up each child by its id in a fixed order and
 * builds the binding only when every one is found. Otherwise it throws with the resource name of
 * the first id that came back null.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class AdapterRefillCupStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etGoodsNum;

  @NonNull
  public final ImageView imgCkAll;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final AppCompatImageButton tvGoodsAdd;

  @NonNull
  public final AppCompatImageButton tvGoodsMinus;

  @NonNull
  public final TextView tvGoodsName;

  private AdapterRefillCupStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etGoodsNum, @NonNull ImageView imgCkAll, @NonNull LinearLayout llOperate,
      @NonNull TextView tvExtra, @NonNull AppCompatImageButton tvGoodsAdd,
      @NonNull AppCompatImageButton tvGoodsMinus, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.etGoodsNum = etGoodsNum;
    this.imgCkAll = imgCkAll;
    this.llOperate = llOperate;
    this.tvExtra = tvExtra;
    this.tvGoodsAdd = tvGoodsAdd;
    this.tvGoodsMinus = tvGoodsMinus;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefillCupStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefillCupStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while making inflate
    // return root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.adapter_refill_cup_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefillCupStickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the view
    // that was not found, and the throw below reads it.
    missingId: {
      id = R.id.et_goods_num;
      // findChildViewById searches the children of rootView, so the root itself is never matched;
      // a null result ends the block.
      EditText etGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsNum == null) {
        break missingId;
      }

      id = R.id.img_ck_all;
      ImageView imgCkAll = ViewBindings.findChildViewById(rootView, id);
      if (imgCkAll == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_goods_add;
      AppCompatImageButton tvGoodsAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAdd == null) {
        break missingId;
      }

      id = R.id.tv_goods_minus;
      AppCompatImageButton tvGoodsMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMinus == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new AdapterRefillCupStickerBinding((ConstraintLayout) rootView, etGoodsNum, imgCkAll,
          llOperate, tvExtra, tvGoodsAdd, tvGoodsMinus, tvGoodsName);
    }
    // Example: if tv_goods_add is absent, id still holds R.id.tv_goods_add, getResourceName
    // returns its package:id/tv_goods_add form, and that text ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
