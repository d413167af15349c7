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

/**
 * Abstract class, so instances come only from the inflate and bind methods below, which return a
 * concrete subclass the DataBinding library makes for fragment_test_data_binding.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentTestDataBindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTest;

  protected FragmentTestDataBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTest = tvTest;
  }

  @NonNull
  public static FragmentTestDataBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component. It may be null when none has been set, and the
    // deprecated overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to avoid compile errors.
   */
  @NonNull
  @Deprecated
  public static FragmentTestDataBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestDataBindingBinding>inflateInternal(inflater, R.layout.fragment_test_data_binding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestDataBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to avoid compile errors.
   */
  @NonNull
  @Deprecated
  public static FragmentTestDataBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is never attached, so the caller must add it to a container.
    return ViewDataBinding.<FragmentTestDataBindingBinding>inflateInternal(inflater, R.layout.fragment_test_data_binding, null, false, component);
  }

  public static FragmentTestDataBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to avoid compile errors.
   */
  @Deprecated
  public static FragmentTestDataBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_test_data_binding, because the lookup
    // goes by that layout id.
    return (FragmentTestDataBindingBinding)bind(component, view, R.layout.fragment_test_data_binding);
  }
}
