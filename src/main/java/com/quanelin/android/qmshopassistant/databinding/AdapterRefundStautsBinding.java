/*
 * Binds the adapter_refund_stauts layout, a ConstraintLayout with the TextViews tvDesc and
 * tvUnreadNums. The inflate overloads funnel into bind, which resolves both children by id and
 * builds the binding only when both are present, throwing otherwise.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class AdapterRefundStautsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUnreadNums;

  private AdapterRefundStautsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvUnreadNums) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvUnreadNums = tvUnreadNums;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefundStautsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefundStautsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the returned view, so bind receives the item root. Attachment,
    // if asked for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_refund_stauts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefundStautsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only after tvDesc was found, so a failure from here on reports tv_unread_nums.
      id = R.id.tv_unread_nums;
      TextView tvUnreadNums = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNums == null) {
        break missingId;
      }

      // Fields are assigned only here, after both lookups succeeded, so neither is ever null.
      return new AdapterRefundStautsBinding((ConstraintLayout) rootView, tvDesc, tvUnreadNums);
    }
    // id holds whichever lookup failed, for example R.id.tv_desc if the first search returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
