/*
 * Exposes the six required views of pop_remote_help_guide as public final fields. Either inflate
 * overload builds the layout and calls bind, or bind can be used directly on an existing root.
 * bind checks the ids one after another inside a labelled block and either returns a complete
 * instance or throws a NullPointerException naming the first missing id. Nothing is mutable after
 * construction, and getRoot returns the root LinearLayout.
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

/** Binds pop_remote_help_guide. */
public final class PopRemoteHelpGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTips;

  private PopRemoteHelpGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView btnSkip, @NonNull TextView btnOk, @NonNull ImageView ivGuide, @NonNull TextView tv1, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.btnSkip = btnSkip;
    this.btnOk = btnOk;
    this.ivGuide = ivGuide;
    this.tv1 = tv1;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRemoteHelpGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRemoteHelpGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's own root, which is what bind
    // needs. The root is only attached to parent by addView below, and only when asked.
    View root = inflater.inflate(R.layout.pop_remote_help_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRemoteHelpGuideBinding bind(@NonNull View rootView) {
    int id;
    // The six ids are checked in field order, iv_close through tv_tips. For example, a layout
    // lacking both btn_ok and tv_tips fails on btn_ok, and tv_tips is never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopRemoteHelpGuideBinding((LinearLayout) rootView, ivClose, btnSkip, btnOk, ivGuide, tv1, tvTips);
    }
    // getResourceName maps the saved id back to its resource name for the message, e.g.
    // <package>:id/tv_1 when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
