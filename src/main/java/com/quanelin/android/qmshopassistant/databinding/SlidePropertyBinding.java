/*
 * Binds the slide_property layout: a ConstraintLayout root with a TagFlowLayout and a TextView
 * itemHead. inflate parses the layout, adds it to a parent if asked, and hands the root to bind.
 * bind resolves flowlayout and then itemHead.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class SlidePropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final TextView itemHead;

  private SlidePropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout flowlayout, @NonNull TextView itemHead) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.itemHead = itemHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slide_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidePropertyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still naming that view. If flowlayout is missing,
    // itemHead is not searched and the error names flowlayout.
    missingId: {
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.itemHead;
      TextView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to a layout whose root is that type, so the
      // layout root and this cast must change together.
      return new SlidePropertyBinding((ConstraintLayout) rootView, flowlayout, itemHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
