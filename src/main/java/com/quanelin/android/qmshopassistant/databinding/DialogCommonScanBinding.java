/*
 * Declares the typed view fields for the dialog_common_scan layout under data binding, not plain
 * view binding. The class is abstract, and instances come from ViewDataBinding's inflateInternal
 * and bind, which pick the concrete type for the layout. The inflate and bind overloads differ
 * only in whether a parent is given and whether a binding component is passed. The overloads
 * without a component fill in DataBindingUtil's default component. The fields are set once, by the
 * constructor a subclass calls.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.keyboard.StockNumberKeyBoardKeyBoard;
import com.quanelin.android.qmshopassistant.R;

public abstract class DialogCommonScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText etInputHint;

  @NonNull
  public final StockNumberKeyBoardKeyBoard keyboard;

  @NonNull
  public final LinearLayout partSearchMember;

  @NonNull
  public final TextView tvNoVipDesc;

  @NonNull
  public final TextView tvRegisterMember;

  @NonNull
  public final TextView tvStartCameraScan;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks. The view arguments arrive already resolved by the subclass, in the order its
   * constructor takes them from its bindings array.
   */
  protected DialogCommonScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clear, EditText etInputHint, StockNumberKeyBoardKeyBoard keyboard,
      LinearLayout partSearchMember, TextView tvNoVipDesc, TextView tvRegisterMember,
      TextView tvStartCameraScan, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.etInputHint = etInputHint;
    this.keyboard = keyboard;
    this.partSearchMember = partSearchMember;
    this.tvNoVipDesc = tvNoVipDesc;
    this.tvRegisterMember = tvRegisterMember;
    this.tvStartCameraScan = tvStartCameraScan;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching is left to the data-binding
    // inflater, so attachToRoot is passed straight through instead of being handled with addView.
    return ViewDataBinding.<DialogCommonScanBinding>inflateInternal(inflater, R.layout.dialog_common_scan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the four-argument overload, but with no parent and no attaching.
    return ViewDataBinding.<DialogCommonScanBinding>inflateInternal(inflater, R.layout.dialog_common_scan, null, false, component);
  }

  @NonNull
  public static DialogCommonScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind takes the component first. The cast relies on the binding
    // registered for dialog_common_scan being of this type.
    return (DialogCommonScanBinding) bind(component, view, R.layout.dialog_common_scan);
  }
}
