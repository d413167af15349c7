/*
 * Gives typed access to the choice button, title and description of the item_full_gift_desc
 * layout. The inflate overloads inflate the layout and hand its root to bind, which looks up the
 * three required children and fails on the first missing one. The root itself must be a
 * ConstraintLayout and is exposed as clContainer.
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

public final class ItemFullGiftDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChoice;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemFullGiftDescBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnChoice,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChoice = btnChoice;
    this.clContainer = clContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullGiftDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullGiftDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout root comes back. A true attachToParent with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_full_gift_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullGiftDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_choice;
      TextView btnChoice = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice == null) {
        break missingId;
      }

      // Taken directly from the root without a lookup, so no id is recorded before this cast.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after btn_choice, tv_desc and tv_title were all found.
      return new ItemFullGiftDescBinding((ConstraintLayout) rootView, btnChoice, clContainer, tvDesc,
          tvTitle);
    }
    // Reports only the first gap in check order. With tv_desc and tv_title both absent, the
    // message names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
