/*
 * Binds the takeorder_auto_bussniess layout: a ConstraintLayout root holding a Switch named auto
 * and the TextViews autoText and t1. Both inflate overloads end in bind, which looks the three
 * children up in that order and builds the instance only when all are present. If any is missing,
 * a NullPointerException names the first absent id.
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

public final class TakeorderAutoBussniessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as android.widget.Switch, so the layout's view must be that class or a subclass; a
   * switch class not derived from it fails the cast in bind.
   */
  @NonNull
  public final Switch auto;

  @NonNull
  public final TextView autoText;

  @NonNull
  public final TextView t1;

  private TakeorderAutoBussniessBinding(@NonNull ConstraintLayout rootView, @NonNull Switch auto,
      @NonNull TextView autoText, @NonNull TextView t1) {
    this.rootView = rootView;
    this.auto = auto;
    this.autoText = autoText;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeorderAutoBussniessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeorderAutoBussniessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the bare root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.takeorder_auto_bussniess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is auto, autoText, t1. Each search covers descendants of rootView but not
   * rootView itself.
   */
  @NonNull
  public static TakeorderAutoBussniessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.auto;
      Switch auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.autoText;
      TextView autoText = ViewBindings.findChildViewById(rootView, id);
      if (autoText == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout raises
      // ClassCastException here.
      return new TakeorderAutoBussniessBinding((ConstraintLayout) rootView, auto, autoText, t1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
