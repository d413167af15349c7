/*
 * Collects the views of pop_shop_coupon into one object, so callers can reach buttons, the code
 * field, a Group and three included sub-layouts without lookups. inflate builds the layout and
 * calls bind. bind walks thirteen ids in a fixed order, wraps each included layout in its own
 * binding right after finding it, and only constructs the result when every step succeeded. Any
 * absent id ends the walk with a NullPointerException naming it. All fields are final, and getRoot
 * returns the ConstraintLayout root.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/** The views of pop_shop_coupon (the coupon verification pop), with its included top, content and keyboard layouts. */
public final class PopShopCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnEtClear;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etCouponCode;

  /**
   * A ConstraintLayout Group, which draws nothing itself and is used to set the visibility of the
   * views it references together.
   */
  @NonNull
  public final Group group1;

  /**
   * A nested binding over the included in_coupon_content layout; its inner views are reached
   * through this field.
   */
  @NonNull
  public final ViewShopCouponContentBinding inCouponContent;

  @NonNull
  public final ViewShopCouponKbBinding inKb;

  @NonNull
  public final ViewShopCouponTopBinding inTop;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * Typed as a plain View, so any view class under v_space is accepted.
   */
  @NonNull
  public final View vSpace;

  private PopShopCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCamera, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull ImageView btnEtClear, @NonNull TextView btnOk, @NonNull TextView btnSearch, @NonNull EditText etCouponCode, @NonNull Group group1, @NonNull ViewShopCouponContentBinding inCouponContent, @NonNull ViewShopCouponKbBinding inKb, @NonNull ViewShopCouponTopBinding inTop, @NonNull TextView tvErrorMsg, @NonNull View vSpace) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnEtClear = btnEtClear;
    this.btnOk = btnOk;
    this.btnSearch = btnSearch;
    this.etCouponCode = etCouponCode;
    this.group1 = group1;
    this.inCouponContent = inCouponContent;
    this.inKb = inKb;
    this.inTop = inTop;
    this.tvErrorMsg = tvErrorMsg;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, not parent. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_shop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShopCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_camera, btn_cancel, btn_confirm, btn_et_clear, btn_ok, btn_search,
    // et_coupon_code, group1, then the three includes, tv_error_msg and v_space. If btn_ok and
    // tv_error_msg are both missing, the message names btn_ok.
    missingId: {
      id = R.id.btn_camera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_et_clear;
      ImageView btnEtClear = ViewBindings.findChildViewById(rootView, id);
      if (btnEtClear == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_coupon_code;
      // The view under et_coupon_code must be an EditText or a subclass, or the assignment throws
      // ClassCastException.
      EditText etCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (etCouponCode == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.in_coupon_content;
      View inCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (inCouponContent == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found. If this call throws, in_kb and every
      // later id are never checked.
      ViewShopCouponContentBinding binding_inCouponContent = ViewShopCouponContentBinding.bind(inCouponContent);

      id = R.id.in_kb;
      View inKb = ViewBindings.findChildViewById(rootView, id);
      if (inKb == null) {
        break missingId;
      }
      // Same pattern for the keyboard include, which is bound before in_top is looked up.
      ViewShopCouponKbBinding binding_inKb = ViewShopCouponKbBinding.bind(inKb);

      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      ViewShopCouponTopBinding binding_inTop = ViewShopCouponTopBinding.bind(inTop);

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PopShopCouponBinding((ConstraintLayout) rootView, btnCamera, btnCancel, btnConfirm, btnEtClear, btnOk, btnSearch, etCouponCode, group1, binding_inCouponContent, binding_inKb, binding_inTop, tvErrorMsg, vSpace);
    }
    // Reached only by a break, so id is the first required view not found, e.g.
    // <package>:id/in_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
