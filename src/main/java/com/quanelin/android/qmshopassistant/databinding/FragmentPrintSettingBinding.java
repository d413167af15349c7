/*
 * Binds the fragment_print_setting layout, which has a LinearLayout root, to its title-back row, a
 * TabLayout and a ViewPager. inflate creates the view tree and bind resolves the three children in
 * order. bind throws with the resource name of the first missing id; otherwise the result gives
 * fixed, typed access to those views.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quanelin.android.qmshopassistant.R;

public final class FragmentPrintSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyTitleBack;

  @NonNull
  public final TabLayout tabFragment;

  @NonNull
  public final ViewPager vpSetting;

  private FragmentPrintSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyTitleBack, @NonNull TabLayout tabFragment,
      @NonNull ViewPager vpSetting) {
    this.rootView = rootView;
    this.lyTitleBack = lyTitleBack;
    this.tabFragment = tabFragment;
    this.vpSetting = vpSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here. Attaching happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_print_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If tabFragment is missing, id holds R.id.tabFragment at the break and vp_setting is never
    // searched. The thrown NullPointerException then names that id.
    missingId: {
      id = R.id.ly_title_back;
      LinearLayout lyTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBack == null) {
        break missingId;
      }

      id = R.id.tabFragment;
      TabLayout tabFragment = ViewBindings.findChildViewById(rootView, id);
      if (tabFragment == null) {
        break missingId;
      }

      id = R.id.vp_setting;
      ViewPager vpSetting = ViewBindings.findChildViewById(rootView, id);
      if (vpSetting == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. getRoot then returns it without
      // any further cast.
      return new FragmentPrintSettingBinding((LinearLayout) rootView, lyTitleBack, tabFragment,
          vpSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
