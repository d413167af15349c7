/*
 * Binds a LinearLayout screen with a fragment container, a TabLayout, a ViewPager2, a plain View
 * and an included left-back header. bind looks up each id in order. For the included header, it
 * wraps the found view in its own SecondPageLeftBackBinding, so callers reach the header's views
 * through incLeftBack. The first id not found stops the lookups and is thrown as a
 * NullPointerException naming that resource.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quanelin.android.qmshopassistant.R;

public final class FragmentTemplateManagerLabelSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcv;

  /**
   * Holds a nested binding rather than a raw view; its root is the view found under inc_left_back.
   */
  @NonNull
  public final SecondPageLeftBackBinding incLeftBack;

  @NonNull
  public final TabLayout tabs;

  /**
   * Only its presence is checked, and no subtype cast applies to it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vp2;

  private FragmentTemplateManagerLabelSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcv, @NonNull SecondPageLeftBackBinding incLeftBack,
      @NonNull TabLayout tabs, @NonNull View view, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.fcv = fcv;
    this.incLeftBack = incLeftBack;
    this.tabs = tabs;
    this.view = view;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateManagerLabelSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateManagerLabelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_template_manager_label_setting, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateManagerLabelSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.fcv;
      FragmentContainerView fcv = ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      id = R.id.inc_left_back;
      View incLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (incLeftBack == null) {
        break missingId;
      }
      // Runs before tabs, view and vp2 are checked. Any exception from the header's own bind is
      // therefore raised ahead of a later missing view.
      SecondPageLeftBackBinding binding__incLeftBack = SecondPageLeftBackBinding.bind(incLeftBack);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentTemplateManagerLabelSettingBinding((LinearLayout) rootView, fcv,
          binding__incLeftBack, tabs, view, vp2);
    }
    // id still holds the id whose lookup broke out of the block, for example R.id.tabs if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
