/*
 * Binds the activity_xm_device_device_id layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up seven required child views by id in a fixed order, from
 * bt_permission through tv_permission_tips. If all seven are found, bind builds the binding. If
 * any is absent, it throws an error naming the first one not found. Callers read the public fields
 * and getRoot, which all refer to views of that one inflated tree.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ActivityXmDeviceDeviceIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPermission;

  @NonNull
  public final Button btRelauch;

  @NonNull
  public final ConstraintLayout clAlreadyPermissioned;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvNoPermissionTips;

  @NonNull
  public final TextView tvPermissionTips;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private ActivityXmDeviceDeviceIdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btPermission, @NonNull Button btRelauch,
      @NonNull ConstraintLayout clAlreadyPermissioned, @NonNull LinearLayout llShow,
      @NonNull LinearLayout llTips, @NonNull TextView tvNoPermissionTips,
      @NonNull TextView tvPermissionTips) {
    this.rootView = rootView;
    this.btPermission = btPermission;
    this.btRelauch = btRelauch;
    this.clAlreadyPermissioned = clAlreadyPermissioned;
    this.llShow = llShow;
    this.llTips = llTips;
    this.tvNoPermissionTips = tvNoPermissionTips;
    this.tvPermissionTips = tvPermissionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXmDeviceDeviceIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached to a container nor given layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXmDeviceDeviceIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root the parent's
    // layout params, while the explicit addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_xm_device_device_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXmDeviceDeviceIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The labeled block is the success path. A failed lookup breaks out to the throw below while
    // id still holds the view that was not found.
    missingId: {
      id = R.id.bt_permission;
      // Null here means no view with this id was found under the root.
      Button btPermission = ViewBindings.findChildViewById(rootView, id);
      if (btPermission == null) {
        break missingId;
      }

      id = R.id.bt_relauch;
      Button btRelauch = ViewBindings.findChildViewById(rootView, id);
      if (btRelauch == null) {
        break missingId;
      }

      id = R.id.cl_already_permissioned;
      ConstraintLayout clAlreadyPermissioned = ViewBindings.findChildViewById(rootView, id);
      if (clAlreadyPermissioned == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_no_permission_tips;
      TextView tvNoPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPermissionTips == null) {
        break missingId;
      }

      id = R.id.tv_permission_tips;
      TextView tvPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind needs a root of that type or the cast throws
      // ClassCastException.
      return new ActivityXmDeviceDeviceIdBinding((LinearLayout) rootView, btPermission, btRelauch,
          clAlreadyPermissioned, llShow, llTips, tvNoPermissionTips, tvPermissionTips);
    }
    // Turns the int id into its resource name, in the package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
