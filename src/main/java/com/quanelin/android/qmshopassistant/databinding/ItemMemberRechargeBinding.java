/*
 * Wraps one inflated item_member_recharge layout and exposes its ConstraintLayout root, an
 * ImageView and three TextViews. Both inflate overloads end in bind; bind can also be given an
 * already inflated view. bind checks each child in a fixed order and, on the first absent one,
 * reports that view's resource name in a NullPointerException. clContent is not a child view: it
 * is the root itself.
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

public final class ItemMemberRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvFaceValue;

  @NonNull
  public final TextView tvYuan;

  private ItemMemberRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivExplain,
      @NonNull TextView tvExplain, @NonNull TextView tvFaceValue, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivExplain = ivExplain;
    this.tvExplain = tvExplain;
    this.tvFaceValue = tvFaceValue;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberRechargeBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    missingId: {
      // No lookup runs for clContent because it is the root view, so clContent, rootView and
      // getRoot() are one object and id is not touched. If the layout's root is not a
      // ConstraintLayout, this cast throws ClassCastException before any child is searched.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Children are checked in field order. If both tv_explain and tv_yuan are absent, the block
      // exits at tv_explain, so the exception names only tv_explain.
      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_face_value;
      TextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      return new ItemMemberRechargeBinding((ConstraintLayout) rootView, clContent, ivExplain,
          tvExplain, tvFaceValue, tvYuan);
    }
    // getResourceName turns the int id into its full name in the form package:id/entry, so the
    // message shows a readable view name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
