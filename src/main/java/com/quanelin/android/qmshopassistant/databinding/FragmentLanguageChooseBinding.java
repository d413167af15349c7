/*
 * Binds the language choice layout, made up of an included back bar and a list, to typed fields.
 * inflate creates the layout and passes the root to bind, which finds the include first, wraps it
 * in a SecondPageLeftBackBinding, then finds the list, throwing on the first view missing.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentLanguageChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included back bar, through which its inner views are reached.
   */
  @NonNull
  public final SecondPageLeftBackBinding incLeftBack;

  @NonNull
  public final RecyclerView recy;

  private FragmentLanguageChooseBinding(@NonNull LinearLayout rootView,
      @NonNull SecondPageLeftBackBinding incLeftBack, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.incLeftBack = incLeftBack;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation so the root is returned; a true attachToParent then calls
    // addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_language_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageChooseBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id; if the include exists but recy does not, the message names
    // recy.
    int id;
    missingId: {
      id = R.id.inc_left_back;
      View incLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (incLeftBack == null) {
        break missingId;
      }
      // Wraps the include only after the null check, so the nested bind always receives an
      // existing view.
      SecondPageLeftBackBinding binding_incLeftBack = SecondPageLeftBackBinding.bind(incLeftBack);

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // Requires the outer element to be a LinearLayout.
      return new FragmentLanguageChooseBinding((LinearLayout) rootView, binding_incLeftBack, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
