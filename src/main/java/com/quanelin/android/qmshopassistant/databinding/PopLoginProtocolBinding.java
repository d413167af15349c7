/*
 * Gives typed access to a pop_login_protocol tree: a FrameLayout root holding cl_root, a title
 * TextView, a close ImageView and an inner FrameLayout with id frame. inflate creates the tree and
 * passes it to bind. bind resolves the four ids in turn and builds the object only when all four
 * exist; otherwise it throws an exception naming the first absent id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Binding for pop_login_protocol.
 */
public final class PopLoginProtocolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout frame;

  /**
   * Private so that bind is the only caller; every argument has already passed a null check there.
   */
  private PopLoginProtocolBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull TextView tvTitle, @NonNull ImageView ivClose, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the layout are not applied until the
    // caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add is done separately below, so the view returned here is always the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.pop_login_protocol, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginProtocolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search beneath rootView, so the FrameLayout named frame is a descendant and never
    // the root itself; the root is only cast at the end.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other class throws ClassCastException after all
      // four lookups succeed.
      return new PopLoginProtocolBinding((FrameLayout) rootView, clRoot, tvTitle, ivClose, frame);
    }
    // id still holds the value set just before the failing lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
