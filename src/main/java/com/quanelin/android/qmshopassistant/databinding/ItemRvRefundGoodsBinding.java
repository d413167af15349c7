/*
 * Wraps the item_rv_refund_goods layout and exposes ten children: an EditText, two ImageViews and
 * seven TextViews. inflate creates the tree and hands it to bind. bind finds each child by id in a
 * fixed order and constructs the binding only if none is missing. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemRvRefundGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final ImageView imgCk;

  @NonNull
  public final TextView tvCanRefundAmount;

  @NonNull
  public final TextView tvCanrefundnum;

  @NonNull
  public final TextView tvGoodsAdd;

  @NonNull
  public final TextView tvGoodsMinus;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSingleprice;

  private ItemRvRefundGoodsBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull ImageView goodImage, @NonNull ImageView imgCk, @NonNull TextView tvCanRefundAmount,
      @NonNull TextView tvCanrefundnum, @NonNull TextView tvGoodsAdd,
      @NonNull TextView tvGoodsMinus, @NonNull TextView tvGoodsNum, @NonNull TextView tvName,
      @NonNull TextView tvSingleprice) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.goodImage = goodImage;
    this.imgCk = imgCk;
    this.tvCanRefundAmount = tvCanRefundAmount;
    this.tvCanrefundnum = tvCanrefundnum;
    this.tvGoodsAdd = tvGoodsAdd;
    this.tvGoodsMinus = tvGoodsMinus;
    this.tvGoodsNum = tvGoodsNum;
    this.tvName = tvName;
    this.tvSingleprice = tvSingleprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent just supplies
    // LayoutParams, and the view itself is added below so that bind receives it rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_rv_refund_goods, parent, false);
    // A true flag with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvRefundGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ten ids are tried from et_amount to tv_singleprice. Suppose the first five exist but
    // tv_goods_add does not: id is R.id.tv_goods_add at the break, so the message names it, and
    // tv_goods_minus, tv_goods_num, tv_name and tv_singleprice are never searched.
    missingId: {
      id = R.id.et_amount;
      // The generic lookup is cast to EditText on assignment, so a view with this id that is not
      // an EditText throws ClassCastException rather than reaching the missing-view path.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.goodImage;
      ImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.img_ck;
      ImageView imgCk = ViewBindings.findChildViewById(rootView, id);
      if (imgCk == null) {
        break missingId;
      }

      id = R.id.tv_can_refund_amount;
      TextView tvCanRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_canrefundnum;
      TextView tvCanrefundnum = ViewBindings.findChildViewById(rootView, id);
      if (tvCanrefundnum == null) {
        break missingId;
      }

      id = R.id.tv_goods_add;
      TextView tvGoodsAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAdd == null) {
        break missingId;
      }

      id = R.id.tv_goods_minus;
      TextView tvGoodsMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMinus == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_singleprice;
      TextView tvSingleprice = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleprice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all children are found.
      return new ItemRvRefundGoodsBinding((LinearLayout) rootView, etAmount, goodImage, imgCk,
          tvCanRefundAmount, tvCanrefundnum, tvGoodsAdd, tvGoodsMinus, tvGoodsNum, tvName,
          tvSingleprice);
    }
    // Resolves the id saved at the break into its package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
