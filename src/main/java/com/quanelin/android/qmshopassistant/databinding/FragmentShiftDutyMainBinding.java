/*
 * Holds typed references to four required views of the fragment_shift_duty_main layout, rooted at
 * a LinearLayout. inflate builds the tree and passes its root to bind, which finds each view by id
 * in a fixed order and constructs the instance only when all are present. A missing id ends
 * binding with a NullPointerException that names the resource.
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

public final class FragmentShiftDutyMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragContainer;

  @NonNull
  public final RadioButton rbtnDuty;

  @NonNull
  public final RadioButton rbtnHistory;

  /**
   * rgroup is looked up after both radio buttons, so when a button and the group are both missing
   * the error names the button.
   */
  @NonNull
  public final RadioGroup rgroup;

  /**
   * Private so that bind, after its null checks, is the only creator.
   */
  private FragmentShiftDutyMainBinding(@NonNull LinearLayout rootView,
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
  public static FragmentShiftDutyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftDutyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes this return the layout root; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_shift_duty_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftDutyMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break it holds the missing one; if rbtn_history is
    // absent, fragContainer and rbtn_duty were found and the message names R.id.rbtn_history.
    missingId: {
      id = R.id.fragContainer;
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

      // Runs only when all four views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentShiftDutyMainBinding((LinearLayout) rootView, fragContainer, rbtnDuty,
          rbtnHistory, rgroup);
    }
    // getResourceName turns the numeric id into its name; the local and the label share a name
    // without conflict.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
