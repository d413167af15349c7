/*
 * Wraps the template-preview layout so callers get its root ConstraintLayout and its single
 * ImageView as typed fields instead of repeated lookups. inflate builds the view tree and hands it
 * to bind, and bind can also take an existing tree. Both paths end in the private constructor, so
 * each instance holds non-null references that never change.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentTemplatePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTemplatePreview;

  private FragmentTemplatePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTemplatePreview) {
    this.rootView = rootView;
    this.ivTemplatePreview = ivTemplatePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot give the root layout parameters from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater take layout parameters from it
    // without adding the view. The explicit addView below then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_template_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplatePreviewBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.iv_template_preview;
      ImageView ivTemplatePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplatePreview == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException even though the image view was found.
      return new FragmentTemplatePreviewBinding((ConstraintLayout) rootView, ivTemplatePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
