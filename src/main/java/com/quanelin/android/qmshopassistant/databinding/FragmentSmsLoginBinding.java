/*
 * Declares the data-binding base for the SMS login layout. It holds the layout's eleven views as
 * public final fields and one bindable SmsLoginObservable, and it offers static factories. Each
 * inflate or bind overload without a component argument takes DataBindingUtil's default component
 * and forwards to its deprecated twin. That twin asks ViewDataBinding to inflate or bind layout
 * fragment_sms_login. The concrete subclass FragmentSmsLoginBindingImpl must implement
 * setSmsLoginObservable, which is where changes to the observable reach the views.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.login.bean.observable.SmsLoginObservable;

public abstract class FragmentSmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGetCode;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clSmsLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageButton ibCleanPhone;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lChooseCountryCode;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvQuickLogin;

  /**
   * Read back by getSmsLoginObservable. In the shown code only the subclass setter assigns it, so
   * it stays null until that setter runs.
   */
  @Bindable
  protected SmsLoginObservable mSmsLoginObservable;

  /**
   * Stores views the subclass has already located. _localFieldCount tells ViewDataBinding how many
   * observed slots to track; the subclass passes 1, for the observable.
   */
  protected FragmentSmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGetCode, CheckBox cbProtocol, ConstraintLayout cl,
      ConstraintLayout clSmsLogin, EditText etPhone, ImageButton ibCleanPhone, ImageView ivArrow,
      LinearLayout lChooseCountryCode, TextView tvCountryCode, TextView tvProtocol,
      TextView tvQuickLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.cbProtocol = cbProtocol;
    this.cl = cl;
    this.clSmsLogin = clSmsLogin;
    this.etPhone = etPhone;
    this.ibCleanPhone = ibCleanPhone;
    this.ivArrow = ivArrow;
    this.lChooseCountryCode = lChooseCountryCode;
    this.tvCountryCode = tvCountryCode;
    this.tvProtocol = tvProtocol;
    this.tvQuickLogin = tvQuickLogin;
  }

  /**
   * Implementations must register the new value for change callbacks as well as store it in
   * mSmsLoginObservable.
   */
  public abstract void setSmsLoginObservable(@Nullable SmsLoginObservable smsLoginObservable);

  @Nullable
  public SmsLoginObservable getSmsLoginObservable() {
    return mSmsLoginObservable;
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return the inflated root unattached to any parent.
    return ViewDataBinding.<FragmentSmsLoginBinding>inflateInternal(inflater, R.layout.fragment_sms_login, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentSmsLoginBinding>inflateInternal(inflater, R.layout.fragment_sms_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSmsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentSmsLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view came from fragment_sms_login, so that the binding found for
    // it is this type.
    return (FragmentSmsLoginBinding)bind(bindingComponent, view, R.layout.fragment_sms_login);
  }
}
