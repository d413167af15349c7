/*
 * Binds the SMS code login page. inflate creates the tree and forwards the root to bind. bind
 * finds tv_phone, et_code, tv_count_down and btn_login in that order and builds the binding only
 * if all four exist; otherwise it throws with the first missing id.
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
import com.quanelin.android.qmshopassistant.R;

/**
 * View binding for R.layout.fragment_sms_count_down: the phone the code went to, the code, its countdown and login.
 */
public final class FragmentSmsCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView btnLogin;

  private FragmentSmsCountDownBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhone, @NonNull EditText etCode, @NonNull TextView tvCountDown, @NonNull TextView btnLogin) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.etCode = etCode;
    this.tvCountDown = tvCountDown;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sms_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsCountDownBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw names the view that failed.
    int id;
    // Example: if et_code is missing, tv_phone passes, and the break skips the remaining two
    // lookups; the exception reports et_code's resource name.
    missingId: {
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }
      // The layout root must be a LinearLayout for this cast.
      return new FragmentSmsCountDownBinding((LinearLayout) rootView, tvPhone, etCode, tvCountDown, btnLogin);
    }
    // getResourceName yields the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
