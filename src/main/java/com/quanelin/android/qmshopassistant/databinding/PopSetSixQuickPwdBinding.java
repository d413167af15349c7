/*
 * Binds the pop_set_six_quick_pwd layout: a cancel button, a VerificationCodeEditText, a title, a
 * tips text and an XKeyboard. inflate creates the view tree and delegates to bind, which looks up
 * these five ids in order. It passes them to the private constructor only when all are present,
 * otherwise it throws a NullPointerException naming the first absent id. The resulting object
 * holds final references, and getRoot gives the enclosing LinearLayout.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.widget.VerificationCodeEditText;
import com.quanelin.android.xwidget.XKeyboard;

/**
 * Binding for pop_set_six_quick_pwd.
 */
public final class PopSetSixQuickPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Typed as the app's own VerificationCodeEditText, so the view under et_input_pwd must be that
   * class or a subclass.
   */
  @NonNull
  public final VerificationCodeEditText etInputPwd;

  @NonNull
  public final TextView tvSetPwdTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as XKeyboard from the xwidget package; bind fails with ClassCastException if the view
   * under xkb has another type.
   */
  @NonNull
  public final XKeyboard xkb;

  private PopSetSixQuickPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull VerificationCodeEditText etInputPwd, @NonNull TextView tvSetPwdTitle,
      @NonNull TextView tvTips, @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etInputPwd = etInputPwd;
    this.tvSetPwdTitle = tvSetPwdTitle;
    this.tvTips = tvTips;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetSixQuickPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetSixQuickPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching is then done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_set_six_quick_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetSixQuickPwdBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btn_cancel, et_input_pwd, tv_set_pwd_title, tv_tips, xkb. The first null
    // breaks out, so with both tv_tips and xkb missing the error names tv_tips.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_input_pwd;
      VerificationCodeEditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd_title;
      TextView tvSetPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.xkb;
      XKeyboard xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopSetSixQuickPwdBinding((LinearLayout) rootView, btnCancel, etInputPwd,
          tvSetPwdTitle, tvTips, xkb);
    }
    // Turns the last attempted id into its resource name, e.g. <package>:id/xkb, so the failure
    // names the view rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
