/*
 * Binds the goodgroup_item layout: a ConstraintLayout root with a group-name TextView and an
 * indication view. bind looks up both by id and returns the binding when both exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class GoodgroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupName;

  /**
   * Typed as plain View, so any view class carrying view_indication satisfies the lookup.
   */
  @NonNull
  public final View viewIndication;

  private GoodgroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView groupName,
      @NonNull View viewIndication) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.viewIndication = viewIndication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodgroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodgroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attachment, if requested, happens through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.goodgroup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodgroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // If groupName was found but this view is absent, id now holds R.id.view_indication, and
      // that is the name reported.
      id = R.id.view_indication;
      View viewIndication = ViewBindings.findChildViewById(rootView, id);
      if (viewIndication == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new GoodgroupItemBinding((ConstraintLayout) rootView, groupName, viewIndication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
