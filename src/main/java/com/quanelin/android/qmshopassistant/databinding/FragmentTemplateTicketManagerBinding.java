/*
 * Binds the template ticket manager layout, exposing a FragmentContainerView, a RecyclerView and
 * an included block that is wrapped in its own nested binding. bind resolves three ids in a fixed
 * order and builds the instance only after all three succeed, so callers never see a half-filled
 * binding. inflate creates the tree first and hands it to bind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentTemplateTicketManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcv;

  /**
   * Holds a nested binding rather than a view, so the included block's own children are reached
   * through this object.
   */
  @NonNull
  public final SecondPageLeftBackBinding incLeftBack;

  @NonNull
  public final RecyclerView recy;

  private FragmentTemplateTicketManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcv, @NonNull SecondPageLeftBackBinding incLeftBack,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.fcv = fcv;
    this.incLeftBack = incLeftBack;
    this.recy = recy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateTicketManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateTicketManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; when attachToParent is true the root is added
    // afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_template_ticket_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateTicketManagerBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.fcv;
      FragmentContainerView fcv = ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      id = R.id.inc_left_back;
      // The include is first found as a plain View so that its absence can be reported under
      // inc_left_back before SecondPageLeftBackBinding.bind is given the view.
      View incLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (incLeftBack == null) {
        break missingId;
      }
      SecondPageLeftBackBinding binding_incLeftBack = SecondPageLeftBackBinding.bind(incLeftBack);

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // after all three lookups have passed.
      return new FragmentTemplateTicketManagerBinding((ConstraintLayout) rootView, fcv,
          binding_incLeftBack, recy);
    }
    // Example: fcv and inc_left_back resolve but recy does not. id is still R.id.recy, so the
    // message ends with recy's resource name, in the form package:id/recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
