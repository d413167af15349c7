/*
 * Binds the peddingdetail_bottom layout: a LinearLayout root holding a second LinearLayout and a
 * total TextView. bind finds both children by ID and throws a NullPointerException naming the
 * first one missing; inflate inflates the view, attaches it only on request, and then defers to
 * bind.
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

public final class PeddingdetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomRoot is a LinearLayout child looked up by the ID bottom_root, and it is a separate view
   * from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final TextView total;

  private PeddingdetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomRoot, @NonNull TextView total) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeddingdetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeddingdetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own LinearLayout root, which bind
    // casts, and not the parent.
    View root = inflater.inflate(R.layout.peddingdetail_bottom, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because the view is added to it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeddingdetailBottomBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // bottom_root is checked before total, so when both are missing the error names bottom_root.
      id = R.id.bottom_root;
      LinearLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other top-level type throws ClassCastException
      // here instead of the missing-view error.
      return new PeddingdetailBottomBinding((LinearLayout) rootView, bottomRoot, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
