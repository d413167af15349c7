/*
 * Gives typed access to the two views of the fragment_order_manager_container layout, a
 * FragmentContainerView and a CommonTabLayout. Callers either inflate that layout or bind a view
 * already inflated from it. Each short factory overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a component. That
 * overload hands the layout id to ViewDataBinding, so the returned binding has both view fields
 * set.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.flyco.tablayout.CommonTabLayout;
import com.quanelin.android.qmshopassistant.R;

public abstract class FragmentOrderManagerContainerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final CommonTabLayout tabFilter;

  /**
   * Called by a concrete subclass once the view tree has been searched, so both views arrive
   * already found; _localFieldCount is how many observable fields the parent class tracks for
   * change callbacks.
   */
  protected FragmentOrderManagerContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView flContainer, CommonTabLayout tabFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tabFilter = tabFilter;
  }

  @NonNull
  public static FragmentOrderManagerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_manager_container, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderManagerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new view is not added
    // to it, following LayoutInflater rules.
    return ViewDataBinding.<FragmentOrderManagerContainerBinding>inflateInternal(inflater, R.layout.fragment_order_manager_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderManagerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_manager_container, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderManagerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent layout parameters apply and nothing is attached, so the caller
    // must add the returned root view to a parent itself.
    return ViewDataBinding.<FragmentOrderManagerContainerBinding>inflateInternal(inflater, R.layout.fragment_order_manager_container, null, false, component);
  }

  public static FragmentOrderManagerContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOrderManagerContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_order_manager_container; the cast relies on that
    // layout id, because the parent's bind returns the binding type registered for it.
    return (FragmentOrderManagerContainerBinding)bind(component, view, R.layout.fragment_order_manager_container);
  }
}
