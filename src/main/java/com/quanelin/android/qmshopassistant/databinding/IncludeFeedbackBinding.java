/*
 * Groups the views of the include_feedback layout into one object, with one final field per
 * required view. Both inflate overloads inflate R.layout.include_feedback, add it to the parent if
 * asked, and pass the root to bind. bind looks up each child by id in a fixed order and calls the
 * private constructor only after every lookup succeeds, so a returned instance has no null fields.
 * A missing child makes bind throw a NullPointerException that names its id, and a root that is
 * not a ConstraintLayout makes it throw a ClassCastException.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class IncludeFeedbackBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same object as clFeedback, since bind passes
   * one cast of rootView to both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rgScore;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCover;

  private IncludeFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout clFeedback, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RadioGroup rgScore, @NonNull TextView tvBad, @NonNull TextView tvTitle,
      @NonNull View vCover) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clFeedback = clFeedback;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rgScore = rgScore;
    this.tvBad = tvBad;
    this.tvTitle = tvTitle;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, so the
    // caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because an attaching inflate returns the parent
    // rather than the new root, and bind needs the root. The parent then only supplies
    // LayoutParams, and addView does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so later views are never checked. Example: if
    // btn_close, rb_1 and rb_2 are found but rb_3 is not, the block exits with id equal to
    // R.id.rb_3.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here, after btn_close has been found.
      ConstraintLayout clFeedback = (ConstraintLayout) rootView;

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rg_score;
      RadioGroup rgScore = ViewBindings.findChildViewById(rootView, id);
      if (rgScore == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      return new IncludeFeedbackBinding((ConstraintLayout) rootView, btnClose, clFeedback, rb1, rb2,
          rb3, rb4, rb5, rgScore, tvBad, tvTitle, vCover);
    }
    // getResourceName gives package:type/entry, so the message ends in something like
    // <package>:id/rb_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
