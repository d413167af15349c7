/*
 * Wraps activity_main, whose root is the ScanConstraintLayout, and gives callers the fragment
 * container, the side menu and a nested binding for the included feedback panel. bind finds the
 * container, then the include, which it binds through IncludeFeedbackBinding.bind, then the menu.
 * inflate only inflates the layout and calls bind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.scan.view.ScanConstraintLayout;

/**
 * Binding for activity_main: the side menu llMenu, the page container fcvMain and the feedback panel
 * inFeedback (include_feedback), all required.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ScanConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvMain;

  /**
   * A binding, not a view: the included layout's own children are reached through it.
   */
  @NonNull
  public final IncludeFeedbackBinding inFeedback;

  @NonNull
  public final LinearLayout llMenu;

  private ActivityMainBinding(@NonNull ScanConstraintLayout rootView,
      @NonNull FragmentContainerView fcvMain, @NonNull IncludeFeedbackBinding inFeedback,
      @NonNull LinearLayout llMenu) {
    this.rootView = rootView;
    this.fcvMain = fcvMain;
    this.inFeedback = inFeedback;
    this.llMenu = llMenu;
  }

  @Override
  @NonNull
  public ScanConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach off, and the root is added to parent afterwards only if
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.fcv_main;
      FragmentContainerView fcvMain = ViewBindings.findChildViewById(rootView, id);
      if (fcvMain == null) {
        break missingId;
      }

      id = R.id.in_feedback;
      View inFeedback = ViewBindings.findChildViewById(rootView, id);
      if (inFeedback == null) {
        break missingId;
      }
      // The view found by in_feedback becomes the root of its own binding, and only that binding,
      // not the raw view, is stored in the field.
      IncludeFeedbackBinding binding_inFeedback = IncludeFeedbackBinding.bind(inFeedback);

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      // The cast needs activity_main's root to be a ScanConstraintLayout, which getRoot then
      // returns with that type.
      return new ActivityMainBinding((ScanConstraintLayout) rootView, fcvMain, binding_inFeedback,
          llMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
