/*
 * Binds the fragment_quick_check layout, a ConstraintLayout root holding a Switch and two
 * TextViews, so callers reach them through typed fields. inflate creates the tree, and bind
 * resolves sc_quick, t1 and tv_explain in that order. bind throws with the name of the first
 * missing id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentQuickCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed Switch, so the layout's sc_quick element must be a Switch or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final Switch scQuick;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvExplain;

  private FragmentQuickCheckBinding(@NonNull ConstraintLayout rootView, @NonNull Switch scQuick,
      @NonNull TextView t1, @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.scQuick = scQuick;
    this.t1 = t1;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives parent-derived layout params without attaching.
    // addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quick_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sc_quick;
      Switch scQuick = ViewBindings.findChildViewById(rootView, id);
      if (scQuick == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. All three children have
      // already been found by this point.
      return new FragmentQuickCheckBinding((ConstraintLayout) rootView, scQuick, t1, tvExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
