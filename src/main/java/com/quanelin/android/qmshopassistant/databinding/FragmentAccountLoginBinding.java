/*
 * Keeps the login form's views: the account and password inputs, the protocol checkbox with its
 * text, and the login control, which is a TextView rather than a Button. bind finds et_account,
 * et_account_pwd, btn_login, cb_protocol and tv_protocol in that order and throws on the first one
 * missing. inflate inflates the layout and passes its root to bind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quanelin.android.qmshopassistant.R;

/**
 * View binding for R.layout.fragment_account_login: account, password, terms and the login button.
 */
public final class FragmentAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAccountPwd;

  /**
   * Because Button extends TextView, a Button with this id in the layout would also satisfy this
   * type. A view of an unrelated type fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final TextView tvProtocol;

  private FragmentAccountLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount, @NonNull EditText etAccountPwd, @NonNull TextView btnLogin, @NonNull CheckBox cbProtocol, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etAccountPwd = etAccountPwd;
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root; addView below does when asked. attachToParent true
    // therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoginBinding bind(@NonNull View rootView) {
    // The id set before each lookup is what the failure message reports. With cb_protocol absent,
    // three views are found first and the message names cb_protocol.
    int id;
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_account_pwd;
      EditText etAccountPwd = ViewBindings.findChildViewById(rootView, id);
      if (etAccountPwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }
      // Reached only with all five views found; the root must be a LinearLayout for the cast.
      return new FragmentAccountLoginBinding((LinearLayout) rootView, etAccount, etAccountPwd, btnLogin, cbProtocol, tvProtocol);
    }
    // Builds the message from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
