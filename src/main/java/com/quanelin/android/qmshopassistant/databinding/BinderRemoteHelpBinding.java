/*
 * Exposes the binder_remote_help layout's LinearLayout root and its four children, a
 * ConstraintLayout and three TextViews, as typed non-null fields. The inflate overloads inflate
 * the layout and hand the root to bind. bind looks up the four ids in order and calls the private
 * constructor only when every view is found. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class BinderRemoteHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRemoteHelp;

  @NonNull
  public final TextView tvRemoteHelpChoose;

  @NonNull
  public final TextView tvRemoteHelpTxt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all four lookups returned a view, so no field is ever null.
   */
  private BinderRemoteHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRemoteHelp, @NonNull TextView tvRemoteHelpChoose,
      @NonNull TextView tvRemoteHelpTxt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRemoteHelp = clRemoteHelp;
    this.tvRemoteHelpChoose = tvRemoteHelpChoose;
    this.tvRemoteHelpTxt = tvRemoteHelpTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderRemoteHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderRemoteHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives the layout's root rather than the parent. The
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.binder_remote_help, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderRemoteHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_remote_help;
      // findChildViewById returns null if no view under rootView has this id, and the break then
      // skips the rest.
      ConstraintLayout clRemoteHelp = ViewBindings.findChildViewById(rootView, id);
      if (clRemoteHelp == null) {
        break missingId;
      }

      id = R.id.tv_remote_help_choose;
      TextView tvRemoteHelpChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteHelpChoose == null) {
        break missingId;
      }

      id = R.id.tv_remote_help_txt;
      TextView tvRemoteHelpTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteHelpTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new BinderRemoteHelpBinding((LinearLayout) rootView, clRemoteHelp, tvRemoteHelpChoose,
          tvRemoteHelpTxt, tvTitle);
    }
    // Only reached by a break; id is the first missing view's, so a layout lacking only tv_title
    // reports tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
