/*
 * Holds typed references to the views of the item_new_refund_goods layout, so a caller can reach
 * them without repeated lookups. Either inflate method builds the layout and passes the new view
 * to bind. bind finds each required child by id in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException named after that id. A successful bind returns an
 * object whose fields are final, set once in the private constructor; getRoot returns the top
 * LinearLayout the views were found under.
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

public final class ItemNewRefundGoodsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot so the class meets the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final ImageView imgCk;

  @NonNull
  public final LinearLayout lyChoose;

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

  /**
   * Private, so bind is the only route to an instance, and bind has checked every argument for
   * null before it gets here.
   */
  private ItemNewRefundGoodsBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull ImageView goodImage, @NonNull ImageView imgCk, @NonNull LinearLayout lyChoose,
      @NonNull TextView tvCanRefundAmount, @NonNull TextView tvCanrefundnum,
      @NonNull TextView tvGoodsAdd, @NonNull TextView tvGoodsMinus, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvName, @NonNull TextView tvSingleprice) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.goodImage = goodImage;
    this.imgCk = imgCk;
    this.lyChoose = lyChoose;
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
  public static ItemNewRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. Attachment is
    // deferred with false so the returned view is the inflated layout's own top view rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_new_refund_goods, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; the parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRefundGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the view that failed, and the code after the block can report it.
    missingId: {
      id = R.id.et_amount;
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

      id = R.id.ly_choose;
      LinearLayout lyChoose = ViewBindings.findChildViewById(rootView, id);
      if (lyChoose == null) {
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ItemNewRefundGoodsBinding((LinearLayout) rootView, etAmount, goodImage, imgCk,
          lyChoose, tvCanRefundAmount, tvCanrefundnum, tvGoodsAdd, tvGoodsMinus, tvGoodsNum, tvName,
          tvSingleprice);
    }
    // Lookups stop at the first gap. For example, if tv_goods_minus is absent, the seven earlier
    // finds succeed and id still holds R.id.tv_goods_minus, so the message names that resource
    // even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
