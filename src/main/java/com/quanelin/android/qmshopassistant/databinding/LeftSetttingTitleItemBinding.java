/*
 * Binds left_settting_title_item, a LinearLayout root with a headTitle TextView and an ImageView,
 * and gives callers typed fields for both. inflate creates the root and passes it to bind. bind
 * resolves the children in order, and a missing child raises a NullPointerException with its
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class LeftSetttingTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView ivHeadTitleLogo;

  private LeftSetttingTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headTitle, @NonNull ImageView ivHeadTitleLogo) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.ivHeadTitleLogo = ivHeadTitleLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftSetttingTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftSetttingTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.left_settting_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftSetttingTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // headTitle is checked before iv_head_title_logo, so when both are missing the message names
    // headTitle.
    missingId: {
      id = R.id.headTitle;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.iv_head_title_logo;
      ImageView ivHeadTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTitleLogo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LeftSetttingTitleItemBinding((LinearLayout) rootView, headTitle, ivHeadTitleLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
