/*
 * Gives typed, final references to fourteen child views of a layout whose root must be a
 * ConstraintLayout, so callers can reach them without repeated lookups. Both inflate overloads
 * build the view tree and end in bind, and bind can also be called on its own for a tree that
 * already exists. bind looks up each child id in a fixed order and stops at the first id it cannot
 * find, throwing an exception that names that id. The private constructor runs only after every
 * lookup has succeeded, and the instance never changes afterwards.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class InItemNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set only through bind, after the cast to ConstraintLayout in that
   * method succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox acbPop;

  @NonNull
  public final AppCompatCheckBox acbVoice;

  @NonNull
  public final View btn1;

  @NonNull
  public final View btn2;

  @NonNull
  public final View btn3;

  @NonNull
  public final View btnPop;

  @NonNull
  public final View btnVoice;

  @NonNull
  public final Group group;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rgPlayTimes;

  @NonNull
  public final TextView tvPlayTimes;

  @NonNull
  public final TextView tvSubTitle;

  private InItemNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox acbPop, @NonNull AppCompatCheckBox acbVoice, @NonNull View btn1,
      @NonNull View btn2, @NonNull View btn3, @NonNull View btnPop, @NonNull View btnVoice,
      @NonNull Group group, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioGroup rgPlayTimes, @NonNull TextView tvPlayTimes,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.acbPop = acbPop;
    this.acbVoice = acbVoice;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnPop = btnPop;
    this.btnVoice = btnVoice;
    this.group = group;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgPlayTimes = rgPlayTimes;
    this.tvPlayTimes = tvPlayTimes;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root and nothing is
   * attached.
   */
  @NonNull
  public static InItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static InItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true returns the parent
    // rather than the new root, and bind needs the new root. Passing parent still lets it provide
    // layout params for the root.
    View root = inflater.inflate(R.layout.in_item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids, not only one made by inflate. rootView must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static InItemNoticeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set for the error below.
    int id;
    // findChildViewById searches below rootView and returns null when nothing there has the id,
    // and each null ends the block. Example: if tv_play_times is absent but every earlier id is
    // present, id still holds R.id.tv_play_times when the block exits, and the message names it.
    missingId: {
      id = R.id.acb_pop;
      AppCompatCheckBox acbPop = ViewBindings.findChildViewById(rootView, id);
      if (acbPop == null) {
        break missingId;
      }

      id = R.id.acb_voice;
      AppCompatCheckBox acbVoice = ViewBindings.findChildViewById(rootView, id);
      if (acbVoice == null) {
        break missingId;
      }

      id = R.id.btn1;
      View btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      View btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      View btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_pop;
      View btnPop = ViewBindings.findChildViewById(rootView, id);
      if (btnPop == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      View btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg_play_times;
      RadioGroup rgPlayTimes = ViewBindings.findChildViewById(rootView, id);
      if (rgPlayTimes == null) {
        break missingId;
      }

      id = R.id.tv_play_times;
      TextView tvPlayTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTimes == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that has every id but is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-view
      // error.
      return new InItemNoticeBinding((ConstraintLayout) rootView, acbPop, acbVoice, btn1, btn2, btn3,
          btnPop, btnVoice, group, rb1, rb2, rb3, rgPlayTimes, tvPlayTimes, tvSubTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
