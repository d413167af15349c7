/*
 * Binds the fragment_goodscenter_main layout, exposing a FragmentContainerView and a
 * CommonTabLayout alongside its LinearLayout root. Inflating goes through bind, which looks up
 * both children by id in a fixed order. It builds the binding only if both are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.quanelin.android.qmshopassistant.R;

public final class FragmentGoodscenterMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final CommonTabLayout tabFilter;

  /**
   * Called only from bind, after both lookups have returned non-null views.
   */
  private FragmentGoodscenterMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView flContainer, @NonNull CommonTabLayout tabFilter) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tabFilter = tabFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodscenterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodscenterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is done by the check below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_goodscenter_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodscenterMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // fl_container is checked first, so if both ids are missing, only fl_container is named in
      // the error.
      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tab_filter;
      CommonTabLayout tabFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabFilter == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentGoodscenterMainBinding((LinearLayout) rootView, flContainer, tabFilter);
    }
    // id still holds whichever lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
