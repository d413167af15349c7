/*
 * Declares the typed view fields of the verify-order screen as an abstract data-binding class,
 * which a concrete subclass fills through the protected constructor. Every static inflate and bind
 * method sends the fragment_verify_order layout to the ViewDataBinding helpers. Each passes either
 * the default binding component from DataBindingUtil or one the caller supplies, and the library
 * then creates the concrete binding for that layout. Unlike the plain view-binding classes here,
 * attachToRoot is handed straight to the library.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.android.qmshopassistant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentVerifyOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView indicatorPage;

  @NonNull
  public final LinearLayout llBottomPage;

  @NonNull
  public final LinearLayout llNexPage;

  @NonNull
  public final LinearLayout llPrevPage;

  @NonNull
  public final LinearLayout lldateFilter;

  @NonNull
  public final LinearLayout llstart;

  @NonNull
  public final ImageView nextPage;

  @NonNull
  public final ImageView prevPage;

  @NonNull
  public final TagFlowLayout rgRecentDays;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView timeBegin;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are stored as given, with no lookup or null check, so the subclass must supply every
   * one.
   */
  protected FragmentVerifyOrderBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clTitle, @NonNull TextView indicatorPage,
      @NonNull LinearLayout llBottomPage, @NonNull LinearLayout llNexPage,
      @NonNull LinearLayout llPrevPage, @NonNull LinearLayout lldateFilter,
      @NonNull LinearLayout llstart, @NonNull ImageView nextPage, @NonNull ImageView prevPage,
      @NonNull TagFlowLayout rgRecentDays, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlContent, @NonNull TextView timeBegin, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.indicatorPage = indicatorPage;
    this.llBottomPage = llBottomPage;
    this.llNexPage = llNexPage;
    this.llPrevPage = llPrevPage;
    this.lldateFilter = lldateFilter;
    this.llstart = llstart;
    this.nextPage = nextPage;
    this.prevPage = prevPage;
    this.rgRecentDays = rgRecentDays;
    this.rvList = rvList;
    this.srlContent = srlContent;
    this.timeBegin = timeBegin;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvTotalNum = tvTotalNum;
  }

  @NonNull
  public static FragmentVerifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes a component for a single call; the non-deprecated inflate above
   * reaches this one by passing the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentVerifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library creates for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentVerifyOrderBinding>inflateInternal(inflater, R.layout.fragment_verify_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attach set to false.
    return ViewDataBinding.<FragmentVerifyOrderBinding>inflateInternal(inflater, R.layout.fragment_verify_order, null, false, component);
  }

  public static FragmentVerifyOrderBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_verify_order, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind picks the binding for the given layout id; the cast narrows
    // its result to this class.
    return (FragmentVerifyOrderBinding)bind(component, view, R.layout.fragment_verify_order);
  }
}
