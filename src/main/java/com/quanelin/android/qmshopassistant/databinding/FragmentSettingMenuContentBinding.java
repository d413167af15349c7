/*
 * Binds the settings menu layout, whose root is a LinearLayout, to its two children: a
 * RecyclerView and a FragmentContainerView. inflate inflates the layout and passes it to bind.
 * bind looks up both children, leftPart first, and either builds the object or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class FragmentSettingMenuContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftPart;

  /**
   * The FragmentContainerView child. It is required like leftPart and is non-null on any built
   * instance.
   */
  @NonNull
  public final FragmentContainerView rightPart;

  private FragmentSettingMenuContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftPart, @NonNull FragmentContainerView rightPart) {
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
  public static FragmentSettingMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Attaching to parent,
    // when asked for, happens on the next lines; a null parent with true throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_setting_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingMenuContentBinding bind(@NonNull View rootView) {
    int id;
    // If leftPart is missing, the block exits with id equal to R.id.leftPart and rightPart is
    // never looked up.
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

      // Reached only with both children found. The cast throws ClassCastException unless the root
      // is a LinearLayout.
      return new FragmentSettingMenuContentBinding((LinearLayout) rootView, leftPart, rightPart);
    }
    // Resolves the missing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
