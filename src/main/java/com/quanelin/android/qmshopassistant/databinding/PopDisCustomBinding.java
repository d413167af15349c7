/*
 * Holds typed references to the views of the pop_dis_custom layout, including project-specific
 * widget types. A binding is created either by an inflate overload, which inflates the layout and
 * forwards its root, or by calling bind with an existing root. bind resolves each of its required
 * children by resource id, strictly in field order, and calls the private constructor only when
 * every one is found. Otherwise it throws a NullPointerException whose message carries the full
 * resource name of the first id that failed. The root must be a ConstraintLayout, because bind
 * casts it to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;
import com.quanelin.android.qmshopassistant.widget.XKeyboard3;

public final class PopDisCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDiscount;

  @NonNull
  public final TextView btnReduceTo;

  @NonNull
  public final TextView btnRelief;

  /**
   * Declared as a LinearLayout despite its prefix; bind looks it up with that type, so changing
   * the layout element's class means changing this field too.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ConstraintLayout clDiscount;

  /**
   * etAmount, etRemark and tvNum are all typed as ScanEditText. The layout elements with these ids
   * must be that class, or the typed lookup in bind will not match.
   */
  @NonNull
  public final ScanEditText etAmount;

  @NonNull
  public final ScanEditText etRemark;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final LinearLayout llSw;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RecyclerView rvQuickDiscount;

  @NonNull
  public final TextView tvAmountAble;

  @NonNull
  public final TextView tvAmountAfter;

  @NonNull
  public final TextView tvCouponReason;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final ScanEditText tvNum;

  @NonNull
  public final TextView tvNumLabel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Typed as the project's XKeyboard3 widget. It is looked up and required like any other child,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final XKeyboard3 xkb;

  private PopDisCustomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDiscount, @NonNull TextView btnReduceTo, @NonNull TextView btnRelief,
      @NonNull LinearLayout clContent, @NonNull ConstraintLayout clDiscount,
      @NonNull ScanEditText etAmount, @NonNull ScanEditText etRemark, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMin, @NonNull LinearLayout lBottom, @NonNull LinearLayout llSw,
      @NonNull RecyclerView recy, @NonNull RecyclerView rvQuickDiscount,
      @NonNull TextView tvAmountAble, @NonNull TextView tvAmountAfter,
      @NonNull TextView tvCouponReason, @NonNull TextView tvExplanation,
      @NonNull ScanEditText tvNum, @NonNull TextView tvNumLabel, @NonNull TextView tvSure,
      @NonNull TextView tvSymbol, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull XKeyboard3 xkb) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDiscount = btnDiscount;
    this.btnReduceTo = btnReduceTo;
    this.btnRelief = btnRelief;
    this.clContent = clContent;
    this.clDiscount = clDiscount;
    this.etAmount = etAmount;
    this.etRemark = etRemark;
    this.ivAdd = ivAdd;
    this.ivMin = ivMin;
    this.lBottom = lBottom;
    this.llSw = llSw;
    this.recy = recy;
    this.rvQuickDiscount = rvQuickDiscount;
    this.tvAmountAble = tvAmountAble;
    this.tvAmountAfter = tvAmountAfter;
    this.tvCouponReason = tvCouponReason;
    this.tvExplanation = tvExplanation;
    this.tvNum = tvNum;
    this.tvNumLabel = tvNumLabel;
    this.tvSure = tvSure;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.view = view;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDisCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDisCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that inflate returns the layout root itself, which bind
    // needs, rather than the parent. The parent still supplies layout params. Attachment happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_dis_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDisCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching. The first null result breaks out of this labeled
    // block with id still naming that view, and the remaining lookups are skipped. With two views
    // missing, for example iv_add and tv_sure, only iv_add is reported, because it is checked
    // first.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_discount;
      TextView btnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscount == null) {
        break missingId;
      }

      id = R.id.btn_reduce_to;
      TextView btnReduceTo = ViewBindings.findChildViewById(rootView, id);
      if (btnReduceTo == null) {
        break missingId;
      }

      id = R.id.btn_relief;
      TextView btnRelief = ViewBindings.findChildViewById(rootView, id);
      if (btnRelief == null) {
        break missingId;
      }

      id = R.id.cl_content;
      // The lookup's generic type comes from the variable, so cl_content must really be a
      // LinearLayout in the layout for this assignment to hold.
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_discount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.et_amount;
      ScanEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_remark;
      ScanEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_min;
      ImageView ivMin = ViewBindings.findChildViewById(rootView, id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.l_bottom;
      LinearLayout lBottom = ViewBindings.findChildViewById(rootView, id);
      if (lBottom == null) {
        break missingId;
      }

      id = R.id.ll_sw;
      LinearLayout llSw = ViewBindings.findChildViewById(rootView, id);
      if (llSw == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rv_quick_discount;
      RecyclerView rvQuickDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickDiscount == null) {
        break missingId;
      }

      id = R.id.tv_amount_able;
      TextView tvAmountAble = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAble == null) {
        break missingId;
      }

      id = R.id.tv_amount_after;
      TextView tvAmountAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAfter == null) {
        break missingId;
      }

      id = R.id.tv_coupon_reason;
      TextView tvCouponReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponReason == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tv_num;
      ScanEditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_label;
      TextView tvNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLabel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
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
      // Last of the required children. Passing this check means every field below can be filled
      // with a non-null view.
      XKeyboard3 xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // The only place that creates an instance. The cast of rootView throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new PopDisCustomBinding((ConstraintLayout) rootView, btnCancel, btnDiscount,
          btnReduceTo, btnRelief, clContent, clDiscount, etAmount, etRemark, ivAdd, ivMin, lBottom,
          llSw, recy, rvQuickDiscount, tvAmountAble, tvAmountAfter, tvCouponReason, tvExplanation,
          tvNum, tvNumLabel, tvSure, tvSymbol, tvTitle, view, xkb);
    }
    // getResourceName turns the integer id into a readable "package:type/name" string. For
    // example, a missing xkb yields a message ending in "id/xkb", so the failing view can be found
    // in the layout without decoding numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
