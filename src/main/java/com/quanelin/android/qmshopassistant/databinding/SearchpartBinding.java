/*
 * Binds the searchpart layout, a ConstraintLayout root containing one EditText, etsearch. bind
 * looks that id up below the root and either returns the binding or throws a NullPointerException
 * carrying the resource name. Both inflate overloads end in bind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class SearchpartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etsearch;

  private SearchpartBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etsearch) {
    this.rootView = rootView;
    this.etsearch = etsearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchpartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchpartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params at this point; attaching is a separate
    // addView below.
    View root = inflater.inflate(R.layout.searchpart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchpartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child; its absence is the only path to the exception.
      id = R.id.etsearch;
      EditText etsearch = ViewBindings.findChildViewById(rootView, id);
      if (etsearch == null) {
        break missingId;
      }

      return new SearchpartBinding((ConstraintLayout) rootView, etsearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
