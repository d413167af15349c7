/*
 * Gives typed access to the views of the pop_bawangchagee_coupon layout, including a
 * ConstraintLayout Group and an included section wrapped in its own ViewScanByCameraBinding.
 * inflate inflates the layout and then calls bind. bind searches seven children by ID in order,
 * breaks out on the first missing one and throws with that ID's resource name. The root is cast to
 * ConstraintLayout only after every lookup succeeds.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopBawangchageeCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A Group applies its visibility to the views it references. Here it is a required child, so
   * bind fails if it is absent.
   */
  @NonNull
  public final Group groupEmpty;

  /**
   * Wraps the included view found under include_camera rather than holding that view directly.
   */
  @NonNull
  public final ViewScanByCameraBinding includeCamera;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private PopBawangchageeCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout clContent, @NonNull Group groupEmpty,
      @NonNull ViewScanByCameraBinding includeCamera, @NonNull ImageView ivLogin,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContent = clContent;
    this.groupEmpty = groupEmpty;
    this.includeCamera = includeCamera;
    this.ivLogin = ivLogin;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBawangchageeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBawangchageeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned. The optional attach happens
    // separately before binding.
    View root = inflater.inflate(R.layout.pop_bawangchagee_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBawangchageeCouponBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so that after a break the error names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.include_camera;
      View includeCamera = ViewBindings.findChildViewById(rootView, id);
      if (includeCamera == null) {
        break missingId;
      }
      // Binds the included layout as soon as it is found. This happens before iv_login, tv_tip and
      // tv_title are checked, so it runs even when one of those is later missing.
      ViewScanByCameraBinding binding_includeCamera = ViewScanByCameraBinding.bind(includeCamera);

      id = R.id.iv_login;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new PopBawangchageeCouponBinding((ConstraintLayout) rootView, btnCancel, clContent,
          groupEmpty, binding_includeCamera, ivLogin, tvTip, tvTitle);
    }
    // Example: if tv_tip is missing, id still holds R.id.tv_tip and its resource name completes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
