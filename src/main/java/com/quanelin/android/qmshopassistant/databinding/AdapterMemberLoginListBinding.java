/*
 * Binds the adapter_member_login_list layout, a ConstraintLayout row with an avatar and three text
 * views. inflate builds the tree and bind exposes the root twice, as rootView and as cl. bind then
 * finds iv_avatar, tv_phone, tv_vip_index and tv_vip_name in order and returns a binding only when
 * all four are present. Otherwise it throws naming the first id missing.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class AdapterMemberLoginListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as the root, cast from it in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVipIndex;

  @NonNull
  public final TextView tvVipName;

  private AdapterMemberLoginListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageFilterView ivAvatar, @NonNull TextView tvPhone,
      @NonNull TextView tvVipIndex, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivAvatar = ivAvatar;
    this.tvPhone = tvPhone;
    this.tvVipIndex = tvVipIndex;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberLoginListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberLoginListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_member_login_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberLoginListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // The root is cast, not searched for, so this step sets no id and cannot break to the error
      // path; a root of another type throws ClassCastException instead.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // The first lookup that can fail, so id is assigned from here on before each search.
      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_vip_index;
      TextView tvVipIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvVipIndex == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as cl.
      return new AdapterMemberLoginListBinding((ConstraintLayout) rootView, cl, ivAvatar, tvPhone,
          tvVipIndex, tvVipName);
    }
    // id holds the view that was not found, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
