/*
 * Holds typed references to the twelve child views of the pop_goods_revise_price layout, so
 * callers can reach them without their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind can also be called on a tree inflated elsewhere. It finds each
 * child by id in a fixed order and passes all of them to the private constructor. Because bind
 * throws instead of building a binding when any id is absent, every public field of an existing
 * instance is non-null. The root must be a ConstraintLayout, since bind casts it to one.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;
import com.quanelin.android.xwidget.XKeyboard;

public final class PopGoodsRevisePriceBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and exposed only through getRoot, so the ViewBinding
   * contract returns the exact instance that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ScanEditText etPrice;

  @NonNull
  public final ScanEditText etRemark;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvOriginalPriceGoods;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final XKeyboard xkb;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null. The parameter order must match the order of the arguments bind passes.
   */
  private PopGoodsRevisePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout clLeft, @NonNull ScanEditText etPrice,
      @NonNull ScanEditText etRemark, @NonNull ImageView ivClear, @NonNull RecyclerView recy,
      @NonNull TextView tvOriginalPriceGoods, @NonNull TextView tvReason, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.clLeft = clLeft;
    this.etPrice = etPrice;
    this.etRemark = etRemark;
    this.ivClear = ivClear;
    this.recy = recy;
    this.tvOriginalPriceGoods = tvOriginalPriceGoods;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
    this.view = view;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored field itself, so repeated calls give the same ConstraintLayout that bind
    // was given.
    return rootView;
  }

  @NonNull
  public static PopGoodsRevisePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so nothing is attached and the root's layout parameters are not
    // resolved against any container. The caller must add getRoot to a view or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsRevisePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here;
    // attaching happens below, after the root is in hand. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_goods_revise_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsRevisePriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first absent id. If both btn_close and
      // tv_reason are missing, only btn_close is reported.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.et_price;
      ScanEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_remark;
      ScanEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tv_original_price_goods;
      TextView tvOriginalPriceGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceGoods == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.xkb;
      XKeyboard xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // Throws a ClassCastException instead of the missing-view error if the root given to bind is
      // not a ConstraintLayout.
      return new PopGoodsRevisePriceBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
          clLeft, etPrice, etRemark, ivClear, recy, tvOriginalPriceGoods, tvReason, tvTitle, view,
          xkb);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // et_remark is absent, getResourceName turns that id into its full resource name, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
