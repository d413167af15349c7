/*
 * Declares the data-binding contract for the rv_font_manager_item layout: an included
 * download-status binding and two TextViews. Every inflate and bind overload forwards to
 * ViewDataBinding, using the default component from DataBindingUtil unless a component is passed
 * in. The class is abstract, and RvFontManagerItemBindingImpl extends it and performs the view
 * mapping.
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

public abstract class RvFontManagerItemBinding extends ViewDataBinding {
  /**
   * Holds a binding object for an included layout rather than a View, so its own fields give
   * access to the included views.
   */
  @NonNull
  public final ItemDownloadStatusBinding clProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperation;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks;
   * RvFontManagerItemBindingImpl passes 0.
   */
  protected RvFontManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDownloadStatusBinding clProgress, TextView tvName, TextView tvOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
  }

  @NonNull
  public static RvFontManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RvFontManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<RvFontManagerItemBinding>inflateInternal(inflater, R.layout.rv_font_manager_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvFontManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RvFontManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached view without parent layout params.
    return ViewDataBinding.<RvFontManagerItemBinding>inflateInternal(inflater, R.layout.rv_font_manager_item, null, false, component);
  }

  public static RvFontManagerItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RvFontManagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, then casts the result to
    // this type.
    return (RvFontManagerItemBinding)bind(component, view, R.layout.rv_font_manager_item);
  }
}
