/*
 * Binds the order operation item layout, a ConstraintLayout root holding two text views, to typed
 * fields. The inflate overloads create the view, add it to the parent only when asked, and then
 * call bind. bind looks up both text views and throws with the first missing id, so a returned
 * instance has every field set.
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

public final class OrderOpeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, because bind assigns it by casting rootView instead
   * of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvOpe;

  @NonNull
  public final TextView tvTimer;

  private OrderOpeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvOpe, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvOpe = tvOpe;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOpeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOpeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. The addView below attaches the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.order_ope_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOpeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the root is cast before either lookup, a root of another class fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // This id is camel case, unlike tv_timer, so the layout must keep exactly tvOpe for the
      // lookup to succeed.
      id = R.id.tvOpe;
      TextView tvOpe = ViewBindings.findChildViewById(rootView, id);
      if (tvOpe == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is passed for both rootView and clContent.
      return new OrderOpeItemBinding((ConstraintLayout) rootView, clContent, tvOpe, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
