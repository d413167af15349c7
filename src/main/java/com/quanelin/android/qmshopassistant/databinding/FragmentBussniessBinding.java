/*
 * Holds typed references to the views of the fragment_bussniess layout: a status TextView, two
 * CheckBoxes, a Switch and two further TextViews under a ConstraintLayout root. inflate inflates
 * the layout, attaches the root to the parent only when requested, and passes it to bind. bind
 * looks up the six children in a fixed order and builds the instance only when all are present.
 * When a child is missing, it throws a NullPointerException naming the first missing id, so no
 * instance is ever created with a null view.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentBussniessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bunissStatus;

  @NonNull
  public final CheckBox outCheck;

  /**
   * A framework android.widget.Switch, not a Material or AppCompat switch, so callers get only the
   * framework methods.
   */
  @NonNull
  public final Switch switchBuniess;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final CheckBox tangCheck;

  /**
   * Private, so every instance goes through bind and all six views are non-null.
   */
  private FragmentBussniessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bunissStatus, @NonNull CheckBox outCheck, @NonNull Switch switchBuniess,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull CheckBox tangCheck) {
    this.rootView = rootView;
    this.bunissStatus = bunissStatus;
    this.outCheck = outCheck;
    this.switchBuniess = switchBuniess;
    this.t1 = t1;
    this.t2 = t2;
    this.tangCheck = tangCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type in place of the plain View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentBussniessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBussniessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and the attach
    // happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_bussniess, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBussniessBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest; for example, with both outCheck and tangCheck absent, the error names outCheck.
      id = R.id.bunissStatus;
      TextView bunissStatus = ViewBindings.findChildViewById(rootView, id);
      if (bunissStatus == null) {
        break missingId;
      }

      id = R.id.outCheck;
      CheckBox outCheck = ViewBindings.findChildViewById(rootView, id);
      if (outCheck == null) {
        break missingId;
      }

      id = R.id.switch_buniess;
      Switch switchBuniess = ViewBindings.findChildViewById(rootView, id);
      if (switchBuniess == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.tangCheck;
      CheckBox tangCheck = ViewBindings.findChildViewById(rootView, id);
      if (tangCheck == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast to ConstraintLayout is the one
      // remaining check.
      return new FragmentBussniessBinding((ConstraintLayout) rootView, bunissStatus, outCheck,
          switchBuniess, t1, t2, tangCheck);
    }
    // id holds the id of the lookup that failed, and getResourceName turns it into readable text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
