/*
 * Holds the views of the view_member_change_pwd_item layout: a ConstraintLayout root with the
 * et_input field, the tv_countdown and tv_error_tips texts and the view_divider view below it.
 * inflate builds the tree and passes it to bind, which looks the four ids up in that order. bind
 * either returns the filled binding or throws NullPointerException naming the first one not found.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ViewMemberChangePwdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvErrorTips;

  /**
   * Typed as plain View, so any kind of view with this id satisfies bind's lookup.
   */
  @NonNull
  public final View viewDivider;

  private ViewMemberChangePwdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull TextView tvCountdown, @NonNull TextView tvErrorTips,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCountdown = tvCountdown;
    this.tvErrorTips = tvErrorTips;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberChangePwdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberChangePwdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_member_change_pwd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberChangePwdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      // Last lookup: once view_divider resolves, the binding is built, and a null here leaves id
      // at R.id.view_divider for the message.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ViewMemberChangePwdItemBinding((ConstraintLayout) rootView, etInput, tvCountdown,
          tvErrorTips, viewDivider);
    }
    // Turns the int kept in id into its resource name for the message, for example one ending in
    // id/tv_countdown when that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
