/*
 * Wraps the dialog_add_printer layout, whose root view is itself the ViewPager2 exposed as
 * vpContent, so binding needs no child lookups. The inflate overloads produce that root and pass
 * it to bind, which only casts it.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quanelin.android.qmshopassistant.R;

public final class DialogAddPrinterBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * rootView and vpContent hold the same object, because bind passes the root view for both.
   */
  private DialogAddPrinterBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the ViewPager2 itself. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPrinterBinding bind(@NonNull View rootView) {
    // This layout performs no child lookup, so null is the only input this method checks before
    // casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ViewPager2.
    ViewPager2 vpContent = (ViewPager2) rootView;

    return new DialogAddPrinterBinding((ViewPager2) rootView, vpContent);
  }
}
