/*
 * Declares the data-binding shape of the pop_forget_pwd layout: public fields for its views plus
 * one bindable ForgetPwdObservable, held in mObservable. The value is assigned through the
 * abstract setObservable, whose concrete form in PopForgetPwdBindingImpl keeps the views and the
 * observable in sync. The static inflate and bind overloads all funnel into ViewDataBinding's
 * inflateInternal or bind with this layout's id. They use DataBindingUtil's default component
 * unless one is passed.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.login.bean.observable.ForgetPwdObservable;
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;

public abstract class PopForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatCheckBox cbPwdStatus;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ScanEditText etCode;

  @NonNull
  public final ScanEditText etNewPwd;

  @NonNull
  public final ScanEditText etPhone;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lChooseCountryCode;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLeftCode;

  @NonNull
  public final TextView tvLeftNewPwd;

  @NonNull
  public final TextView tvLeftPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarmTips;

  /**
   * Written by setObservable in the subclass. getObservable returns it as is, so it is null until
   * one is set.
   */
  @Bindable
  protected ForgetPwdObservable mObservable;

  /**
   * _localFieldCount tells the base class how many observable objects this binding watches. The
   * subclass passes 1, for the single ForgetPwdObservable.
   */
  protected PopForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, MaterialButton btnSave, AppCompatCheckBox cbPwdStatus,
      ConstraintLayout cl, LinearLayout clContent, ScanEditText etCode, ScanEditText etNewPwd,
      ScanEditText etPhone, ImageView ivArrow, LinearLayout lChooseCountryCode,
      TextView tvCountryCode, TextView tvGetCode, TextView tvLeftCode, TextView tvLeftNewPwd,
      TextView tvLeftPhone, TextView tvTitle, TextView tvWarmTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cbPwdStatus = cbPwdStatus;
    this.cl = cl;
    this.clContent = clContent;
    this.etCode = etCode;
    this.etNewPwd = etNewPwd;
    this.etPhone = etPhone;
    this.ivArrow = ivArrow;
    this.lChooseCountryCode = lChooseCountryCode;
    this.tvCountryCode = tvCountryCode;
    this.tvGetCode = tvGetCode;
    this.tvLeftCode = tvLeftCode;
    this.tvLeftNewPwd = tvLeftNewPwd;
    this.tvLeftPhone = tvLeftPhone;
    this.tvTitle = tvTitle;
    this.tvWarmTips = tvWarmTips;
  }

  /**
   * PopForgetPwdBindingImpl's version also registers for the observable's change events and
   * schedules a rebind. Assigning mObservable directly would therefore leave the views stale.
   */
  public abstract void setObservable(@Nullable ForgetPwdObservable observable);

  @Nullable
  public ForgetPwdObservable getObservable() {
    return mObservable;
  }

  @NonNull
  public static PopForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for this layout id.
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<PopForgetPwdBinding>inflateInternal(inflater, R.layout.pop_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static PopForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach off gives a detached view tree, whose binding the caller owns.
    return ViewDataBinding.<PopForgetPwdBinding>inflateInternal(inflater, R.layout.pop_forget_pwd, null, false, component);
  }

  @NonNull
  public static PopForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id and the result is cast, so view is expected to come
    // from pop_forget_pwd.
    return (PopForgetPwdBinding)bind(component, view, R.layout.pop_forget_pwd);
  }
}
