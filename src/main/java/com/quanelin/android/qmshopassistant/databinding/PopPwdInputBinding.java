/*
 * Binds the pop_pwd_input layout, a ConstraintLayout root whose eight required children are a
 * ScanEditText input, five TextViews, an inner ConstraintLayout and a plain View. Callers get an
 * instance through inflate, which creates the tree and then calls bind, or through bind on an
 * existing tree. bind checks each id in declaration order and throws a NullPointerException naming
 * the first absent one, so every field of a returned instance is non-null.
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

public final class PopPwdInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The field type is ScanEditText; a view with id et_pwd_input of another class makes bind throw
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final ScanEditText etPwdInput;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvSkipThisTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGap;

  private PopPwdInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull ConstraintLayout clContent,
      @NonNull ScanEditText etPwdInput, @NonNull TextView tvBalanceLabel,
      @NonNull TextView tvSkipThisTime, @NonNull TextView tvTitle, @NonNull View vGap) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clContent = clContent;
    this.etPwdInput = etPwdInput;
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
  public static PopPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left false and done by hand
    // below, so attachToParent true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_pwd_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPwdInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With btn_ok absent, btn_cancel resolves, id becomes R.id.btn_ok, the break skips the
      // remaining six lookups, and the message names btn_ok.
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

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_pwd_input;
      ScanEditText etPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (etPwdInput == null) {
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
      // vGap is a plain View, so only its presence is checked, not its class.
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // before any binding is returned.
      return new PopPwdInputBinding((ConstraintLayout) rootView, btnCancel, btnOk, clContent,
          etPwdInput, tvBalanceLabel, tvSkipThisTime, tvTitle, vGap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
