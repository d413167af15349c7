/*
 * Declares the data-binding type for the fragment_add_member layout, holding its eight named views
 * for use by code that works with it. The abstract class only stores the views; a concrete
 * subclass such as FragmentAddMemberBindingImpl fills them from the inflated view tree through the
 * protected constructor. The inflate and bind overloads that take no component fetch the default
 * one from DataBindingUtil and forward to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding, which inflates the layout or wraps the given view and picks the subclass.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.member.view.AddMemberItemView;

public abstract class FragmentAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemarkInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AddMemberItemView viewBirth;

  @NonNull
  public final AddMemberItemView viewEmail;

  @NonNull
  public final AddMemberItemView viewMobile;

  @NonNull
  public final AddMemberItemView viewName;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the subclass shown passes 0, so it tracks no
   * observable fields.
   */
  protected FragmentAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemarkInput, TextView tvCancel, TextView tvOk, TextView tvTitle,
      AddMemberItemView viewBirth, AddMemberItemView viewEmail, AddMemberItemView viewMobile,
      AddMemberItemView viewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemarkInput = etRemarkInput;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewBirth = viewBirth;
    this.viewEmail = viewEmail;
    this.viewMobile = viewMobile;
    this.viewName = viewName;
  }

  @NonNull
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding inflates fragment_add_member and returns the binding built for it; the
    // generic type only sets the return type.
    return ViewDataBinding.<FragmentAddMemberBinding>inflateInternal(inflater, R.layout.fragment_add_member, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentAddMemberBinding>inflateInternal(inflater, R.layout.fragment_add_member, null, false, component);
  }

  public static FragmentAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns its base type; the layout id tells
    // it which binding class to build.
    return (FragmentAddMemberBinding)bind(component, view, R.layout.fragment_add_member);
  }
}
