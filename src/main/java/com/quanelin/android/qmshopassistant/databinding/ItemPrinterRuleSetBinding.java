/*
 * Holds typed references to the six views of the item_printer_rule_set data-binding layout: a
 * switch, a frame, a progress bar and three text views. The class is abstract;
 * ViewDataBinding.inflateInternal and bind create the concrete binding for the layout id and pass
 * the views to the protected constructor. Each inflate and bind overload without a component
 * argument delegates to its deprecated twin with DataBindingUtil.getDefaultComponent(). All paths
 * therefore meet at the same two ViewDataBinding calls. The class declares no bindable variables,
 * so it only exposes views.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.qmshopassistant.R;

public abstract class ItemPrinterRuleSetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final SwitchCompat ivDeviceOpen;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvPrinterArea;

  @NonNull
  public final AppCompatTextView tvPrinterName;

  @NonNull
  public final TextView tvPrinterReceipt;

  /**
   * Subclasses pass in the views found while mapping the layout, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemPrinterRuleSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout flSwitch, @NonNull SwitchCompat ivDeviceOpen,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvPrinterArea,
      @NonNull AppCompatTextView tvPrinterName, @NonNull TextView tvPrinterReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSwitch = flSwitch;
    this.ivDeviceOpen = ivDeviceOpen;
    this.pbLoading = pbLoading;
    this.tvPrinterArea = tvPrinterArea;
    this.tvPrinterName = tvPrinterName;
    this.tvPrinterReceipt = tvPrinterReceipt;
  }

  @NonNull
  public static ItemPrinterRuleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrinterRuleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view, which the single-argument path
    // relies on.
    return ViewDataBinding.<ItemPrinterRuleSetBinding>inflateInternal(inflater, R.layout.item_printer_rule_set, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrinterRuleSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrinterRuleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves the same as inflate(inflater, null, false, component): the view is not attached
    // to any parent.
    return ViewDataBinding.<ItemPrinterRuleSetBinding>inflateInternal(inflater, R.layout.item_printer_rule_set, null, false, component);
  }

  public static ItemPrinterRuleSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrinterRuleSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view of this layout that is already inflated instead of inflating a new one, and
    // casts the result to this abstract type.
    return (ItemPrinterRuleSetBinding)bind(component, view, R.layout.item_printer_rule_set);
  }
}
