/*
 * Binds the gdm_multi_ope layout: a LinearLayout root holding containers, a divider and a title
 * text. bind finds each view by id in order and stops at the first one missing, reporting its
 * resource name in a NullPointerException. inflate builds the layout unattached and adds it to a
 * parent only when asked.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class GdmMultiOpeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout childContainer;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final FrameLayout partMStock;

  @NonNull
  public final ScrollView partMUpAndDown;

  @NonNull
  public final TextView title;

  private GdmMultiOpeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout childContainer, @NonNull View divide,
      @NonNull FrameLayout partMStock, @NonNull ScrollView partMUpAndDown,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.divide = divide;
    this.partMStock = partMStock;
    this.partMUpAndDown = partMUpAndDown;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdmMultiOpeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdmMultiOpeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.gdm_multi_ope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdmMultiOpeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the first view that was not found.
    missingId: {
      id = R.id.childContainer;
      FrameLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.partMStock;
      FrameLayout partMStock = ViewBindings.findChildViewById(rootView, id);
      if (partMStock == null) {
        break missingId;
      }

      id = R.id.partMUpAndDown;
      ScrollView partMUpAndDown = ViewBindings.findChildViewById(rootView, id);
      if (partMUpAndDown == null) {
        break missingId;
      }

      // The title id comes from another package's R class rather than this app's R. As with the
      // other lookups, a root with no child carrying that id ends in the exception below.
      id = com.lihang.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new GdmMultiOpeBinding((LinearLayout) rootView, childContainer, divide, partMStock,
          partMUpAndDown, title);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
