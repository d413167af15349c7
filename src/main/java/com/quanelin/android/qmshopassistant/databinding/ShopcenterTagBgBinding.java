/*
 * Binds the shopcenter_tag_bg layout, whose root is itself a TextView, so there are no children to
 * look up. bind checks for null, then exposes that single view through both getRoot and tagText.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class ShopcenterTagBgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagText;

  private ShopcenterTagBgBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopcenterTagBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopcenterTagBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopcenter_tag_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopcenterTagBgBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so a null root is caught by this explicit check and fails
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tagText and rootView refer to the same object; a root that is not a TextView throws
    // ClassCastException at this cast.
    TextView tagText = (TextView) rootView;

    return new ShopcenterTagBgBinding((TextView) rootView, tagText);
  }
}
