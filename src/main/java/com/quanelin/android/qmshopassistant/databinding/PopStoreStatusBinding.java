/*
 * Declares the data-binding holder for the pop_store_status layout: five view fields set by the
 * constructor, plus static factories. Every factory funnels into the ViewDataBinding runtime,
 * which inflates or binds the layout and returns the binding it maps to that layout. The overloads
 * without a component pass DataBindingUtil's default component. The class is abstract, so
 * instances are obtained through these factories rather than constructed directly.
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

public abstract class PopStoreStatusBinding extends ViewDataBinding {

  public final TextView btnOk;

  public final ConstraintLayout clContent;

  public final ImageView ivTimeUp;

  public final TextView tvContent;

  public final TextView tvTitle;

  protected PopStoreStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ConstraintLayout clContent, ImageView ivTimeUp, TextView tvContent,
      TextView tvTitle) {
    // _localFieldCount is handed to the base class, which uses it to size its tracking of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.clContent = clContent;
    this.ivTimeUp = ivTimeUp;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopStoreStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopStoreStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the single-argument form, root and attachToRoot are forwarded to inflateInternal, so
    // the runtime performs any attachment.
    return ViewDataBinding.<PopStoreStatusBinding>inflateInternal(inflater, R.layout.pop_store_status, root, attachToRoot, component);
  }

  @NonNull
  public static PopStoreStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopStoreStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root returned has no layout parameters
    // from a container.
    return ViewDataBinding.<PopStoreStatusBinding>inflateInternal(inflater, R.layout.pop_store_status, null, false, component);
  }

  @NonNull
  public static PopStoreStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopStoreStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping pop_store_status to a subclass of this type. The
    // component argument may be null.
    return (PopStoreStatusBinding)bind(component, view, R.layout.pop_store_status);
  }
}
