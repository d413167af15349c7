/*
 * Inflates the pop_pwd_set layout, or wraps a copy of it that is already inflated, and exposes its
 * twelve required descendant views as typed, non-null public fields. Both inflate overloads pass
 * their result to bind. bind looks up each view by ID in a fixed order and throws as soon as one
 * is absent. Otherwise it hands every view it found to the private constructor in a single call.
 * The binding holds nothing beyond these references, so it describes only the one view tree it was
 * built from.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;

public final class PopPwdSetBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the exact view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ScanEditText etCode;

  @NonNull
  public final ScanEditText etPhone;

  @NonNull
  public final ScanEditText etPwd;

  @NonNull
  public final ScanEditText etPwdAgain;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvSkipThisTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGap;

  private PopPwdSetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull TextView btnSendCode,
      @NonNull ConstraintLayout clContent, @NonNull ScanEditText etCode,
      @NonNull ScanEditText etPhone, @NonNull ScanEditText etPwd, @NonNull ScanEditText etPwdAgain,
      @NonNull TextView tvBalanceLabel, @NonNull TextView tvSkipThisTime, @NonNull TextView tvTitle,
      @NonNull View vGap) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnSendCode = btnSendCode;
    this.clContent = clContent;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvSkipThisTime = tvSkipThisTime;
    this.tvTitle = tvTitle;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is never attached
    // anywhere. The caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. A non-null parent is still used to resolve the root's layout_ attributes into
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.pop_pwd_set, parent, false);
    // Attaching is done by hand after inflation. A true flag needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, not only one from inflate. The root must
   * itself be a ConstraintLayout, or the cast in the return throws ClassCastException even after
   * every lookup has passed.
   */
  @NonNull
  public static PopPwdSetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookups run in alphabetical ID order, so when several views are missing only the first one
    // in that order is reported. For example, if et_code and tv_title are both absent, the error
    // names et_code.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_code;
      ScanEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ScanEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      ScanEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      ScanEditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.tv_balance_label;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_skip_this_time;
      TextView tvSkipThisTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipThisTime == null) {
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

      // Reached only when all twelve lookups returned a view, so no argument here can be null.
      return new PopPwdSetBinding((ConstraintLayout) rootView, btnCancel, btnOk, btnSendCode,
              clContent, etCode, etPhone, etPwd, etPwdAgain, tvBalanceLabel, tvSkipThisTime,
              tvTitle, vGap);
    }
    // id still holds the lookup that failed, so the message names that exact view, e.g.
    // "com.quanelin.android.qmshopassistant:id/et_code".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a layout that drifts from this binding
    // shows up at runtime on the first bind, not at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
