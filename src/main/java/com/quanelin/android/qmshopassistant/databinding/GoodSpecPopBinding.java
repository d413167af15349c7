/*
 * Binds the good_spec_pop layout: a ConstraintLayout root containing a name TextView, a
 * NestedScrollView, a LinearLayout and a submit TextView. inflate builds the view tree and hands
 * it to bind. bind resolves the four views in a fixed order and stops at the first absent one,
 * throwing with that id's resource name. Otherwise it returns a binding whose public fields are
 * all non-null.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class GoodSpecPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final LinearLayout propertyContainer;

  @NonNull
  public final NestedScrollView propertyScroll;

  @NonNull
  public final TextView submit;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private GoodSpecPopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goodName,
      @NonNull LinearLayout propertyContainer, @NonNull NestedScrollView propertyScroll,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.goodName = goodName;
    this.propertyContainer = propertyContainer;
    this.propertyScroll = propertyScroll;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodSpecPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodSpecPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies layout params here, and
    // addView below attaches on request.
    View root = inflater.inflate(R.layout.good_spec_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodSpecPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both goodName and submit are absent, the
      // message names goodName.
      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.propertyContainer;
      LinearLayout propertyContainer = ViewBindings.findChildViewById(rootView, id);
      if (propertyContainer == null) {
        break missingId;
      }

      id = R.id.propertyScroll;
      NestedScrollView propertyScroll = ViewBindings.findChildViewById(rootView, id);
      if (propertyScroll == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GoodSpecPopBinding((ConstraintLayout) rootView, goodName, propertyContainer,
          propertyScroll, submit);
    }
    // getResourceName turns the stored int id back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
