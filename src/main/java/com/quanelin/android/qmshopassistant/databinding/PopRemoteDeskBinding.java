/*
 * Wraps a pop_remote_desk view tree that the caller has already inflated, since bind is the only
 * way to get an instance here. bind looks up the close icon, the Banner and two text views by id
 * in a fixed order and passes them to the private constructor. The fields are final, so each
 * instance keeps the views found at bind time, and getRoot hands back the LinearLayout root.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quanelin.android.qmshopassistant.R;
import com.youth.banner.Banner;

/** Binds pop_remote_desk. */
public final class PopRemoteDeskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Its type comes from the com.youth.banner library; a view of another type under the id banner
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvGoOpenPermiss;

  @NonNull
  public final TextView btnStartService;

  private PopRemoteDeskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull Banner banner,
      @NonNull TextView tvGoOpenPermiss, @NonNull TextView btnStartService) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.banner = banner;
    this.tvGoOpenPermiss = tvGoOpenPermiss;
    this.btnStartService = btnStartService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRemoteDeskBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.banner;
      // The lookup order decides which id is reported. If both banner and btn_start_service are
      // absent, the message names banner.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_go_open_permiss;
      TextView tvGoOpenPermiss = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpenPermiss == null) {
        break missingId;
      }

      id = R.id.btn_start_service;
      TextView btnStartService = ViewBindings.findChildViewById(rootView, id);
      if (btnStartService == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PopRemoteDeskBinding((LinearLayout) rootView, ivClose, banner, tvGoOpenPermiss, btnStartService);
    }
    // Reached only through a break, with id left at the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
