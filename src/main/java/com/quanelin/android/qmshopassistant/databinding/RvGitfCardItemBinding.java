/*
 * Gives typed access to the rv_gitf_card_item layout: an ImageView, a Space and a TextView under a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind resolves all
 * three by id in field order and returns a binding only when each is found. The Space is required
 * just like the other two, so a layout without it fails to bind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class RvGitfCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Image view found by R.id.discardIcon, the first id checked in bind.
   */
  @NonNull
  public final ImageView discardIcon;

  /**
   * A Space draws nothing, but it is still a required view here and is looked up by
   * R.id.space_icon_center.
   */
  @NonNull
  public final Space spaceIconCenter;

  @NonNull
  public final TextView tvAmount;

  private RvGitfCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView discardIcon, @NonNull Space spaceIconCenter, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.discardIcon = discardIcon;
    this.spaceIconCenter = spaceIconCenter;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvGitfCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvGitfCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens in the addView below, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.rv_gitf_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvGitfCardItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the lookup that failed. For example, with discardIcon found but
    // space_icon_center missing, the message names space_icon_center and tv_amount is never
    // searched.
    missingId: {
      id = R.id.discardIcon;
      ImageView discardIcon = ViewBindings.findChildViewById(rootView, id);
      if (discardIcon == null) {
        break missingId;
      }

      id = R.id.space_icon_center;
      Space spaceIconCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceIconCenter == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new RvGitfCardItemBinding((ConstraintLayout) rootView, discardIcon, spaceIconCenter,
          tvAmount);
    }
    // This line is reached only via break, so id is one of the three looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
