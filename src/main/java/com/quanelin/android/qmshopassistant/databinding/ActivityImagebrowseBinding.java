/*
 * Gives typed access to four views of the image-browsing layout (a Banner, a back icon, a count
 * text and a status view) through the data-binding base class. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_imagebrowse layout id. Every bind overload
 * ends in ViewDataBinding.bind with that same id, so the object returned is the subclass the
 * data-binding runtime registers for that layout. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.qmshopassistant.R;
import com.youth.banner.Banner;

public abstract class ActivityImagebrowseBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;
  @NonNull
  public final AppCompatImageView ivBack;
  @NonNull
  public final AppCompatTextView tvCurrentNums;
  @NonNull
  public final View viewStatus;

  /**
   * Only subclasses construct this, passing views they have already found in the layout;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityImagebrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, AppCompatImageView ivBack, AppCompatTextView tvCurrentNums, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBack = ivBack;
    this.tvCurrentNums = tvCurrentNums;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ActivityImagebrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagebrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagebrowseBinding>inflateInternal(inflater, R.layout.activity_imagebrowse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagebrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagebrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImagebrowseBinding>inflateInternal(inflater, R.layout.activity_imagebrowse, null, false, component);
  }

  public static ActivityImagebrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagebrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_imagebrowse, since the binding returned is
    // the one registered for that layout id.
    return (ActivityImagebrowseBinding)bind(component, view, R.layout.activity_imagebrowse);
  }
}
