/*
 * Binds the include_setting_combo_expand layout, a ConstraintLayout holding four image views and
 * four text views, to typed public fields. inflate builds the view tree and passes its root to
 * bind. bind checks each child by id and only then calls the private constructor. The root itself
 * is exposed twice, through getRoot and as clContent, so code can use either name for the same
 * view.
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

public final class IncludeSettingComboExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to it rather than looking up a child, so
   * changes through clContent and getRoot() reach one view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeftCheck;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightCheck;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private IncludeSettingComboExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivLeft,
      @NonNull ImageView ivLeftCheck, @NonNull ImageView ivRight, @NonNull ImageView ivRightCheck,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLeft = ivLeft;
    this.ivLeftCheck = ivLeftCheck;
    this.ivRight = ivRight;
    this.ivRightCheck = ivRightCheck;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingComboExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingComboExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the layout's root;
    // attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_setting_combo_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingComboExpandBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // There is no lookup for clContent, so it can never be the reported missing id; a root that
      // is not a ConstraintLayout fails this cast with ClassCastException before any child lookup.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // id is updated before each lookup, so a break leaves it naming exactly the view that
      // failed; for example, if iv_right is missing, iv_left and iv_left_check were found first
      // and the message ends in id/iv_right.
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_left_check;
      ImageView ivLeftCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCheck == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_check;
      ImageView ivRightCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCheck == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeSettingComboExpandBinding((ConstraintLayout) rootView, clContent, ivLeft,
          ivLeftCheck, ivRight, ivRightCheck, tvLeft, tvRight, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
