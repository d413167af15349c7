/*
 * Binds the password-verification layout to typed references. inflate() builds the tree from
 * R.layout.fragment_member_verify_pwd and hands it to bind(), which finds the input field, the
 * cancel text, the error-message text and the OK text, then wraps them with the LinearLayout root.
 * Callers can either inflate through this class or pass an already inflated root to bind(). Both
 * paths end in bind's lookups, so a layout that lacks any of these IDs fails there.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentMemberVerifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwdInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvOk;

  private FragmentMemberVerifyPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPwdInput, @NonNull TextView tvCancel, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etPwdInput = etPwdInput;
    this.tvCancel = tvCancel;
    this.tvErrorMsg = tvErrorMsg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberVerifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without a parent to build LayoutParams
    // from, so whoever adds the root later supplies its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberVerifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_verify_pwd, parent, false);
    // The view is inflated unattached and added here by hand. If attachToParent is true and parent
    // is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberVerifyPwdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_pwd_input;
      EditText etPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (etPwdInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMemberVerifyPwdBinding((LinearLayout) rootView, etPwdInput, tvCancel,
          tvErrorMsg, tvOk);
    }
    // id still holds the last ID tried, which is the missing one. For example, with tv_cancel
    // absent, the message ends in "<package>:id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
