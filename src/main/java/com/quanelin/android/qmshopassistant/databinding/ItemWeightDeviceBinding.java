/*
 * Binding for one weighing-device row inside a swipe layout, exposing the row container,
 * connection-status text, delete text and device-name text, plus a bindable scale model. The
 * subclass implements setScaleModel and writes the device name from that model into tvDeviceName.
 * Every inflate and bind overload goes through ViewDataBinding with R.layout.item_weight_device,
 * using either the default component or a caller-supplied one.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.eslayout.EasySwipeLayout;
import com.quanelin.android.qmshopassistant.R;
import com.quanelin.zqtoolkit.config.QmScaleModelValue;

public abstract class ItemWeightDeviceBinding extends ViewDataBinding {
  @Bindable
  protected QmScaleModelValue mScaleModel;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final EasySwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvConnectStatus;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * The five views are passed already resolved from the inflated layout.
   */
  protected ItemWeightDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, EasySwipeLayout swipeLayout, AppCompatTextView tvConnectStatus,
      TextView tvDel, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.swipeLayout = swipeLayout;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDel = tvDel;
    this.tvDeviceName = tvDeviceName;
  }

  /**
   * The subclass stores the model, marks the binding dirty and requests a rebind, so the device
   * name follows the new model.
   */
  public abstract void setScaleModel(@Nullable QmScaleModelValue scaleModel);

  @Nullable
  public QmScaleModelValue getScaleModel() {
    // May be null until a model is set.
    return mScaleModel;
  }

  @NonNull
  public static ItemWeightDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the concrete binding from the layout id; attachToRoot decides whether the root is
    // added to root.
    return ViewDataBinding.<ItemWeightDeviceBinding>inflateInternal(inflater, R.layout.item_weight_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeightDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached: no parent and no attach.
    return ViewDataBinding.<ItemWeightDeviceBinding>inflateInternal(inflater, R.layout.item_weight_device, null, false, component);
  }

  public static ItemWeightDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeightDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_weight_device, otherwise the cast fails.
    return (ItemWeightDeviceBinding)bind(component, view, R.layout.item_weight_device);
  }
}
