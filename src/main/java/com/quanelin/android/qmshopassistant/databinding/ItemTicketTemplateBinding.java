/*
 * Keeps direct references to the seven child views of the ticket-template list item, so callers
 * reach them without repeated lookups. Either inflate builds item_ticket_template and passes its
 * root to bind, or bind is called on a view that is already inflated. bind finds each child by id
 * and builds the binding only once all seven are present. If any child is absent it throws and
 * names that id, so a layout that drops or renames one of these ids fails on the first bind rather
 * than leaving a null field.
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

public final class ItemTicketTemplateBinding implements ViewBinding {
  /**
   * Root of the item, reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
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

  private ItemTicketTemplateBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTicketTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built for that container, while
    // attaching is left to the addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ticket_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so the first null breaks out with id naming
    // exactly that view: if frame and iv_template_preview are found but iv_watch is not, the
    // message carries iv_watch's full resource name and the ids after it are never looked up.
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

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ItemTicketTemplateBinding((ConstraintLayout) rootView, frame, ivTemplatePreview,
          ivWatch, mbTemplate, tvReceiptName, tvTemplateName, tvUsing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
