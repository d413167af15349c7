/*
 * Binds the view_notification_layout layout, a ConstraintLayout root with a card, a close icon, a
 * Space and a text view, to typed fields. Both inflate overloads end in bind. bind finds the four
 * children by id in order and builds an instance only when all of them are present. The first
 * absent one is reported by resource name in a NullPointerException.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ViewNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvNotification;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the androidx.legacy Space. The view found at space_center must be an instance of that
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final TextView tvText;

  private ViewNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvNotification, @NonNull ImageView ivClose, @NonNull Space spaceCenter,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cvNotification = cvNotification;
    this.ivClose = ivClose;
    this.spaceCenter = spaceCenter;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params at
    // this stage, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind casts to
    // ConstraintLayout; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.view_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the exception names the missing view. For example,
    // with cv_notification and iv_close present but space_center absent, the message reports
    // space_center and tv_text is never looked up.
    missingId: {
      id = R.id.cv_notification;
      CardView cvNotification = ViewBindings.findChildViewById(rootView, id);
      if (cvNotification == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ViewNotificationLayoutBinding((ConstraintLayout) rootView, cvNotification, ivClose,
          spaceCenter, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
