/*
 * Binds the fragment_printer_manager_empty layout, a LinearLayout root holding a
 * FragmentContainerView and a title-back row. Both inflate overloads end in bind. bind looks up
 * fragmentContent first and ly_title_back second, and throws naming whichever is absent first.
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

public final class FragmentPrinterManagerEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed FragmentContainerView, so the layout must use that class for this id or the
   * assignment in bind fails on the cast.
   */
  @NonNull
  public final FragmentContainerView fragmentContent;

  @NonNull
  public final LinearLayout lyTitleBack;

  private FragmentPrinterManagerEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContent, @NonNull LinearLayout lyTitleBack) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.lyTitleBack = lyTitleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinterManagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinterManagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params, because attachToRoot is false.
    // Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_printer_manager_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinterManagerEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragmentContent;
      FragmentContainerView fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.ly_title_back;
      LinearLayout lyTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBack == null) {
        break missingId;
      }

      // This is reached only when both lookups returned non-null. The cast requires the layout
      // root to be a LinearLayout.
      return new FragmentPrinterManagerEmptyBinding((LinearLayout) rootView, fragmentContent,
          lyTitleBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
