/*
 * Binds the sys_data_fragment layout, a LinearLayout root with one required RecyclerView,
 * sys_list. Inflation passes through bind, which throws a NullPointerException naming sys_list if
 * that child is absent and otherwise wraps the root and list.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class SysDataFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sysList;

  private SysDataFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView sysList) {
    this.rootView = rootView;
    this.sysList = sysList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by addView only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.sys_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is a single required view, so a failed bind can only ever report sys_list. The lookup
   * skips the root itself, so the id must sit on a descendant.
   */
  @NonNull
  public static SysDataFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.sys_list;
      RecyclerView sysList = ViewBindings.findChildViewById(rootView, id);
      if (sysList == null) {
        break missingId;
      }

      // Casting to LinearLayout rejects a root of any other type with ClassCastException.
      return new SysDataFragmentBinding((LinearLayout) rootView, sysList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
