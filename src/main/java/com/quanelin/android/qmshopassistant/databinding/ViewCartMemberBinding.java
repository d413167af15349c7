/*
 * Holds typed references to the views of the view_cart_member layout, so callers reach them
 * without their own lookups. An instance comes from one of the inflate overloads, which inflate
 * the layout and hand its root to bind, or from calling bind directly on a root that is already
 * inflated. bind looks up ten required children by id and builds the instance only when every one
 * is found. The root itself fills both rootView and clCartMember, so those two fields always refer
 * to the same ConstraintLayout.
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

public final class ViewCartMemberBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind assigns the same object to clCartMember.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final ConstraintLayout clCartMember;

  /**
   * Unlike clCartMember, this is a child looked up by the cl_member id rather than the root.
   */
  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMemberAvatar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPhone;

  @NonNull
  public final TextView tvMemberTag;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ViewCartMemberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull TextView btnLoginOut, @NonNull ConstraintLayout clCartMember,
      @NonNull ConstraintLayout clMember, @NonNull ImageView ivArrow,
      @NonNull ImageView ivMemberAvatar, @NonNull TextView tvBalance,
      @NonNull TextView tvMemberLevel, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberPhone, @NonNull TextView tvMemberTag) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginOut = btnLoginOut;
    this.clCartMember = clCartMember;
    this.clMember = clMember;
    this.ivArrow = ivArrow;
    this.ivMemberAvatar = ivMemberAvatar;
    this.tvBalance = tvBalance;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
    this.tvMemberTag = tvMemberTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build the root's layout params from, and the
   * result stays detached.
   */
  @NonNull
  public static ViewCartMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, because with true
    // the inflater would return the parent rather than this layout's root, and bind would then run
    // on the wrong view. parent is still passed so the root gets layout params that suit it. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.view_cart_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a search returns null and control
    // breaks out of this block, id still names the view that was not found. Searches run in field
    // order: if both iv_arrow and tv_balance are absent, the error names iv_arrow.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_out;
      TextView btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since findChildViewById looks only below the
      // root; the cast throws ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout clCartMember = (ConstraintLayout) rootView;

      id = R.id.cl_member;
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_member_avatar;
      ImageView ivMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberAvatar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_member_level;
      TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_phone;
      TextView tvMemberPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPhone == null) {
        break missingId;
      }

      id = R.id.tv_member_tag;
      TextView tvMemberTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTag == null) {
        break missingId;
      }

      return new ViewCartMemberBinding((ConstraintLayout) rootView, btnLogin, btnLoginOut,
          clCartMember, clMember, ivArrow, ivMemberAvatar, tvBalance, tvMemberLevel, tvMemberName,
          tvMemberPhone, tvMemberTag);
    }
    // getResourceName turns the int id into a package:type/entry string ending in, for example,
    // id/tv_member_tag, and that string completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
