/*
 * Binds the item_goods_pick_remark layout, whose ConstraintLayout root holds a ScanEditText, a
 * RecyclerView and a title TextView, to typed final fields. Both inflate overloads build the view
 * tree and pass it to bind. The private constructor is called only from bind, and only after all
 * three lookups succeed, so every instance holds three non-null children.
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
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;

public final class ItemGoodsPickRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScanEditText etRemark;

  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once every lookup
   * has found its view.
   */
  private ItemGoodsPickRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScanEditText etRemark, @NonNull RecyclerView rvRemark,
      @NonNull TextView tvRemarkTitle) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.rvRemark = rvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsPickRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build the root's layout params,
    // so the caller must place the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPickRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build layout params for the
    // root. Attaching is done by the addView below. If attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_goods_pick_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPickRemarkBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.et_remark;
      // The lookups run in field order, so when several views are missing the error names the
      // first, here et_remark.
      ScanEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rv_remark;
      RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemGoodsPickRemarkBinding((ConstraintLayout) rootView, etRemark, rvRemark,
          tvRemarkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
