/*
 * Binds the pop_key_board layout, a FrameLayout root holding a single XKeyboard child. Both
 * inflate overloads end in bind, which looks up that one child by ID. bind returns the binding if
 * the child is found and otherwise throws a NullPointerException naming the ID.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.xwidget.XKeyboard;

public final class PopKeyBoardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XKeyboard xkb;

  private PopKeyBoardBinding(@NonNull FrameLayout rootView, @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so root stays the FrameLayout; it is added to parent only
    // on request, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_key_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopKeyBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required lookup, so a failure here always reports id/xkb.
      id = R.id.xkb;
      XKeyboard xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PopKeyBoardBinding((FrameLayout) rootView, xkb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
