/*
 * Holds typed references to the views of the fragment_print_manager_container layout, so callers
 * avoid repeated id lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds the container, add-printer and title-back views under that root and
 * fails fast if any is absent. Each field is set once in the private constructor, which only bind
 * calls, and never changes afterwards.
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

import com.quanelin.android.qmshopassistant.R;

public final class FragmentPrintManagerContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final LinearLayout lyAddPrinter;

  @NonNull
  public final LinearLayout lyTitleBack;

  private FragmentPrintManagerContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView flContainer, @NonNull LinearLayout lyAddPrinter,
      @NonNull LinearLayout lyTitleBack) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.lyAddPrinter = lyAddPrinter;
    this.lyTitleBack = lyTitleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintManagerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintManagerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false even when a parent is given, so the parent only
    // supplies layout params. Attaching is done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_print_manager_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintManagerContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if fl_container is found but ly_add_printer is not, id stays
    // R.id.ly_add_printer and ly_title_back is never looked up. Control then drops to the throw
    // below.
    missingId: {
      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ly_add_printer;
      LinearLayout lyAddPrinter = ViewBindings.findChildViewById(rootView, id);
      if (lyAddPrinter == null) {
        break missingId;
      }

      id = R.id.ly_title_back;
      LinearLayout lyTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBack == null) {
        break missingId;
      }

      return new FragmentPrintManagerContainerBinding((LinearLayout) rootView, flContainer,
          lyAddPrinter, lyTitleBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
