/*
 * Wraps the item_preferential_activities layout, whose RelativeLayout root is held privately as
 * rootView and exposed publicly as rlBg. bind resolves iv_choose, tv_title_one and tv_title_two
 * under that root and fails fast with the resource name of the first one not found. inflate just
 * creates the tree and delegates to bind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemPreferentialActivitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  /**
   * This is not a separate child: bind assigns the root itself, so rlBg and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  private ItemPreferentialActivitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChoose, @NonNull RelativeLayout rlBg, @NonNull TextView tvTitleOne,
      @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.rlBg = rlBg;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferentialActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferentialActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preferential_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferentialActivitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, R.id.iv_choose);
      if (ivChoose == null) {
        id = R.id.iv_choose;
        break missingId;
      }

      // This cast sits between lookups but needs none, so it cannot break out of the block. If the
      // root is not a RelativeLayout, it throws ClassCastException before tv_title_one is
      // searched.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, R.id.tv_title_one);
      if (tvTitleOne == null) {
        id = R.id.tv_title_one;
        break missingId;
      }

      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, R.id.tv_title_two);
      if (tvTitleTwo == null) {
        id = R.id.tv_title_two;
        break missingId;
      }

      return new ItemPreferentialActivitiesBinding((RelativeLayout) rootView, ivChoose, rlBg,
          tvTitleOne, tvTitleTwo);
    }
    // getResourceName turns the int ID back into its resource name, so the error message shows
    // which ID the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
