/*
 * Binds the member-recharge layout to typed references for ten child views and its
 * ConstraintLayout root. The inflate overloads inflate the layout resource and pass its root to
 * bind, and bind can also be called on an existing tree. bind checks each view by id in
 * declaration order and builds the object only when all are present; otherwise it throws, naming
 * the first id it could not find.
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

public final class FragmentMemberRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and non-null for the life of the object, because the
   * constructor runs only after all ten lookups succeed.
   */
  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRechargeLabel;

  /**
   * Only bind calls this; the argument order mirrors the field order.
   */
  private FragmentMemberRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRecharge, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull RecyclerView rv, @NonNull TextView tvBack, @NonNull TextView tvLevel,
      @NonNull TextView tvPhone, @NonNull TextView tvRechargeLabel) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.clBottom = clBottom;
    this.clHeader = clHeader;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvBack = tvBack;
    this.tvLevel = tvLevel;
    this.tvPhone = tvPhone;
    this.tvRechargeLabel = tvRechargeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from its XML attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout root
    // itself; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_member_recharge, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Any break leaves the block with id naming the view that was absent; falling through to the
    // return means none were.
    missingId: {
      id = R.id.btn_recharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_recharge_label;
      TextView tvRechargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentMemberRechargeBinding((ConstraintLayout) rootView, btnRecharge, clBottom,
          clHeader, ivAvatar, ivBack, rv, tvBack, tvLevel, tvPhone, tvRechargeLabel);
    }
    // For example, a tree holding every view except tv_phone passes eight lookups and breaks at
    // the ninth with id equal to R.id.tv_phone, and the message carries that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
