/*
 * Gives typed access to the views of the change_num_psw layout: a LinearLayout root holding an
 * EditText, a NumberKeyBoard and a TextView. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each child by id and returns an immutable holder, or throws if a child is
 * absent.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.keyboard.NumberKeyBoard;
import com.quanelin.android.qmshopassistant.R;

public final class ChangeNumPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumbePsw;

  @NonNull
  public final NumberKeyBoard numberKeyboardView;

  @NonNull
  public final TextView save;

  private ChangeNumPswBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumbePsw,
      @NonNull NumberKeyBoard numberKeyboardView, @NonNull TextView save) {
    this.rootView = rootView;
    this.etNumbePsw = etNumbePsw;
    this.numberKeyboardView = numberKeyboardView;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeNumPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeNumPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that root is the layout's own top view,
    // not the parent. Attaching is then done by hand. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.change_num_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeNumPswBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // holding the first view that was not found. Lookups run in the order et_numbe_psw,
    // numberKeyboard_view, save.
    missingId: {
      id = R.id.et_numbe_psw;
      EditText etNumbePsw = ViewBindings.findChildViewById(rootView, id);
      if (etNumbePsw == null) {
        break missingId;
      }

      id = R.id.numberKeyboard_view;
      NumberKeyBoard numberKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboardView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The cast assumes the layout root
      // is a LinearLayout; any other root type fails here with ClassCastException instead of the
      // missing-view error.
      return new ChangeNumPswBinding((LinearLayout) rootView, etNumbePsw, numberKeyboardView, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
