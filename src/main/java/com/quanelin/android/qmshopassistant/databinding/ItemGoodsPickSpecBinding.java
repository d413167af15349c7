/*
 * Binds the item_goods_pick_spec layout: a ConstraintLayout root holding a TextView named btnSpec,
 * a second ConstraintLayout, two ImageViews and a price TextView. inflate builds the tree and
 * hands it to bind. bind finds each child by id and stops at the first one it cannot find. clSpec
 * is the only field that is not looked up, because it is the root itself.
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

public final class ItemGoodsPickSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSpec;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clSpec;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivUnavailable;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this private constructor, and it passes the root twice, as rootView and as
   * clSpec.
   */
  private ItemGoodsPickSpecBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSpec,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clSpec,
      @NonNull ImageView ivDefault, @NonNull ImageView ivUnavailable, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnSpec = btnSpec;
    this.clRight = clRight;
    this.clSpec = clSpec;
    this.ivDefault = ivDefault;
    this.ivUnavailable = ivUnavailable;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsPickSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPickSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root, because attachToRoot is
    // false. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_goods_pick_spec, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException from
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPickSpecBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_spec;
      // findChildViewById searches only the views below rootView, so a view with this id outside
      // this row's tree is not found.
      TextView btnSpec = ViewBindings.findChildViewById(rootView, id);
      if (btnSpec == null) {
        break missingId;
      }

      id = R.id.cl_right;
      // cl_right is found below the root, so clRight is a child ConstraintLayout, separate from
      // clSpec.
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      // The root needs no lookup, and clSpec is the same object getRoot returns. This cast throws
      // ClassCastException if the root is not a ConstraintLayout. id still holds cl_right here,
      // but nothing can break out before the next lookup sets it again.
      ConstraintLayout clSpec = (ConstraintLayout) rootView;

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_unavailable;
      ImageView ivUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (ivUnavailable == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reaching this line means all five looked-up children were found.
      return new ItemGoodsPickSpecBinding((ConstraintLayout) rootView, btnSpec, clRight, clSpec,
          ivDefault, ivUnavailable, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
