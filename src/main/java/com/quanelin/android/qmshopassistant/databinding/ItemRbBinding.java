/*
 * Declares the abstract data-binding holder for the item_rb layout, which exposes one RadioButton
 * and one bindable String item. The concrete subclass implements setItem, which stores the value
 * in mItem and schedules a rebind, and getItem reads mItem back. Instances are created through
 * ViewDataBinding.inflateInternal or bind, using the default component unless one is supplied.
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

public abstract class ItemRbBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rb;

  /**
   * The subclass's setItem writes this field. It is null until set, and null is also an accepted
   * value.
   */
  @Bindable
  protected String mItem;

  protected ItemRbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RadioButton rb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb = rb;
  }

  /**
   * Implementations store the value in mItem and queue a rebind, so the view changes on the next
   * binding pass rather than at once.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rb and returns it as this abstract type.
    return ViewDataBinding.<ItemRbBinding>inflateInternal(inflater, R.layout.item_rb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRbBinding>inflateInternal(inflater, R.layout.item_rb, null, false, component);
  }

  public static ItemRbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRbBinding)bind(component, view, R.layout.item_rb);
  }
}
