/*
 * Wraps the quick_login_keybord_text layout, whose whole tree is one TextView, so no child lookups
 * are needed. inflate creates the view and passes it to bind, which checks it and casts it to
 * build the binding.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class QuickLoginKeybordTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private QuickLoginKeybordTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickLoginKeybordTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickLoginKeybordTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_login_keybord_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickLoginKeybordTextBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView. A root of any type other than TextView
    // throws ClassCastException at the following cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QuickLoginKeybordTextBinding((TextView) rootView);
  }
}
