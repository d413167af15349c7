/*
 * Binds the pop_net_work_state_center layout's root and five required children to public, final
 * fields. Inflation and binding are separate steps: inflate creates the tree, optionally attaches
 * it, then calls bind. bind can also be used alone on a tree inflated elsewhere. Any missing child
 * makes bind throw instead of returning a partial binding.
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

public final class PopNetWorkStateCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWifiLogo;

  @NonNull
  public final TextView tTitle;

  @NonNull
  public final TextView tvNetErrorMsg;

  @NonNull
  public final TextView tvNetInfo;

  @NonNull
  public final TextView tvNetState;

  private PopNetWorkStateCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWifiLogo, @NonNull TextView tTitle, @NonNull TextView tvNetErrorMsg,
      @NonNull TextView tvNetInfo, @NonNull TextView tvNetState) {
    this.rootView = rootView;
    this.ivWifiLogo = ivWifiLogo;
    this.tTitle = tTitle;
    this.tvNetErrorMsg = tvNetErrorMsg;
    this.tvNetInfo = tvNetInfo;
    this.tvNetState = tvNetState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNetWorkStateCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNetWorkStateCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching happens on the next line, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.pop_net_work_state_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNetWorkStateCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, which decides what is reported: if both iv_wifi_logo and
    // tv_net_state are absent, only iv_wifi_logo is named.
    missingId: {
      id = R.id.iv_wifi_logo;
      ImageView ivWifiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiLogo == null) {
        break missingId;
      }

      id = R.id.t_title;
      TextView tTitle = ViewBindings.findChildViewById(rootView, id);
      if (tTitle == null) {
        break missingId;
      }

      id = R.id.tv_net_error_msg;
      TextView tvNetErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNetErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_net_info;
      TextView tvNetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNetInfo == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = ViewBindings.findChildViewById(rootView, id);
      if (tvNetState == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a ConstraintLayout, matching the private rootView
      // field type.
      return new PopNetWorkStateCenterBinding((ConstraintLayout) rootView, ivWifiLogo, tTitle,
          tvNetErrorMsg, tvNetInfo, tvNetState);
    }
    // The value left in id is the one that failed, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
