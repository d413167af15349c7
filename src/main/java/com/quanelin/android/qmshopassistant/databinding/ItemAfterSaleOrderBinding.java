/*
 * Declares the data-binding class for the item_after_sale_order layout: seven view fields that a
 * subclass passes through the protected constructor. Every static factory funnels into the
 * data-binding library with this layout's ID. The factories use DataBindingUtil's default
 * component unless one is passed in, and the library returns the binding it maps to that layout.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.qmshopassistant.R;

public abstract class ItemAfterSaleOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvAfterSaleStatus;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvRefundTailNum;

  @NonNull
  public final TextView tvRefundType;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to the ViewDataBinding constructor,
   * and the seven views are stored as given.
   */
  protected ItemAfterSaleOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvAfterSaleStatus, TextView tvOrderStatus,
      TextView tvOrderTitle, TextView tvPayMoney, TextView tvRefundTailNum, TextView tvRefundType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvAfterSaleStatus = tvAfterSaleStatus;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPayMoney = tvPayMoney;
    this.tvRefundTailNum = tvRefundTailNum;
    this.tvRefundType = tvRefundType;
  }

  @NonNull
  public static ItemAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point: supplies DataBindingUtil's default component and defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by ID through DataBindingUtil and binds it, honouring
    // root and attachToRoot as LayoutInflater does.
    return ViewDataBinding.<ItemAfterSaleOrderBinding>inflateInternal(inflater, R.layout.item_after_sale_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the root is neither attached nor given
    // parent layout params.
    return ViewDataBinding.<ItemAfterSaleOrderBinding>inflateInternal(inflater, R.layout.item_after_sale_order, null, false, component);
  }

  @NonNull
  public static ItemAfterSaleOrderBinding bind(@NonNull View view) {
    // Supplies the default component, just as the non-deprecated inflate methods do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterSaleOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding chosen by layout ID, and this cast narrows it
    // to this type.
    return (ItemAfterSaleOrderBinding)bind(component, view, R.layout.item_after_sale_order);
  }
}
