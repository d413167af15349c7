/*
 * Binds the four named children of the fragment_new_shift_duty_main layout, a
 * FragmentContainerView, two RadioButtons and a RadioGroup, to typed final fields. inflate
 * produces the view tree, and bind resolves each child by ID, throwing on the first one that is
 * absent.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentNewShiftDutyMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragContainer;

  @NonNull
  public final RadioButton rbtnDuty;

  @NonNull
  public final RadioButton rbtnHistory;

  @NonNull
  public final RadioGroup rgroup;

  private FragmentNewShiftDutyMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragContainer, @NonNull RadioButton rbtnDuty,
      @NonNull RadioButton rbtnHistory, @NonNull RadioGroup rgroup) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.rbtnDuty = rbtnDuty;
    this.rbtnHistory = rbtnHistory;
    this.rgroup = rgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewShiftDutyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewShiftDutyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than the parent, which bind relies
    // on; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_new_shift_duty_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewShiftDutyMainBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its ID is reported below.
    int id;
    // Same early-exit pattern: id is assigned before each lookup so that, after a break, it names
    // the view that was absent.
    missingId: {
      id = R.id.fragContainer;
      // FragmentContainerView is found like any other view; only the container is bound, not any
      // fragment it hosts.
      FragmentContainerView fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.rbtn_duty;
      RadioButton rbtnDuty = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDuty == null) {
        break missingId;
      }

      id = R.id.rbtn_history;
      RadioButton rbtnHistory = ViewBindings.findChildViewById(rootView, id);
      if (rbtnHistory == null) {
        break missingId;
      }

      id = R.id.rgroup;
      RadioGroup rgroup = ViewBindings.findChildViewById(rootView, id);
      if (rgroup == null) {
        break missingId;
      }

      // All four lookups succeeded; the top view is cast to LinearLayout, matching getRoot's
      // return type.
      return new FragmentNewShiftDutyMainBinding((LinearLayout) rootView, fragContainer, rbtnDuty,
          rbtnHistory, rgroup);
    }
    // Example: a layout lacking rbtn_history but holding fragContainer and rbtn_duty ends here
    // with id set to R.id.rbtn_history, and rgroup is never searched.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
