/*
 * Binds the drag item layout, a ConstraintLayout root holding two images and a label text view, to
 * typed fields. Both inflate overloads go through bind. bind resolves the three children in order
 * and either returns a fixed binding or throws on the first id it cannot find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemDragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvLabelName;

  private ItemDragBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDrag,
      @NonNull ImageView ivTop, @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.ivTop = ivTop;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attaching is done separately below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // A null lookup jumps out of this block. id keeps the value of the lookup that failed, and the
    // code after the block uses it for the message.
    missingId: {
      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      // Reached only after iv_drag, iv_top and tv_label_name were all found. The root must be a
      // ConstraintLayout or the cast throws.
      return new ItemDragBinding((ConstraintLayout) rootView, ivDrag, ivTop, tvLabelName);
    }
    // Example: if iv_drag is present but iv_top is missing, the exception names iv_top and
    // tv_label_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
