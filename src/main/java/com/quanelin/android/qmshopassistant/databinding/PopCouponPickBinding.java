/*
 * Inflates or wraps the pop_coupon_pick layout and keeps a typed, non-null reference to each of
 * its eight id-bearing views, so callers can reach them without repeated lookups. Both inflate
 * overloads end in bind. bind resolves every id under the root in a fixed order and builds the
 * binding only when all of them are found. Otherwise it throws NullPointerException naming the
 * first id that was not found.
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

/**
 * The constructor is private, so instances come only from inflate or bind. Every public field is
 * set once and points into the same view tree that getRoot returns.
 */
public final class PopCouponPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnScanUnnamed;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGap;

  private PopCouponPickBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull TextView btnScanUnnamed,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView rvCoupon,
      @NonNull TextView tvRemind, @NonNull TextView tvTitle, @NonNull View vGap) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnScanUnnamed = btnScanUnnamed;
    this.clContent = clContent;
    this.rvCoupon = rvCoupon;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCouponPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCouponPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater build layout params for the
    // root from parent. It still returns the layout's own root rather than parent, which is the
    // view bind needs, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.pop_coupon_pick, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCouponPickBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before it searches. When a check breaks out of the labelled block, id
    // still holds the resource that was not found, so the code after the block can report it.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic, so assigning its result to TextView inserts a cast. A view
      // with this id but another class throws ClassCastException rather than taking the missing-id
      // branch.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_scan_unnamed;
      TextView btnScanUnnamed = ViewBindings.findChildViewById(rootView, id);
      if (btnScanUnnamed == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_gap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // view being bound is not a ConstraintLayout.
      return new PopCouponPickBinding((ConstraintLayout) rootView, btnCancel, btnOk, btnScanUnnamed,
          clContent, rvCoupon, tvRemind, tvTitle, vGap);
    }
    // Converts the numeric id into its full resource name so the message is readable. For example,
    // if only btn_ok is absent, the message ends with btn_ok's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
