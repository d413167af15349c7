/*
 * Binds the guadan print layout's container and description text to typed fields. inflate builds
 * the layout and passes the root to bind, which checks both children by id in order and throws on
 * the first missing one, so both fields are non-null in any returned instance.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentGuadanPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lContainer;

  @NonNull
  public final TextView tvDesc;

  private FragmentGuadanPrintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lContainer, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.lContainer = lContainer;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuadanPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuadanPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is done afterwards and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guadan_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuadanPrintBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception below can name the first missing view.
    int id;
    missingId: {
      id = R.id.l_container;
      LinearLayout lContainer = ViewBindings.findChildViewById(rootView, id);
      if (lContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Requires the layout's outer element to be a LinearLayout, or the cast throws.
      return new FragmentGuadanPrintBinding((LinearLayout) rootView, lContainer, tvDesc);
    }
    // Converts the numeric id to its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
