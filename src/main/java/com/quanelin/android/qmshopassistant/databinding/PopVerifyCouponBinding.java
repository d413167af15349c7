/*
 * Gives typed access to pop_verify_coupon: three buttons, two ConstraintLayout Groups, a tip text,
 * a gap view and two included layouts wrapped in their own bindings. inflate builds the layout and
 * calls bind. bind checks nine ids in a fixed order, binds each include right after finding it,
 * and constructs the result only when every step succeeded. The first absent id ends bind with a
 * NullPointerException naming it. Fields are final, and getRoot returns the ConstraintLayout root.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/** Typed references to the views of pop_verify_coupon, with the included camera and coupon views. */
public final class PopVerifyCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnUse;

  /**
   * A Group only controls the visibility of the views it references; groupData and groupEmpty are
   * separate Groups.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final Group groupEmpty;

  /**
   * A nested binding over the inc_coupon include, created by ItemPopCouponBinding.bind.
   */
  @NonNull
  public final ItemPopCouponBinding incCoupon;

  /**
   * A nested binding over the include_camera include, created by ViewScanByCameraBinding.bind.
   */
  @NonNull
  public final ViewScanByCameraBinding includeCamera;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as a plain View, so any view class under v_gap is accepted.
   */
  @NonNull
  public final View vGap;

  private PopVerifyCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull TextView btnUse, @NonNull Group groupData,
      @NonNull Group groupEmpty, @NonNull ItemPopCouponBinding incCoupon,
      @NonNull ViewScanByCameraBinding includeCamera, @NonNull TextView tvTip, @NonNull View vGap) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnUse = btnUse;
    this.groupData = groupData;
    this.groupEmpty = groupEmpty;
    this.incCoupon = incCoupon;
    this.includeCamera = includeCamera;
    this.tvTip = tvTip;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVerifyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVerifyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind needs. A true attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_verify_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVerifyCouponBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_cancel, btn_ok, btn_use, group_data, group_empty, inc_coupon, include_camera,
    // tv_tip, v_gap. With group_empty and tv_tip both missing, the message names group_empty.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_use;
      TextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.group_data;
      Group groupData = ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.inc_coupon;
      View incCoupon = ViewBindings.findChildViewById(rootView, id);
      if (incCoupon == null) {
        break missingId;
      }
      // Bound immediately after it is found. If this call throws, include_camera and later ids are
      // never looked up.
      ItemPopCouponBinding binding_incCoupon = ItemPopCouponBinding.bind(incCoupon);

      id = R.id.include_camera;
      View includeCamera = ViewBindings.findChildViewById(rootView, id);
      if (includeCamera == null) {
        break missingId;
      }
      // The camera include is bound before tv_tip and v_gap are checked.
      ViewScanByCameraBinding binding_includeCamera = ViewScanByCameraBinding.bind(includeCamera);

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_gap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PopVerifyCouponBinding((ConstraintLayout) rootView, btnCancel, btnOk, btnUse,
          groupData, groupEmpty, binding_incCoupon, binding_includeCamera, tvTip, vGap);
    }
    // Turns the last attempted id into a name such as <package>:id/include_camera for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
