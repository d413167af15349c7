/*
 * Inflates or wraps the pop_refund_refuse layout and exposes ten required descendant views as
 * typed, non-null fields. These include a ScanEditText, a RecyclerView and two ConstraintLayouts.
 * Both inflate paths end in bind, which searches the tree for each ID in alphabetical order. bind
 * throws on the first one it cannot find, and otherwise builds the binding in one constructor
 * call. The fields never change after construction.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PopRefundRefuseBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ScanEditText etRefuseReason;

  /**
   * Declared as ConstraintLayout, so the layout's view with this ID must be a ConstraintLayout or
   * one of its subclasses, or bind fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout flDrawbackRemark;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMaxNums;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Stores the references bind collected. No check is repeated here.
   */
  private PopRefundRefuseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ScanEditText etRefuseReason,
      @NonNull ConstraintLayout flDrawbackRemark, @NonNull LinearLayout lBottom,
      @NonNull RecyclerView recy, @NonNull TextView tvCancel, @NonNull TextView tvMaxNums,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etRefuseReason = etRefuseReason;
    this.flDrawbackRemark = flDrawbackRemark;
    this.lBottom = lBottom;
    this.recy = recy;
    this.tvCancel = tvCancel;
    this.tvMaxNums = tvMaxNums;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRefundRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRefundRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.pop_refund_refuse, parent, false);
    // Attaching happens only on request and requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree with these IDs, for example one inflated by a dialog, as long as the
   * root is a ConstraintLayout.
   */
  @NonNull
  public static PopRefundRefuseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // With several views absent, only the first in this order is reported. For example, missing
    // l_bottom and tv_sure gives an error naming l_bottom.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_refuse_reason;
      ScanEditText etRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (etRefuseReason == null) {
        break missingId;
      }

      id = R.id.fl_drawback_remark;
      ConstraintLayout flDrawbackRemark = ViewBindings.findChildViewById(rootView, id);
      if (flDrawbackRemark == null) {
        break missingId;
      }

      id = R.id.l_bottom;
      LinearLayout lBottom = ViewBindings.findChildViewById(rootView, id);
      if (lBottom == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_max_nums;
      TextView tvMaxNums = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNums == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // An ID literally named view, bound to a plain View field, so any widget type matches.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast is the last check that can still
      // fail.
      return new PopRefundRefuseBinding((ConstraintLayout) rootView, clContent, etRefuseReason,
              flDrawbackRemark, lBottom, recy, tvCancel, tvMaxNums, tvSure, tvTitle, view);
    }
    // id was last set by the failed lookup, so getResourceName yields its full package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
