/*
 * Binds the order_remark_window layout, a ConstraintLayout root holding three TextViews, an
 * EditText, an ImageView and a TagFlowLayout under remake_layout. Instances are made only by bind,
 * which both inflate overloads call after inflating; bind looks up the six children in order and
 * throws naming the first id it could not find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class OrderRemarkWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addRemark;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TagFlowLayout remakeLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private OrderRemarkWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addRemark, @NonNull EditText etRemark, @NonNull ImageView ivClose,
      @NonNull TagFlowLayout remakeLayout, @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.addRemark = addRemark;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.remakeLayout = remakeLayout;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, not a parent, even when inflate attached it to
    // one.
    return rootView;
  }

  @NonNull
  public static OrderRemarkWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRemarkWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below so that bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.order_remark_window, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRemarkWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is add_remark, et_remark, iv_close, remake_layout, submit, title; with both
    // iv_close and submit absent, id is R.id.iv_close when the block is left, and that is the name
    // in the error.
    missingId: {
      id = R.id.add_remark;
      TextView addRemark = ViewBindings.findChildViewById(rootView, id);
      if (addRemark == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.remake_layout;
      // The TagFlowLayout type is checked only by the cast on assignment, so a plain view under
      // remake_layout throws ClassCastException, not the missing-view error.
      TagFlowLayout remakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (remakeLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root cast can still throw
      // if the layout root is not a ConstraintLayout.
      return new OrderRemarkWindowBinding((ConstraintLayout) rootView, addRemark, etRemark, ivClose,
          remakeLayout, submit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
