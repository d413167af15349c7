/*
 * Gives typed access to the views of the item_decorate_countdown layout, whose root is a
 * LinearLayout. The root doubles as llCountDown, and there are eight child text views: a title
 * plus title/value pairs for hour, minus and seconds, and a single ms value. bind casts the root,
 * looks up the children by id from tv_hour_title to tv_title, and stops with an exception naming
 * the first missing id. inflate builds the tree, optionally adds it to a parent, and then calls
 * bind. The binding only holds references; it writes no text into these views.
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

import com.quanelin.android.qmshopassistant.R;

public final class ItemDecorateCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root cast in bind, so this is the same LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final TextView tvHourTitle;

  @NonNull
  public final TextView tvHourValue;

  @NonNull
  public final TextView tvMinusTitle;

  @NonNull
  public final TextView tvMinusValue;

  @NonNull
  public final TextView tvMsValue;

  @NonNull
  public final TextView tvSecondsTitle;

  @NonNull
  public final TextView tvSecondsValue;

  @NonNull
  public final TextView tvTitle;

  private ItemDecorateCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCountDown, @NonNull TextView tvHourTitle,
      @NonNull TextView tvHourValue, @NonNull TextView tvMinusTitle,
      @NonNull TextView tvMinusValue, @NonNull TextView tvMsValue,
      @NonNull TextView tvSecondsTitle, @NonNull TextView tvSecondsValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCountDown = llCountDown;
    this.tvHourTitle = tvHourTitle;
    this.tvHourValue = tvHourValue;
    this.tvMinusTitle = tvMinusTitle;
    this.tvMinusValue = tvMinusValue;
    this.tvMsValue = tvMsValue;
    this.tvSecondsTitle = tvSecondsTitle;
    this.tvSecondsValue = tvSecondsValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorateCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorateCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root for bind, while the parent still
    // yields fitting layout params. attachToParent set to true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_decorate_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorateCountdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the exception, with id still holding the id of the
    // first absent text view; later ids are never checked.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every child is present.
      LinearLayout llCountDown = (LinearLayout) rootView;

      id = R.id.tv_hour_title;
      TextView tvHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour_value;
      TextView tvHourValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHourValue == null) {
        break missingId;
      }

      id = R.id.tv_minus_title;
      TextView tvMinusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusTitle == null) {
        break missingId;
      }

      id = R.id.tv_minus_value;
      TextView tvMinusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusValue == null) {
        break missingId;
      }

      id = R.id.tv_ms_value;
      TextView tvMsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMsValue == null) {
        break missingId;
      }

      id = R.id.tv_seconds_title;
      TextView tvSecondsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsTitle == null) {
        break missingId;
      }

      id = R.id.tv_seconds_value;
      TextView tvSecondsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llCountDown, so both fields point to one
      // view.
      return new ItemDecorateCountdownBinding((LinearLayout) rootView, llCountDown, tvHourTitle,
          tvHourValue, tvMinusTitle, tvMinusValue, tvMsValue, tvSecondsTitle, tvSecondsValue,
          tvTitle);
    }
    // The resource name gives the package:type/entry form of the missing id, so a missing
    // tv_ms_value is named rather than shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
