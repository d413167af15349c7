/*
 * Binds a layout made of a single RecyclerView, which is both the root and rvTicketTemplate. bind
 * therefore needs no child lookups and only checks for null before wrapping the view. inflate
 * creates fragment_template_manager_pager_setting and forwards its root to bind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentTemplateManagerPagerSettingBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, so getRoot and this field return the one RecyclerView.
   */
  @NonNull
  public final RecyclerView rvTicketTemplate;

  private FragmentTemplateManagerPagerSettingBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTicketTemplate) {
    this.rootView = rootView;
    this.rvTicketTemplate = rvTicketTemplate;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateManagerPagerSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateManagerPagerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_template_manager_pager_setting, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateManagerPagerSettingBinding bind(@NonNull View rootView) {
    // No child lookup exists that could fail, so a null root is reported here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a RecyclerView.
    RecyclerView rvTicketTemplate = (RecyclerView) rootView;

    return new FragmentTemplateManagerPagerSettingBinding((RecyclerView) rootView,
        rvTicketTemplate);
  }
}
