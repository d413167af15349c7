/*
 * Declares the six views of the item_gift_card_order_list layout as public fields for use with the
 * data binding library. Instances come only from the static inflate and bind factories, which hand
 * the layout id to ViewDataBinding so the library picks the matching implementation. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), while those taking a
 * component explicitly are deprecated.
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

public abstract class ItemGiftCardOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivLogoType;

  @NonNull
  public final TextView tvAfterSaleStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvRefundTailNum;

  protected ItemGiftCardOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivLogoType, TextView tvAfterSaleStatus, TextView tvOrderTime,
      TextView tvPayMoney, TextView tvRefundTailNum) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the layout tracks.
    // It must be set before the view fields are used.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivLogoType = ivLogoType;
    this.tvAfterSaleStatus = tvAfterSaleStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPayMoney = tvPayMoney;
    this.tvRefundTailNum = tvRefundTailNum;
  }

  @NonNull
  public static ItemGiftCardOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike plain view bindings, this attaches to root through the library call itself, not
    // through a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCardOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, choosing the binding by the
    // layout id.
    return ViewDataBinding.<ItemGiftCardOrderListBinding>inflateInternal(inflater, R.layout.item_gift_card_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftCardOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCardOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftCardOrderListBinding>inflateInternal(inflater, R.layout.item_gift_card_order_list, null, false, component);
  }

  public static ItemGiftCardOrderListBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftCardOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Dispatches on the layout id. The cast relies on that id resolving to a binding of this type.
    return (ItemGiftCardOrderListBinding)bind(component, view, R.layout.item_gift_card_order_list);
  }
}
