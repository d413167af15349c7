/*
 * Binds the download status item layout, rooted in a ConstraintLayout, to five typed children: an
 * image, a progress bar, a relative layout and two text views. inflate creates the hierarchy and
 * hands its root to bind. bind checks each id in declaration order and stops at the first one
 * absent. A successful bind yields a binding whose fields stay fixed for its lifetime.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemDownloadStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlRightStatus;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  private ItemDownloadStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProgress, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlRightStatus, @NonNull TextView tvProgress,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.pbLoading = pbLoading;
    this.rlRightStatus = rlRightStatus;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root parent-appropriate layout
    // params. The explicit addView below is skipped unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_download_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadStatusBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each lookup that returns null breaks out of this block, leaving id set to the view that is
    // missing.
    missingId: {
      id = R.id.iv_progress;
      // The result is typed by the receiving variable, so a view with this id that is not an
      // ImageView throws ClassCastException instead of being reported as missing.
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_right_status;
      RelativeLayout rlRightStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlRightStatus == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All five children were found. The root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ItemDownloadStatusBinding((ConstraintLayout) rootView, ivProgress, pbLoading,
          rlRightStatus, tvProgress, tvStatus);
    }
    // getResourceName turns the failing integer id into its full resource name for the message.
    // For example, a layout lacking pb_loading is reported under that name, even if tv_status is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
