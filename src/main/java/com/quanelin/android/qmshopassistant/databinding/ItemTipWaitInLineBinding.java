/*
 * Keeps references to the refresh icon, tip icon and notice text of the wait-in-line tip item.
 * inflate builds item_tip_wait_in_line and routes the root through bind, which looks the three
 * children up in turn and constructs the binding only when none is missing. The first absent child
 * stops construction with an exception that names its resource.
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

public final class ItemTipWaitInLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvNotify;

  private ItemTipWaitInLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivTip, @NonNull TextView tvNotify) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.ivTip = ivTip;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipWaitInLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance: no parent resolves the layout parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipWaitInLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters only; attaching happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tip_wait_in_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipWaitInLineBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns any missing child into a single error path; because id is set
    // before each lookup, a missing tv_notify reports tv_notify even though iv_refresh and iv_tip
    // were found.
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      // ClassCastException results if the root passed in is not a ConstraintLayout.
      return new ItemTipWaitInLineBinding((ConstraintLayout) rootView, ivRefresh, ivTip, tvNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
