/*
 * Declares the typed view fields of the merchant refund pop and the two static entry points that
 * create it. The class is abstract. inflate and bind both hand the layout id and the default
 * component to the data-binding library, which produces the binding for that layout and returns it
 * under this type. The 43 fields are final and set once in the protected constructor. They mix
 * plain views with library widgets (FlexboxLayout, MaterialButton, SwitchCompat, NestedScrollView,
 * RecyclerView) and two app classes, NoAutoCheckedRadioButton and ScanEditText.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.quanelin.android.qmshopassistant.neworderManagerment.widget.NoAutoCheckedRadioButton;
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;
import com.quanelin.android.qmshopassistant.R;

/** The views of pop_order_merchant_refund (the merchant refund pop); PopOrderMerchantRefundBindingImpl fills them. */
public abstract class PopOrderMerchantRefundBinding extends ViewDataBinding {
  /**
   * Typed as the app's NoAutoCheckedRadioButton, not a stock RadioButton; arbShop below has the
   * same type.
   */
  @NonNull
  public final NoAutoCheckedRadioButton arbOrder;

  @NonNull
  public final NoAutoCheckedRadioButton arbShop;

  /**
   * Declared as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View btnMoneyCover;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * An app ScanEditText, the same type as etRefundMoney below.
   */
  @NonNull
  public final ScanEditText etDrawbackRemark;

  @NonNull
  public final ScanEditText etRefundMoney;

  @NonNull
  public final FrameLayout flDrawbackReason;

  /**
   * A ConstraintLayout, although flDrawbackReason above is a FrameLayout; code that casts by the
   * prefix would fail.
   */
  @NonNull
  public final ConstraintLayout flDrawbackRemark;

  @NonNull
  public final FlexboxLayout flTips;

  @NonNull
  public final ImageView ivArrowOrderState;

  @NonNull
  public final ImageView ivTipsError;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final ConstraintLayout lOrderLevel;

  @NonNull
  public final LinearLayout lShopLevel;

  @NonNull
  public final LinearLayout lSwitchLayout;

  @NonNull
  public final MaterialButton mbAll;

  @NonNull
  public final NestedScrollView nes;

  @NonNull
  public final RecyclerView rey;

  @NonNull
  public final RadioGroup rgChecked;

  @NonNull
  public final SwitchCompat swGoodsDestory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDrawbackMoneyTitle;

  @NonNull
  public final TextView tvDrawbackReasonTitle;

  @NonNull
  public final TextView tvDrawbackRemarkShuoming;

  @NonNull
  public final TextView tvDrawbackRemarkTitle;

  @NonNull
  public final TextView tvDrawbackTotal;

  @NonNull
  public final TextView tvDrawbackTotalTitle;

  @NonNull
  public final TextView tvDrawbackTypeTitle;

  /**
   * A CheckedTextView, so unlike the plain TextView fields it carries a checked state.
   */
  @NonNull
  public final CheckedTextView tvGoodsTitle;

  @NonNull
  public final TextView tvMaxNums;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvOrderRefundReason;

  @NonNull
  public final TextView tvRealPay;

  @NonNull
  public final TextView tvRealPayTitle;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNameTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  protected PopOrderMerchantRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoAutoCheckedRadioButton arbOrder,
      NoAutoCheckedRadioButton arbShop,
      View btnMoneyCover,
      ConstraintLayout clContent,
      ConstraintLayout clTips,
      ConstraintLayout clTop,
      ScanEditText etDrawbackRemark,
      ScanEditText etRefundMoney,
      FrameLayout flDrawbackReason,
      ConstraintLayout flDrawbackRemark,
      FlexboxLayout flTips,
      ImageView ivArrowOrderState,
      ImageView ivTipsError,
      LinearLayout lBottom,
      ConstraintLayout lOrderLevel,
      LinearLayout lShopLevel,
      LinearLayout lSwitchLayout,
      MaterialButton mbAll,
      NestedScrollView nes,
      RecyclerView rey,
      RadioGroup rgChecked,
      SwitchCompat swGoodsDestory,
      TextView tvCancel,
      TextView tvDrawbackMoneyTitle,
      TextView tvDrawbackReasonTitle,
      TextView tvDrawbackRemarkShuoming,
      TextView tvDrawbackRemarkTitle,
      TextView tvDrawbackTotal,
      TextView tvDrawbackTotalTitle,
      TextView tvDrawbackTypeTitle,
      CheckedTextView tvGoodsTitle,
      TextView tvMaxNums,
      TextView tvOrderNo,
      TextView tvOrderNoTitle,
      TextView tvOrderRefundReason,
      TextView tvRealPay,
      TextView tvRealPayTitle,
      TextView tvStoreName,
      TextView tvStoreNameTitle,
      TextView tvSure,
      TextView tvTips1,
      TextView tvTitle,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arbOrder = arbOrder;
    this.arbShop = arbShop;
    this.btnMoneyCover = btnMoneyCover;
    this.clContent = clContent;
    this.clTips = clTips;
    this.clTop = clTop;
    this.etDrawbackRemark = etDrawbackRemark;
    this.etRefundMoney = etRefundMoney;
    this.flDrawbackReason = flDrawbackReason;
    this.flDrawbackRemark = flDrawbackRemark;
    this.flTips = flTips;
    this.ivArrowOrderState = ivArrowOrderState;
    this.ivTipsError = ivTipsError;
    this.lBottom = lBottom;
    this.lOrderLevel = lOrderLevel;
    this.lShopLevel = lShopLevel;
    this.lSwitchLayout = lSwitchLayout;
    this.mbAll = mbAll;
    this.nes = nes;
    this.rey = rey;
    this.rgChecked = rgChecked;
    this.swGoodsDestory = swGoodsDestory;
    this.tvCancel = tvCancel;
    this.tvDrawbackMoneyTitle = tvDrawbackMoneyTitle;
    this.tvDrawbackReasonTitle = tvDrawbackReasonTitle;
    this.tvDrawbackRemarkShuoming = tvDrawbackRemarkShuoming;
    this.tvDrawbackRemarkTitle = tvDrawbackRemarkTitle;
    this.tvDrawbackTotal = tvDrawbackTotal;
    this.tvDrawbackTotalTitle = tvDrawbackTotalTitle;
    this.tvDrawbackTypeTitle = tvDrawbackTypeTitle;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMaxNums = tvMaxNums;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderRefundReason = tvOrderRefundReason;
    this.tvRealPay = tvRealPay;
    this.tvRealPayTitle = tvRealPayTitle;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameTitle = tvStoreNameTitle;
    this.tvSure = tvSure;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static PopOrderMerchantRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal receives the layout id and the default component from DataBindingUtil, so
    // the object returned is whatever binding the library maps to pop_order_merchant_refund, seen
    // through this abstract type.
    return ViewDataBinding.<PopOrderMerchantRefundBinding>inflateInternal(inflater, R.layout.pop_order_merchant_refund, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopOrderMerchantRefundBinding bind(@NonNull View view) {
    // The static ViewDataBinding.bind returns the general binding type, so the cast narrows it;
    // getDefaultComponent supplies whatever component was set through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return (PopOrderMerchantRefundBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_order_merchant_refund);
  }
}
