/*
 * Wraps the setting_paychannel layout so callers get its FrameLayout root and the RecyclerView
 * with id channelRecyclerView as typed fields instead of repeated lookups. Both inflate overloads
 * parse the layout and pass the root to bind. bind resolves the child view, then either returns a
 * fully populated instance or throws, so a binding is never left half-filled.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class SettingPaychannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView channelRecyclerView;

  private SettingPaychannelBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView channelRecyclerView) {
    this.rootView = rootView;
    this.channelRecyclerView = channelRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPaychannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPaychannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params, while attaching happens separately below. When attachToParent is true, parent must
    // be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.setting_paychannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPaychannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.channelRecyclerView;
      RecyclerView channelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (channelRecyclerView == null) {
        break missingId;
      }

      return new SettingPaychannelBinding((FrameLayout) rootView, channelRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
