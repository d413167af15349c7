/*
 * Binds the item_connect_type layout, a LinearLayout root with an ImageView and a TextView, where
 * the root also serves as the lyItem field. Both inflate overloads lead to bind, which checks each
 * child by ID and throws naming the first missing view.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemConnectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConnectTypeLogo;

  @NonNull
  public final LinearLayout lyItem;

  @NonNull
  public final TextView tvConnectTypeName;

  private ItemConnectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConnectTypeLogo, @NonNull LinearLayout lyItem,
      @NonNull TextView tvConnectTypeName) {
    this.rootView = rootView;
    this.ivConnectTypeLogo = ivConnectTypeLogo;
    this.lyItem = lyItem;
    this.tvConnectTypeName = tvConnectTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params because attachToRoot is false. When
    // attachToParent is true, the caller must supply a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_connect_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_connect_type_logo;
      ImageView ivConnectTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectTypeLogo == null) {
        break missingId;
      }

      // The root is cast here rather than looked up because it is the item itself; if the logo
      // lookup above already failed, this cast is never reached.
      LinearLayout ly_item = (LinearLayout) rootView;

      id = R.id.tv_connect_type_name;
      TextView tvConnectTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTypeName == null) {
        break missingId;
      }

      // The root view is passed twice, once for getRoot and once as lyItem, so both fields hold
      // the same LinearLayout.
      return new ItemConnectTypeBinding((LinearLayout) rootView, ivConnectTypeLogo, ly_item,
          tvConnectTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
