/*
 * Binds the icon, switch and label views of the item_pay_channel_type layout under a LinearLayout
 * root, with the switch typed as the app's ChangeSwitch widget. Callers get an instance from
 * inflate, which builds the layout and calls bind, or from bind on an existing view. bind looks up
 * the three views in order and throws a NullPointerException naming the first missing id.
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
import com.quanelin.android.qmshopassistant.newsetting.widget.ChangeSwitch;

public final class ItemPayChannelTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayChannelIcon;

  /**
   * Typed as ChangeSwitch, so a view with this id of any other type would fail with
   * ClassCastException inside bind.
   */
  @NonNull
  public final ChangeSwitch switchPayChannel;

  @NonNull
  public final TextView tvPayChannelName;

  private ItemPayChannelTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPayChannelIcon, @NonNull ChangeSwitch switchPayChannel,
      @NonNull TextView tvPayChannelName) {
    this.rootView = rootView;
    this.ivPayChannelIcon = ivPayChannelIcon;
    this.switchPayChannel = switchPayChannel;
    this.tvPayChannelName = tvPayChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayChannelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachment happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_channel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayChannelTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPayChannelIcon;
      ImageView ivPayChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayChannelIcon == null) {
        break missingId;
      }

      id = R.id.switchPayChannel;
      ChangeSwitch switchPayChannel = ViewBindings.findChildViewById(rootView, id);
      if (switchPayChannel == null) {
        break missingId;
      }

      id = R.id.tv_pay_channel_name;
      TextView tvPayChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayChannelName == null) {
        break missingId;
      }

      return new ItemPayChannelTypeBinding((LinearLayout) rootView, ivPayChannelIcon,
          switchPayChannel, tvPayChannelName);
    }
    // If switchPayChannel is the first view absent, the icon lookup has already succeeded, id
    // holds R.id.switchPayChannel, and tv_pay_channel_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
