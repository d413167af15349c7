/*
 * Binds the pop_goods_num layout, whose widgets include a ScanEditText and an XKeyboard from other
 * packages of the program. Either inflate overload inflates the layout and passes the root to
 * bind. bind fills fifteen typed references: fourteen found by id, plus clContent, which is the
 * root itself. It returns a complete binding or throws, naming the first id it could not find.
 * Callers reach the top view through getRoot and the widgets through the public final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;
import com.quanelin.android.xwidget.XKeyboard;

/**
 * PopGoodsNumBinding类，为ViewBinding类，用于绑定布局pop_goods_num中的View视图。
 */
public final class PopGoodsNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvDisPrice;

  @NonNull
  public final TextView tvGapDot;

  @NonNull
  public final TextView tvGoodsTotalPrice;

  /**
   * Declared as ScanEditText, so the tv_num element must be that class; a found view of another
   * type fails with ClassCastException in bind rather than with the missing-view exception.
   */
  @NonNull
  public final ScanEditText tvNum;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUseEleScale;

  /**
   * Same rule as tvNum: the xkb element must be an XKeyboard for bind to succeed.
   */
  @NonNull
  public final XKeyboard xkb;

  /**
   * Private; only bind calls it, with every argument already checked for null.
   */
  private PopGoodsNumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clLeft, @NonNull ImageView ivClear, @NonNull TextView tvDisPrice,
      @NonNull TextView tvGapDot, @NonNull TextView tvGoodsTotalPrice, @NonNull ScanEditText tvNum,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull TextView tvUseEleScale, @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.clContent = clContent;
    this.clLeft = clLeft;
    this.ivClear = ivClear;
    this.tvDisPrice = tvDisPrice;
    this.tvGapDot = tvGapDot;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvNum = tvNum;
    this.tvSubtitle = tvSubtitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUseEleScale = tvUseEleScale;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsNumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout params, ready for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.pop_goods_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsNumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    // Any break jumps past the constructor call to the exception code, leaving id on the lookup
    // that failed.
    missingId: {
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

      // No lookup or null check: the root serves as clContent, so this step can never reach the
      // exception, and id keeps btn_confirm's value until cl_left is assigned.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_dis_price;
      TextView tvDisPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisPrice == null) {
        break missingId;
      }

      id = R.id.tv_gap_dot;
      TextView tvGapDot = ViewBindings.findChildViewById(rootView, id);
      if (tvGapDot == null) {
        break missingId;
      }

      id = R.id.tv_goods_total_price;
      TextView tvGoodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      ScanEditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_use_ele_scale;
      TextView tvUseEleScale = ViewBindings.findChildViewById(rootView, id);
      if (tvUseEleScale == null) {
        break missingId;
      }

      // The last lookup. Only when it succeeds does control reach the constructor, so every field
      // of the result is set.
      id = R.id.xkb;
      XKeyboard xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // rootView is cast again here; since clContent was cast from the same root, both arguments
      // refer to one object.
      return new PopGoodsNumBinding((ConstraintLayout) rootView, btnClose, btnConfirm, clContent,
          clLeft, ivClear, tvDisPrice, tvGapDot, tvGoodsTotalPrice, tvNum, tvSubtitle, tvTip,
          tvTitle, tvUnit, tvUseEleScale, xkb);
    }
    // The message names the first missing id in lookup order. With tv_tip and xkb both absent, for
    // example, only tv_tip is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
