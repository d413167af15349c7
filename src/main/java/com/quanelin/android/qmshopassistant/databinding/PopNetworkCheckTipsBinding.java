/*
 * Binds a pop_network_check_tips tree, a LinearLayout root with the TextViews tv_tips and
 * tv_go_switch. inflate builds the tree and passes the root to bind. bind finds both views in that
 * order and throws an exception naming the first absent id instead of returning a partial binding.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quanelin.android.qmshopassistant.R;

/** Binds pop_network_check_tips: the network-down tip at the top bar's network button and its switch button. */
public final class PopNetworkCheckTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvGoSwitch;

  /**
   * Private so that bind, after its null checks, is the only caller.
   */
  private PopNetworkCheckTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTips, @NonNull TextView tvGoSwitch) {
    this.rootView = rootView;
    this.tvTips = tvTips;
    this.tvGoSwitch = tvGoSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNetworkCheckTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params from the layout are not applied until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNetworkCheckTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is what gets bound; when the flag is true, a
    // null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.pop_network_check_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNetworkCheckTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the failing id to the error code below; if tv_tips is absent,
    // tv_go_switch is never looked up.
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_go_switch;
      TextView tvGoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSwitch == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other class throws ClassCastException.
      return new PopNetworkCheckTipsBinding((LinearLayout) rootView, tvTips, tvGoSwitch);
    }
    // The message gives the absent view's resource name as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
