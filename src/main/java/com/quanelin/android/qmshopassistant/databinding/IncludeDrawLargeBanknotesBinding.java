/*
 * Gives typed, final references to the root of a ConstraintLayout-based layout and to six of its
 * children: a SwitchCompat, four TextViews and one plain View. inflate builds the tree and passes
 * it to bind, and bind is the single place where lookups happen, whether the tree came from
 * inflate or elsewhere. Lookups run in a fixed order, and the first id not found ends them with an
 * exception naming it. An instance therefore always has every field set, and the root is kept both
 * as rootView and as the public clDrawLargeBanknote.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class IncludeDrawLargeBanknotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, filled from the single root cast in bind.
   */
  @NonNull
  public final ConstraintLayout clDrawLargeBanknote;

  @NonNull
  public final SwitchCompat swDrawLargeBanknotes;

  @NonNull
  public final TextView tvDrawLargeBanknotesMode;

  @NonNull
  public final TextView tvReminderThreshold;

  @NonNull
  public final TextView tvThresholdRange;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed only as View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View view1;

  private IncludeDrawLargeBanknotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDrawLargeBanknote, @NonNull SwitchCompat swDrawLargeBanknotes,
      @NonNull TextView tvDrawLargeBanknotesMode, @NonNull TextView tvReminderThreshold,
      @NonNull TextView tvThresholdRange, @NonNull TextView tvUnit, @NonNull View view1) {
    this.rootView = rootView;
    this.clDrawLargeBanknote = clDrawLargeBanknote;
    this.swDrawLargeBanknotes = swDrawLargeBanknotes;
    this.tvDrawLargeBanknotesMode = tvDrawLargeBanknotesMode;
    this.tvReminderThreshold = tvReminderThreshold;
    this.tvThresholdRange = tvThresholdRange;
    this.tvUnit = tvUnit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no container layout params.
   */
  @NonNull
  public static IncludeDrawLargeBanknotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so a parent is required in that case.
   */
  @NonNull
  public static IncludeDrawLargeBanknotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attachToRoot true it would return the parent
    // instead of the root that bind must receive.
    View root = inflater.inflate(R.layout.include_draw_large_banknotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDrawLargeBanknotesBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws ClassCastException before
      // any child is checked.
      ConstraintLayout clDrawLargeBanknote = (ConstraintLayout) rootView;

      id = R.id.sw_draw_large_banknotes;
      // findChildViewById returns null when no view below rootView has the id; the cast to
      // SwitchCompat is implied by the assignment.
      SwitchCompat swDrawLargeBanknotes = ViewBindings.findChildViewById(rootView, id);
      if (swDrawLargeBanknotes == null) {
        break missingId;
      }

      id = R.id.tv_draw_large_banknotes_mode;
      TextView tvDrawLargeBanknotesMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawLargeBanknotesMode == null) {
        break missingId;
      }

      id = R.id.tv_reminder_threshold;
      TextView tvReminderThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderThreshold == null) {
        break missingId;
      }

      id = R.id.tv_threshold_range;
      TextView tvThresholdRange = ViewBindings.findChildViewById(rootView, id);
      if (tvThresholdRange == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new IncludeDrawLargeBanknotesBinding((ConstraintLayout) rootView, clDrawLargeBanknote,
          swDrawLargeBanknotes, tvDrawLargeBanknotesMode, tvReminderThreshold, tvThresholdRange,
          tvUnit, view1);
    }
    // Reached only through a break. For example, with tv_unit missing and the four earlier ids
    // present, id is R.id.tv_unit and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
