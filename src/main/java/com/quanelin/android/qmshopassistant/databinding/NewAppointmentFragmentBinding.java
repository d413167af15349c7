package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.newsetting.widget.ChangeSwitch;

/**
 * Each binding class contains static utilities to create instances of the layout.
 * This allows you to define the layout in an XML file and write the UI behaviors in a Java file.
 */
public final class NewAppointmentFragmentBinding implements ViewBinding {
  /**
   * The layout root must be a ConstraintLayout. bind casts it only after all four children are
   * found.
   */
  private final ConstraintLayout rootView;

  /**
   * The view at switch_confirm must be a ChangeSwitch, or the implicit cast in bind throws
   * ClassCastException.
   */
  public final ChangeSwitch switchConfirm;

  public final ChangeSwitch switchYuyue;

  public final TextView t1;

  public final TextView t2;

  private NewAppointmentFragmentBinding(ConstraintLayout rootView, ChangeSwitch switchConfirm,
      ChangeSwitch switchYuyue, TextView t1, TextView t2) {
    this.rootView = rootView;
    this.switchConfirm = switchConfirm;
    this.switchYuyue = switchYuyue;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an instance of this layout based on the root view of the layout {@link R.layout#new_appointment_fragment}.
   * This method dynamically loads the layout and initializes the view bindings.
   *
   * @param inflater The LayoutInflater used to load the layout.
   * @return A new instance of `NewAppointmentFragmentBinding`.
   */
  @NonNull
  public static NewAppointmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates an instance of this layout based on the root view of the layout {@link R.layout#new_appointment_fragment}.
   * This method dynamically loads the layout and initializes the view bindings.
   *
   * @param inflater The LayoutInflater used to load the layout.
   * @param parent Optional parent view (e.g., ScrollView, ListView).
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   *     If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @return A new instance of `NewAppointmentFragmentBinding`.
   */
  @NonNull
  public static NewAppointmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.new_appointment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to this binding instance.
   *
   * @param rootView The View to bind.
   * @return A new instance of `NewAppointmentFragmentBinding`.
   */
  @NonNull
  public static NewAppointmentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. id then names that view in the exception message below.
    missingId: {
      id = R.id.switch_confirm;
      ChangeSwitch switchConfirm = ViewBindings.findChildViewById(rootView, id);
      if (switchConfirm == null) {
        break missingId;
      }

      id = R.id.switch_yuyue;
      ChangeSwitch switchYuyue = ViewBindings.findChildViewById(rootView, id);
      if (switchYuyue == null) {
        break missingId;
      }

      // R.id.t1 and R.id.t2 are shared app ids that other layouts also use. The search covers only
      // views under this rootView, so those other uses do not interfere.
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

      // At this point all four children are non-null. Only the root cast can still fail.
      return new NewAppointmentFragmentBinding((ConstraintLayout) rootView, switchConfirm,
          switchYuyue, t1, t2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
