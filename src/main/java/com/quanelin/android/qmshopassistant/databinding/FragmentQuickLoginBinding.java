/*
 * Gives typed access to the views of the fragment_quick_login layout, including the project's own
 * InputPasswordView and QuickLoginKeyBoard widgets. inflate builds the tree and passes its root to
 * bind. bind finds ten descendants by id, in order, and then builds the binding through the
 * private constructor. A missing view aborts binding with an exception that names its resource id,
 * so a constructed instance has every field set.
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
import com.quanelin.android.qmshopassistant.login.quickloginkeyboard.QuickLoginKeyBoard;
import com.quanelin.android.qmshopassistant.widget.InputPasswordView;

public final class FragmentQuickLoginBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChooseUserInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final InputPasswordView pswView;

  @NonNull
  public final ConstraintLayout rlKeyboard;

  @NonNull
  public final QuickLoginKeyBoard rvKeyboard;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvInputSixQuickPwd;

  @NonNull
  public final TextView tvSwitchAccount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reachable only from bind. Every reference passed in has already been found non-null.
   */
  private FragmentQuickLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChooseUserInfo, @NonNull ImageView ivArrow,
      @NonNull InputPasswordView pswView, @NonNull ConstraintLayout rlKeyboard,
      @NonNull QuickLoginKeyBoard rvKeyboard, @NonNull TextView tvAccount,
      @NonNull TextView tvInputSixQuickPwd, @NonNull TextView tvSwitchAccount,
      @NonNull TextView tvTips, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clChooseUserInfo = clChooseUserInfo;
    this.ivArrow = ivArrow;
    this.pswView = pswView;
    this.rlKeyboard = rlKeyboard;
    this.rvKeyboard = rvKeyboard;
    this.tvAccount = tvAccount;
    this.tvInputSixQuickPwd = tvInputSixQuickPwd;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind. It is unattached unless inflate was asked to
    // attach it.
    return rootView;
  }

  @NonNull
  public static FragmentQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout root that bind casts. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_quick_login, parent, false);
    if (attachToParent) {
      // Manual attachment keeps the returned binding tied to the layout root. This branch needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_choose_user_info;
      ConstraintLayout clChooseUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clChooseUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.pswView;
      // The lookup is typed to the project's own view classes. If the view carrying this id is of
      // another class, the assignment throws ClassCastException instead of reaching the missing-id
      // error.
      InputPasswordView pswView = ViewBindings.findChildViewById(rootView, id);
      if (pswView == null) {
        break missingId;
      }

      id = R.id.rl_keyboard;
      ConstraintLayout rlKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyboard == null) {
        break missingId;
      }

      id = R.id.rv_keyboard;
      QuickLoginKeyBoard rvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_input_six_quick_pwd;
      TextView tvInputSixQuickPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvInputSixQuickPwd == null) {
        break missingId;
      }

      id = R.id.tv_switch_account;
      TextView tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout, and the cast runs only after all ten
      // lookups succeed.
      return new FragmentQuickLoginBinding((ConstraintLayout) rootView, clChooseUserInfo, ivArrow,
          pswView, rlKeyboard, rvKeyboard, tvAccount, tvInputSixQuickPwd, tvSwitchAccount, tvTips,
          tvUserName);
    }
    // Maps the id that failed back to its package:id/entry name for the exception message. For
    // example, a missing tv_tips is reported under a name ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
