/*
 * Binds the adapter_refund_process layout, a ConstraintLayout holding three TextViews and two
 * plain Views, to typed fields. Both inflate overloads end in bind. bind resolves each child id in
 * declaration order and either returns a complete binding or throws a NullPointerException naming
 * the unresolved id, so a returned instance never has a null field.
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

public final class AdapterRefundProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvRefundDate;

  @NonNull
  public final TextView tvRefundDesc;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  private AdapterRefundProcessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvIndex,
      @NonNull TextView tvRefundDate, @NonNull TextView tvRefundDesc, @NonNull View viewEnd,
      @NonNull View viewStart) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvRefundDate = tvRefundDate;
    this.tvRefundDesc = tvRefundDesc;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefundProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefundProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the result. When attachToParent is
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_refund_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefundProcessBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_refund_date;
      TextView tvRefundDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDate == null) {
        break missingId;
      }

      id = R.id.tv_refund_desc;
      TextView tvRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDesc == null) {
        break missingId;
      }

      // viewEnd and viewStart are fetched as plain View, so any widget type with these ids
      // satisfies the lookup.
      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      return new AdapterRefundProcessBinding((ConstraintLayout) rootView, tvIndex, tvRefundDate,
          tvRefundDesc, viewEnd, viewStart);
    }
    // For example, a layout lacking view_start reaches here with id equal to R.id.view_start, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
