/*
 * Binds one pop_login_tips tree, a LinearLayout root with three TextViews whose ids are tv_desc,
 * tv_agree and tv_cancel. inflate builds the tree and passes the root to bind. bind looks the
 * three views up in that order and returns a binding only when all are found; the first absent one
 * ends the search and is named in a NullPointerException.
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

/**
 * Binding for pop_login_tips.
 */
public final class PopLoginTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  /**
   * Reached only from bind, after each view has passed its null check.
   */
  private PopLoginTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc, @NonNull TextView tvAgree, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root are not applied until the caller adds it
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; when attaching, a null parent
    // throws NullPointerException on the next lines.
    View root = inflater.inflate(R.layout.pop_login_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip to the error code below; for example, if only
    // tv_agree is absent, tv_desc is found first and the message then names tv_agree.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new PopLoginTipsBinding((LinearLayout) rootView, tvDesc, tvAgree, tvCancel);
    }
    // getResourceName gives the id as package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
