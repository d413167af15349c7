/*
 * Exposes the radio button of the item_voice_rb layout through the data-binding route, where the
 * binding instance is created by ViewDataBinding from the layout id. Every inflate and bind
 * overload funnels into inflateInternal or ViewDataBinding.bind with R.layout.item_voice_rb,
 * either with the component from DataBindingUtil.getDefaultComponent or with one supplied by the
 * caller.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.qmshopassistant.R;

public abstract class ItemVoiceRbBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rb;

  /**
   * _localFieldCount tells the base class how many observable fields to track for this layout.
   */
  protected ItemVoiceRbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb = rb;
  }

  @NonNull
  public static ItemVoiceRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation are delegated to ViewDataBinding, which returns an instance
    // of the concrete binding for this layout.
    return ViewDataBinding.<ItemVoiceRbBinding>inflateInternal(inflater, R.layout.item_voice_rb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceRbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the root is never attached here.
    return ViewDataBinding.<ItemVoiceRbBinding>inflateInternal(inflater, R.layout.item_voice_rb, null, false, component);
  }

  public static ItemVoiceRbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceRbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_voice_rb.
    return (ItemVoiceRbBinding)bind(component, view, R.layout.item_voice_rb);
  }
}
