/*
 * Declares the data-binding type for the fragment_bind_gift_card layout, exposing its cancel and
 * ok TextViews and three AddMemberItemView rows. The abstract class stores the views handed to its
 * protected constructor by a concrete subclass built from the inflated view tree. The inflate and
 * bind overloads without a component fill in DataBindingUtil's default component and forward to
 * the deprecated overloads. Those pass R.layout.fragment_bind_gift_card to ViewDataBinding.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.member.view.AddMemberItemView;

public abstract class FragmentBindGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final AddMemberItemView viewCardNo;

  @NonNull
  public final AddMemberItemView viewCardPwd;

  @NonNull
  public final AddMemberItemView viewMobile;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass may track.
   */
  protected FragmentBindGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvOk, AddMemberItemView viewCardNo, AddMemberItemView viewCardPwd,
      AddMemberItemView viewMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.viewCardNo = viewCardNo;
    this.viewCardPwd = viewCardPwd;
    this.viewMobile = viewMobile;
  }

  @NonNull
  public static FragmentBindGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default binding component and forwards to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding inflates the layout, attaching it to the parent only when attachToParent is
    // true.
    return ViewDataBinding.<FragmentBindGiftCardBinding>inflateInternal(inflater, R.layout.fragment_bind_gift_card, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBindGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // group.
    return ViewDataBinding.<FragmentBindGiftCardBinding>inflateInternal(inflater, R.layout.fragment_bind_gift_card, null, false, component);
  }

  public static FragmentBindGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its base type, so the result is cast; the layout id selects
    // which binding is created for the view.
    return (FragmentBindGiftCardBinding)bind(component, view, R.layout.fragment_bind_gift_card);
  }
}
