/*
 * Binds the view_receipt_customer_title layout: inflate builds it and calls bind, which casts the
 * root to ConstraintLayout and finds its three required children by id, throwing with the missing
 * id's name if one is absent. Besides direct use, ViewReceiptGoodsBinding.bind calls this bind on
 * its in_customer_title view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ViewReceiptCustomerTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView; taken from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clCustomerTitle;

  @NonNull
  public final ImageView ivChangeTitle;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  private ViewReceiptCustomerTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCustomerTitle, @NonNull ImageView ivChangeTitle,
      @NonNull TextView tvFirstName, @NonNull TextView tvLastName) {
    this.rootView = rootView;
    this.clCustomerTitle = clCustomerTitle;
    this.ivChangeTitle = ivChangeTitle;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReceiptCustomerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView; the view is inflated
   * detached either way and added afterwards.
   */
  @NonNull
  public static ViewReceiptCustomerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_receipt_customer_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReceiptCustomerTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // The cast comes first, so a root of another type fails with ClassCastException before any
    // child lookup.
    missingId: {
      ConstraintLayout clCustomerTitle = (ConstraintLayout) rootView;

      id = R.id.iv_change_title;
      ImageView ivChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      return new ViewReceiptCustomerTitleBinding((ConstraintLayout) rootView, clCustomerTitle,
          ivChangeTitle, tvFirstName, tvLastName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When reached through ViewReceiptGoodsBinding, this message names the inner view, such as
    // tv_first_name, not the view that includes it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
