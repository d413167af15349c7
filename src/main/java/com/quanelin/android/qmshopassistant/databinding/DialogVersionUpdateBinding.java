/*
 * Binds the dialog_version_update layout, whose LinearLayout root is also exposed as dialogLayout,
 * along with twelve required descendants including a ZzHorizontalProgressBar. The inflate
 * overloads produce the root and pass it to bind. bind takes dialogLayout directly from the root
 * and then resolves the other twelve views by id in a fixed order. If a lookup fails, bind throws
 * a NullPointerException with the missing resource's name instead of returning a partial binding.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.login.widget.ZzHorizontalProgressBar;

public final class DialogVersionUpdateBinding implements ViewBinding {
  /**
   * Same object as dialogLayout. Both are set from the single view that bind receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because this is the root itself, bind obtains it by casting instead of looking it up, so it
   * can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout lProgress;

  @NonNull
  public final LinearLayout lUpdateBtn;

  @NonNull
  public final ZzHorizontalProgressBar progressDownload;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDownloadPrecent;

  @NonNull
  public final TextView tvNewVersionTips;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSureUpdate;

  @NonNull
  public final TextView tvUpdateTitle;

  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull FrameLayout flBottom, @NonNull ImageView ivTop,
      @NonNull LinearLayout lProgress, @NonNull LinearLayout lUpdateBtn,
      @NonNull ZzHorizontalProgressBar progressDownload, @NonNull TextView tvCancel,
      @NonNull TextView tvDesc, @NonNull TextView tvDownloadPrecent,
      @NonNull TextView tvNewVersionTips, @NonNull TextView tvNumber, @NonNull TextView tvSureUpdate,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.flBottom = flBottom;
    this.ivTop = ivTop;
    this.lProgress = lProgress;
    this.lUpdateBtn = lUpdateBtn;
    this.progressDownload = progressDownload;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvDownloadPrecent = tvDownloadPrecent;
    this.tvNewVersionTips = tvNewVersionTips;
    this.tvNumber = tvNumber;
    this.tvSureUpdate = tvSureUpdate;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the LinearLayout root that
    // bind casts. Attaching afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The break statements below leave this block with id set to the failed lookup. The cast on
    // the next line runs before any lookup, so a non-LinearLayout root throws ClassCastException
    // before any missing child is detected.
    missingId: {
      LinearLayout dialogLayout = (LinearLayout) rootView;

      // The twelve lookups run from fl_bottom through tv_update_title. Only the first missing one
      // is named: if both fl_bottom and tv_cancel are absent, the message names fl_bottom.
      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.l_progress;
      LinearLayout lProgress = ViewBindings.findChildViewById(rootView, id);
      if (lProgress == null) {
        break missingId;
      }

      id = R.id.l_update_btn;
      LinearLayout lUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (lUpdateBtn == null) {
        break missingId;
      }

      // The view under this id must be assignable to ZzHorizontalProgressBar, since the lookup
      // result is typed to that class.
      id = R.id.progress_download;
      ZzHorizontalProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The id here is spelled tv_download_precent, and the field name follows it, so both must
      // match the layout exactly.
      id = R.id.tv_download_precent;
      TextView tvDownloadPrecent = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPrecent == null) {
        break missingId;
      }

      id = R.id.tv_new_version_tips;
      TextView tvNewVersionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionTips == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sure_update;
      TextView tvSureUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSureUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout repeats the earlier cast of the same root. It always succeeds
      // here, because dialogLayout has already been cast from it.
      return new DialogVersionUpdateBinding((LinearLayout) rootView, dialogLayout, flBottom, ivTop,
          lProgress, lUpdateBtn, progressDownload, tvCancel, tvDesc, tvDownloadPrecent,
          tvNewVersionTips, tvNumber, tvSureUpdate, tvUpdateTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, for
    // example one ending in id/tv_sure_update when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
