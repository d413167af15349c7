/*
 * Binds the views of the new_bussniess_fragment layout to typed fields so callers avoid repeated
 * lookups. Both inflate overloads end in bind, and bind can also take a root inflated elsewhere.
 * bind finds every required view before building the object, so any binding it returns holds
 * non-null references to all five views and the root.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.newsetting.widget.ChangeSwitch;

public final class NewBussniessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChangeSwitch changeSwitchView;

  @NonNull
  public final CheckBox outCheck;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final CheckBox tangCheck;

  private NewBussniessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeSwitch changeSwitchView, @NonNull CheckBox outCheck, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull CheckBox tangCheck) {
    this.rootView = rootView;
    this.changeSwitchView = changeSwitchView;
    this.outCheck = outCheck;
    this.t1 = t1;
    this.t2 = t2;
    this.tangCheck = tangCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBussniessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBussniessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent. The parent still lets it build matching layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.new_bussniess_fragment, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBussniessFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed.
    // Lookups run in a fixed order, so if outCheck and t2 are both absent the message names only
    // outCheck.
    missingId: {
      id = R.id.changeSwitchView;
      ChangeSwitch changeSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (changeSwitchView == null) {
        break missingId;
      }

      id = R.id.outCheck;
      CheckBox outCheck = ViewBindings.findChildViewById(rootView, id);
      if (outCheck == null) {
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

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new NewBussniessFragmentBinding((ConstraintLayout) rootView, changeSwitchView,
          outCheck, t1, t2, tangCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
