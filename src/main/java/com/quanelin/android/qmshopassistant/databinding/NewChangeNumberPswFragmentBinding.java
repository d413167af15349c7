/*
 * Binds the new_change_number_psw_fragment layout, a LinearLayout root holding an EditText, a
 * NumberKeyBoard and a TextView, to typed fields. Both inflate overloads funnel into bind, which
 * returns a binding only when all three child views are present under the root.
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

public final class NewChangeNumberPswFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumbePsw;

  @NonNull
  public final NumberKeyBoard numberKeyboardView;

  @NonNull
  public final TextView save;

  private NewChangeNumberPswFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumbePsw, @NonNull NumberKeyBoard numberKeyboardView,
      @NonNull TextView save) {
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
  public static NewChangeNumberPswFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChangeNumberPswFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching is deferred to addView below so that bind
    // receives the inflated LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.new_change_number_psw_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChangeNumberPswFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so the first missing view among et_numbePsw,
    // numberKeyboardView and save, checked in that order, is the one named in the exception.
    missingId: {
      id = R.id.et_numbePsw;
      EditText etNumbePsw = ViewBindings.findChildViewById(rootView, id);
      if (etNumbePsw == null) {
        break missingId;
      }

      id = R.id.numberKeyboardView;
      NumberKeyBoard numberKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboardView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new NewChangeNumberPswFragmentBinding((LinearLayout) rootView, etNumbePsw,
          numberKeyboardView, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
