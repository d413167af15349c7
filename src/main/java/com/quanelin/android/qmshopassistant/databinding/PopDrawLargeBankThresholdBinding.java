/*
 * Gives typed access to six child views of the pop_draw_large_bank_threshold layout, including the
 * EditText etRemind. Inflating loads the layout and passes its root to bind, which finds each view
 * by ID and only then calls the private constructor, so every field of a built object is non-null.
 * getRoot returns the ConstraintLayout root, and a missing view makes bind throw with the first
 * absent ID.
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

public final class PopDrawLargeBankThresholdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * An EditText; bind casts the view found under et_remind to it, so a different class at that ID
   * throws ClassCastException.
   */
  @NonNull
  public final EditText etRemind;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGap;

  private PopDrawLargeBankThresholdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull ConstraintLayout clContent, @NonNull EditText etRemind,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull View vGap) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clContent = clContent;
    this.etRemind = etRemind;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDrawLargeBankThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDrawLargeBankThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; a non-null parent is still required below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_draw_large_bank_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDrawLargeBankThresholdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // Order is btn_ok, cl_content, et_remind, tv_cancel, tv_title, v_gap; id always holds the one
    // being checked, so the error names the first missing view.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_remind;
      EditText etRemind = ViewBindings.findChildViewById(rootView, id);
      if (etRemind == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_gap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root must also be a ConstraintLayout for
      // this cast.
      return new PopDrawLargeBankThresholdBinding((ConstraintLayout) rootView, btnOk, clContent,
          etRemind, tvCancel, tvTitle, vGap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, such as the app package then :id/v_gap
    // when only v_gap is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
