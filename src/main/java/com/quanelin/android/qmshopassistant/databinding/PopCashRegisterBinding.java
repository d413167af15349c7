/*
 * Binds the cash-register popup: a fragment container and a close button in a LinearLayout root.
 * inflate forwards the new root to bind, which checks pop_fcv, then btn_close, and throws naming
 * whichever is missing first.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quanelin.android.qmshopassistant.R;

/** Binds pop_cash_register: its close button and the pop_fcv that holds the queue pick-up list. */
public final class PopCashRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView popFcv;

  @NonNull
  public final TextView btnClose;

  private PopCashRegisterBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView popFcv, @NonNull TextView btnClose) {
    this.rootView = rootView;
    this.popFcv = popFcv;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCashRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCashRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_cash_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCashRegisterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the throw can name it.
    int id;
    // If pop_fcv is absent, the break skips the btn_close lookup, so only pop_fcv is reported.
    missingId: {
      id = R.id.pop_fcv;
      FragmentContainerView popFcv = ViewBindings.findChildViewById(rootView, id);
      if (popFcv == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast.
      return new PopCashRegisterBinding((LinearLayout) rootView, popFcv, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
