/*
 * Gives typed access to the views of the pop_order_choose_date layout and holds a bindable list of
 * strings for it. Unlike plain view binding, the view references arrive already resolved through
 * the protected constructor, which passes the component, root and local field count to
 * ViewDataBinding. Inflation and binding go through ViewDataBinding.inflateInternal and the
 * inherited static bind, keyed by this layout's id. The class is abstract: a subclass must supply
 * setPeriodList, while getPeriodList only reads the stored field.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.qmshopassistant.R;

import java.util.List;

public abstract class PopOrderChooseDateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final TextView rbRecentlyAMonth;

  @NonNull
  public final TextView rbRecentlyAWeek;

  @NonNull
  public final TextView rbToday;

  @NonNull
  public final TextView rbYesterday;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarnTips;

  @NonNull
  public final View view;

  /**
   * Backing value for getPeriodList. It stays null until a setter implementation stores a list.
   */
  @Bindable
  protected List<String> mPeriodList;

  protected PopOrderChooseDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, FrameLayout framelayout, ImageView ivArrow, LinearLayout lBottom,
      LinearLayout radioGroup, TextView rbRecentlyAMonth, TextView rbRecentlyAWeek,
      TextView rbToday, TextView rbYesterday, TextView tvCancel, TextView tvEnd, TextView tvStart,
      TextView tvSure, TextView tvTimeEnd, TextView tvTimeStart, TextView tvTitle,
      TextView tvWarnTips, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.framelayout = framelayout;
    this.ivArrow = ivArrow;
    this.lBottom = lBottom;
    this.radioGroup = radioGroup;
    this.rbRecentlyAMonth = rbRecentlyAMonth;
    this.rbRecentlyAWeek = rbRecentlyAWeek;
    this.rbToday = rbToday;
    this.rbYesterday = rbYesterday;
    this.tvCancel = tvCancel;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvSure = tvSure;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvTitle = tvTitle;
    this.tvWarnTips = tvWarnTips;
    this.view = view;
  }

  /**
   * Abstract here, so storing the list into mPeriodList and any refresh of the views is left to
   * the subclass.
   */
  public abstract void setPeriodList(@Nullable List<String> periodList);

  @Nullable
  public List<String> getPeriodList() {
    return mPeriodList;
  }

  @NonNull
  public static PopOrderChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads pass DataBindingUtil.getDefaultComponent() to the
    // deprecated overload with the same shape, so each path ends in inflateInternal with this
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOrderChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot goes straight to the data binding inflation,
    // which does the inflating and the attaching to root.
    return ViewDataBinding.<PopOrderChooseDateBinding>inflateInternal(inflater, R.layout.pop_order_choose_date, root, attachToRoot, component);
  }

  @NonNull
  public static PopOrderChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOrderChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a container.
    return ViewDataBinding.<PopOrderChooseDateBinding>inflateInternal(inflater, R.layout.pop_order_choose_date, null, false, component);
  }

  public static PopOrderChooseDateBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOrderChooseDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind binds the view for this layout id. Its result is cast to this
    // type, so the view must come from pop_order_choose_date.
    return (PopOrderChooseDateBinding)bind(component, view, R.layout.pop_order_choose_date);
  }
}
