/*
 * Gives typed access to the views of the item_floating_remote_client layout, so callers can reach
 * the discount button, fold icons, status and client texts without repeated lookups. Both inflate
 * overloads end in bind, and bind can also be called on a view that is already inflated. bind
 * resolves every required child by id in a fixed order and stops at the first missing one, so an
 * instance exists only when all eleven view fields are non-null and the root is a ConstraintLayout
 * that also serves as clContainer.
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

public final class ItemFloatingRemoteClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDiscount;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * A ConstraintLayout helper that can change the visibility of the views it references all
   * together.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ImageView ivFoldIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientSource;

  @NonNull
  public final TextView tvStatus;

  private ItemFloatingRemoteClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDiscount, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTime, @NonNull Group group1,
      @NonNull ImageView ivFold, @NonNull ImageView ivFoldIcon, @NonNull ImageView ivIcon,
      @NonNull TextView tvClientName, @NonNull TextView tvClientSource, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnDiscount = btnDiscount;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.clTime = clTime;
    this.group1 = group1;
    this.ivFold = ivFold;
    this.ivFoldIcon = ivFoldIcon;
    this.ivIcon = ivIcon;
    this.tvClientName = tvClientName;
    this.tvClientSource = tvClientSource;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatingRemoteClientBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and its XML layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatingRemoteClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the layout root, not the
    // parent, is what gets returned and passed to bind. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_floating_remote_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatingRemoteClientBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_discount;
      // findChildViewById searches the views below rootView, so an id on the root itself would not
      // match here.
      TextView btnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscount == null) {
        break missingId;
      }

      // The container is the root, so no lookup is needed. The cast throws ClassCastException, not
      // the missing-view error, if the layout root is not a ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.iv_fold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.iv_fold_icon;
      ImageView ivFoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFoldIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_client_source;
      TextView tvClientSource = ViewBindings.findChildViewById(rootView, id);
      if (tvClientSource == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their view.
      return new ItemFloatingRemoteClientBinding((ConstraintLayout) rootView, btnDiscount,
          clContainer, clContent, clTime, group1, ivFold, ivFoldIcon, ivIcon, tvClientName,
          tvClientSource, tvStatus);
    }
    // id still holds the lookup that failed. If both iv_fold and tv_status are absent, iv_fold is
    // reported because it is checked first. getResourceName turns the integer id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
