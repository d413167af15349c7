/*
 * Declares the typed views of the default shop car item layout for the data binding library. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout resource, and those calls build the concrete binding instance. The
 * non-deprecated overloads only add DataBindingUtil's default component. The four public final
 * fields are assigned once in the protected constructor and refer to views inside the bound
 * hierarchy.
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

public abstract class ItemDefaultShopCarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. The four view
   * references come from whoever constructs the concrete binding.
   */
  protected ItemDefaultShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView ivChoose, TextView tvGoodsAmount,
      TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivChoose = ivChoose;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static ItemDefaultShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefaultShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding. root and attachToRoot have the
    // same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemDefaultShopCarBinding>inflateInternal(inflater, R.layout.item_default_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDefaultShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefaultShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container, the root view gets no parent-specific layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemDefaultShopCarBinding>inflateInternal(inflater, R.layout.item_default_shop_car, null, false, component);
  }

  public static ItemDefaultShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDefaultShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the result is cast. The layout id
    // passed along identifies which layout the view was inflated from.
    return (ItemDefaultShopCarBinding)bind(component, view, R.layout.item_default_shop_car);
  }
}
