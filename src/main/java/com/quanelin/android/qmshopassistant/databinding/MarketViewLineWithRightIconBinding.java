/*
 * Declares the typed data-binding class for a row layout with a title, a content text and a
 * right-side icon inside a ConstraintLayout. The abstract class exposes the four views as fields,
 * while the Impl subclass supplies the binding logic. Each static inflate or bind overload either
 * takes the default binding component from DataBindingUtil or accepts one explicitly. All of them
 * end in ViewDataBinding's inflateInternal or bind with this layout id, and that call constructs
 * the concrete binding.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.qmshopassistant.R;

public abstract class MarketViewLineWithRightIconBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields it must track, and the
   * subclass passes in the views already resolved from the inflated tree.
   */
  protected MarketViewLineWithRightIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView ivRightIcon, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivRightIcon = ivRightIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MarketViewLineWithRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so this overload and the deprecated one share the same
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static MarketViewLineWithRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketViewLineWithRightIconBinding>inflateInternal(inflater, R.layout.market_view_line_with_right_icon, root, attachToRoot, component);
  }

  @NonNull
  public static MarketViewLineWithRightIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static MarketViewLineWithRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the rooted form with no parent and no attach, so the returned root carries no layout
    // params from a container.
    return ViewDataBinding.<MarketViewLineWithRightIconBinding>inflateInternal(inflater, R.layout.market_view_line_with_right_icon, null, false, component);
  }

  @NonNull
  public static MarketViewLineWithRightIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static MarketViewLineWithRightIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id; the cast assumes
    // the binding created for this layout id is of this class.
    return (MarketViewLineWithRightIconBinding)bind(component, view, R.layout.market_view_line_with_right_icon);
  }
}
