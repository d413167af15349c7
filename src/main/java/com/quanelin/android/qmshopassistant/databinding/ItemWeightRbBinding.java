/*
 * Exposes a data-bound layout whose root is a single RadioButton and whose only bindable variable
 * is a string item. Every inflate and bind factory ends in the library's inflateInternal or bind
 * with the item_weight_rb layout. The concrete subclass implements setItem, which stores the value
 * and schedules the text update.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.qmshopassistant.R;

public abstract class ItemWeightRbBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rb;

  /**
   * Holds the value last passed to setItem, and getItem returns it unchanged, so it stays null
   * until a value is set.
   */
  @Bindable
  protected String mItem;

  protected ItemWeightRbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb = rb;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWeightRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the library's default binding component, so both inflate
    // paths reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeightRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeightRbBinding>inflateInternal(inflater, R.layout.item_weight_rb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeightRbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeightRbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is created detached and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemWeightRbBinding>inflateInternal(inflater, R.layout.item_weight_rb, null, false, component);
  }

  public static ItemWeightRbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeightRbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding type to this class.
    return (ItemWeightRbBinding)bind(component, view, R.layout.item_weight_rb);
  }
}
