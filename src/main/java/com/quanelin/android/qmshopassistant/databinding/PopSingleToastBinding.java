/*
 * Wraps pop_single_toast, whose single required child is tv_content. inflate creates the layout
 * and passes the root to bind, which either builds the binding or throws a NullPointerException
 * naming tv_content. getRoot returns the layout's ConstraintLayout root.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quanelin.android.qmshopassistant.R;

/**
 * Binding for pop_single_toast: the message text tvContent.
 */
public final class PopSingleToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  private PopSingleToastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSingleToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSingleToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, which bind expects. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_single_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSingleToastBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labelled block has a single exit: either the return or a break with id
    // still at tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PopSingleToastBinding((ConstraintLayout) rootView, tvContent);
    }
    // The message carries the resource name, e.g. <package>:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
