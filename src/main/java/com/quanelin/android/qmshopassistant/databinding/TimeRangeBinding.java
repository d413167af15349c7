/*
 * Binds the time_range layout: a LinearLayout root with a CalendarView and the TextViews save and
 * year. The inflate overloads pass the new root to bind, which looks up calendarView, save and
 * year in that order and constructs the instance only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.quanelin.android.qmshopassistant.R;

public final class TimeRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type comes from com.haibin.calendarview, not android.widget.CalendarView, so the layout
   * must declare that library's class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView year;

  private TimeRangeBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView,
      @NonNull TextView save, @NonNull TextView year) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.save = save;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.time_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if save and year are both absent, calendarView is found, the block breaks at save,
   * and the message names save.
   */
  @NonNull
  public static TimeRangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new TimeRangeBinding((LinearLayout) rootView, calendarView, save, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
