/*
 * Binds the work-number permission layout. It exposes an AppCompatCheckBox, two EditTexts, an
 * ImageButton and a TextView, and holds the root twice, as rootView and as clAccountLogin. bind
 * looks up five ids in order and builds the binding only when all of them are present. inflate
 * creates the tree and delegates to bind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentWorkNumPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbPwdStatus;

  /**
   * Same object as rootView; bind never looks it up by id, so it cannot cause the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout clAccountLogin;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etWorkNo;

  @NonNull
  public final ImageButton ibCleanAccountName;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so instances come only from bind after its five lookups and the root cast have
   * succeeded.
   */
  private FragmentWorkNumPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbPwdStatus, @NonNull ConstraintLayout clAccountLogin,
      @NonNull EditText etPwd, @NonNull EditText etWorkNo,
      @NonNull ImageButton ibCleanAccountName, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.cbPwdStatus = cbPwdStatus;
    this.clAccountLogin = clAccountLogin;
    this.etPwd = etPwd;
    this.etWorkNo = etWorkNo;
    this.ibCleanAccountName = ibCleanAccountName;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkNumPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkNumPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachment happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_work_num_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkNumPermissionBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.cb_pwd_status;
      // The view under cb_pwd_status must be an AppCompatCheckBox or a subclass; otherwise this
      // generic assignment throws ClassCastException.
      AppCompatCheckBox cbPwdStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdStatus == null) {
        break missingId;
      }

      // The root is cast after cb_pwd_status is found. A non-ConstraintLayout root fails here with
      // ClassCastException, and the remaining four ids go unchecked.
      ConstraintLayout clAccountLogin = (ConstraintLayout) rootView;

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_work_no;
      EditText etWorkNo = ViewBindings.findChildViewById(rootView, id);
      if (etWorkNo == null) {
        break missingId;
      }

      id = R.id.ib_clean_account_name;
      ImageButton ibCleanAccountName = ViewBindings.findChildViewById(rootView, id);
      if (ibCleanAccountName == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as clAccountLogin.
      return new FragmentWorkNumPermissionBinding((ConstraintLayout) rootView, cbPwdStatus,
          clAccountLogin, etPwd, etWorkNo, ibCleanAccountName, tvLogin);
    }
    // Example: ib_clean_account_name is absent. cb_pwd_status, the root cast, et_pwd and
    // et_work_no all succeed, and id stays R.id.ib_clean_account_name, so the message ends with
    // package:id/ib_clean_account_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
