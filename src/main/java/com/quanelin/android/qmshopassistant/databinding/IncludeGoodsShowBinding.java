/*
 * Collects the views of the include_goods_show layout, whose root is a LinearLayout, into one
 * object with a final field per required view. inflate builds the layout, attaches it if asked,
 * and passes the root to bind. bind checks each child id in a fixed order and constructs the
 * instance only after all of them are found. The first id that is absent is named in a
 * NullPointerException, and a root of any type other than LinearLayout fails its cast.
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

public final class IncludeGoodsShowBinding implements ViewBinding {
  /**
   * Same instance as lGoodsSRoot; getRoot returns it narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckNPic;

  @NonNull
  public final ImageView ivCheckPic;

  @NonNull
  public final ImageView ivNoPic;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout lGoodsSRoot;

  @NonNull
  public final TextView tvNoPicMain;

  @NonNull
  public final TextView tvNoPicSecond;

  @NonNull
  public final TextView tvPicMain;

  @NonNull
  public final TextView tvPicSecond;

  @NonNull
  public final TextView tvShowGoods;

  private IncludeGoodsShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckNPic,
      @NonNull ImageView ivCheckPic, @NonNull ImageView ivNoPic, @NonNull ImageView ivPic,
      @NonNull LinearLayout lGoodsSRoot, @NonNull TextView tvNoPicMain,
      @NonNull TextView tvNoPicSecond, @NonNull TextView tvPicMain, @NonNull TextView tvPicSecond,
      @NonNull TextView tvShowGoods) {
    this.rootView = rootView;
    this.ivCheckNPic = ivCheckNPic;
    this.ivCheckPic = ivCheckPic;
    this.ivNoPic = ivNoPic;
    this.ivPic = ivPic;
    this.lGoodsSRoot = lGoodsSRoot;
    this.tvNoPicMain = tvNoPicMain;
    this.tvNoPicSecond = tvNoPicSecond;
    this.tvPicMain = tvPicMain;
    this.tvPicSecond = tvPicSecond;
    this.tvShowGoods = tvShowGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no LayoutParams from a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind receives the inflated root; an attaching
    // inflate would return the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.include_goods_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is set before its lookup, so the break carries the failing id out. If
      // iv_check_n_pic and iv_check_pic are found but iv_no_pic is not, the message names
      // iv_no_pic and nothing after it is checked.
      id = R.id.iv_check_n_pic;
      ImageView ivCheckNPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckNPic == null) {
        break missingId;
      }

      id = R.id.iv_check_pic;
      ImageView ivCheckPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPic == null) {
        break missingId;
      }

      id = R.id.iv_no_pic;
      ImageView ivNoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is cast only after the four image lookups succeed, so a missing image is reported
      // ahead of a wrong root type.
      LinearLayout lGoodsSRoot = (LinearLayout) rootView;

      id = R.id.tv_no_pic_main;
      TextView tvNoPicMain = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPicMain == null) {
        break missingId;
      }

      id = R.id.tv_no_pic_second;
      TextView tvNoPicSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPicSecond == null) {
        break missingId;
      }

      id = R.id.tv_pic_main;
      TextView tvPicMain = ViewBindings.findChildViewById(rootView, id);
      if (tvPicMain == null) {
        break missingId;
      }

      id = R.id.tv_pic_second;
      TextView tvPicSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvPicSecond == null) {
        break missingId;
      }

      id = R.id.tv_show_goods;
      TextView tvShowGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvShowGoods == null) {
        break missingId;
      }

      return new IncludeGoodsShowBinding((LinearLayout) rootView, ivCheckNPic, ivCheckPic, ivNoPic,
          ivPic, lGoodsSRoot, tvNoPicMain, tvNoPicSecond, tvPicMain, tvPicSecond, tvShowGoods);
    }
    // The message uses the package:id/entry form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
