/*
 * Binds the settingfragment layout: a LinearLayout root with a RecyclerView for the left side and
 * a FragmentContainerView for the right side. Either inflate overload parses the layout and passes
 * its root to bind. bind resolves leftPart, then rightPart, and returns the binding only if both
 * exist; otherwise it throws.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class SettingfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftPart;

  @NonNull
  public final FragmentContainerView rightPart;

  private SettingfragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView leftPart,
      @NonNull FragmentContainerView rightPart) {
    this.rootView = rootView;
    this.leftPart = leftPart;
    this.rightPart = rightPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching happens in the next step, so a null
    // parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.settingfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingfragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If leftPart is missing, rightPart is never looked up and the error names leftPart, because
    // id still holds that value when the block is left.
    missingId: {
      id = R.id.leftPart;
      RecyclerView leftPart = ViewBindings.findChildViewById(rootView, id);
      if (leftPart == null) {
        break missingId;
      }

      id = R.id.rightPart;
      FragmentContainerView rightPart = ViewBindings.findChildViewById(rootView, id);
      if (rightPart == null) {
        break missingId;
      }

      return new SettingfragmentBinding((LinearLayout) rootView, leftPart, rightPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
