/*
 * Holds typed references into setting_channel_item: a LinearLayout root containing a channel
 * TextView, an ImageView icon, a status TextView and a Switch. bind tries channelText, icon,
 * statusText and switch_text in that order and builds the binding only when all four resolve. The
 * first miss is reported by resource name in a NullPointerException. Both inflate overloads end in
 * bind, so each instance refers to a view tree in which all four children were found.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class SettingChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView statusText;

  /**
   * A Switch widget, found under the id switch_text.
   */
  @NonNull
  public final Switch switchText;

  private SettingChannelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView channelText,
      @NonNull ImageView icon, @NonNull TextView statusText, @NonNull Switch switchText) {
    this.rootView = rootView;
    this.channelText = channelText;
    this.icon = icon;
    this.statusText = statusText;
    this.switchText = switchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingChannelItemBinding bind(@NonNull View rootView) {
    // Carries the last id tried, which is the one reported if the block is left by a break.
    int id;
    missingId: {
      id = R.id.channelText;
      TextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.switch_text;
      Switch switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout root has that type; another type fails with
      // ClassCastException.
      return new SettingChannelItemBinding((LinearLayout) rootView, channelText, icon, statusText,
          switchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
