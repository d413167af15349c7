/*
 * Gives typed access to the rv_order_detail_top layout: two TextViews, num and title, under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind resolves both
 * views and returns a binding only when both are found. The title view's id comes from the
 * com.lihang package's R class, not the app's own.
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

public final class RvOrderDetailTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView num;

  /**
   * Text view resolved with com.lihang.R.id.title, not with an id from the app's R class.
   */
  @NonNull
  public final TextView title;

  private RvOrderDetailTopBinding(@NonNull LinearLayout rootView, @NonNull TextView num,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvOrderDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvOrderDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.rv_order_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvOrderDetailTopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // num is searched first; if it is missing, the break leaves id at R.id.num and title is never
    // searched.
    missingId: {
      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // This id is taken from the com.lihang R class, so the layout must use that same id on its
      // title view, or the lookup returns null.
      id = com.lihang.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new RvOrderDetailTopBinding((LinearLayout) rootView, num, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
