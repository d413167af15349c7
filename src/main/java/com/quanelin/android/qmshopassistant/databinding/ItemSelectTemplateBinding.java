/*
 * Binds the item_select_template layout, a ConstraintLayout root holding a FrameLayout, two
 * ImageViews, a MaterialButton and three text views. bind finds each child by id in the order
 * frame, iv_template_preview, iv_watch, mb_template, tv_receipt_name, tv_template_name and
 * tv_using. It creates the binding only when all seven are found. A missing child produces a
 * NullPointerException that names its resource. inflate builds the tree from the layout and sends
 * it through bind.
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

import com.google.android.material.button.MaterialButton;
import com.quanelin.android.qmshopassistant.R;

public final class ItemSelectTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivTemplatePreview;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final MaterialButton mbTemplate;

  @NonNull
  public final TextView tvReceiptName;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final TextView tvUsing;

  private ItemSelectTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame, @NonNull ImageView ivTemplatePreview,
      @NonNull ImageView ivWatch, @NonNull MaterialButton mbTemplate,
      @NonNull TextView tvReceiptName, @NonNull TextView tvTemplateName,
      @NonNull TextView tvUsing) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivTemplatePreview = ivTemplatePreview;
    this.ivWatch = ivWatch;
    this.mbTemplate = mbTemplate;
    this.tvReceiptName = tvReceiptName;
    this.tvTemplateName = tvTemplateName;
    this.tvUsing = tvUsing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout's own root rather than the
    // parent; the caller's choice is applied afterwards through addView.
    View root = inflater.inflate(R.layout.item_select_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by resource name.
    int id;
    // Seven required children are checked one after another, and the first null exits this block
    // with id naming it. For example, a missing mb_template leaves id at R.id.mb_template, and the
    // three text views after it are not searched.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_template_preview;
      ImageView ivTemplatePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplatePreview == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      // The result type is taken from the variable, so the view with this id is expected to be a
      // MaterialButton; a view of another type under this id would fail when the value is
      // assigned.
      id = R.id.mb_template;
      MaterialButton mbTemplate = ViewBindings.findChildViewById(rootView, id);
      if (mbTemplate == null) {
        break missingId;
      }

      id = R.id.tv_receipt_name;
      TextView tvReceiptName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptName == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.tv_using;
      TextView tvUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvUsing == null) {
        break missingId;
      }

      // The fields keep the same order as the lookups; the root is cast to ConstraintLayout,
      // matching the return type of getRoot.
      return new ItemSelectTemplateBinding((ConstraintLayout) rootView, frame, ivTemplatePreview,
          ivWatch, mbTemplate, tvReceiptName, tvTemplateName, tvUsing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
