/*
 * Holds the views of the view_receipt_activity layout, whose ConstraintLayout root is also exposed
 * as clActivity and holds the btn_chose_activity and tv_activity_title texts. inflate builds the
 * tree and passes it to bind, which resolves the two ids in that order. bind returns the binding,
 * or throws NullPointerException naming the id that was not found.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ViewReceiptActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view with this id must be a TextView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnChoseActivity;

  /**
   * Same object as rootView; bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final TextView tvActivityTitle;

  private ViewReceiptActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChoseActivity, @NonNull ConstraintLayout clActivity,
      @NonNull TextView tvActivityTitle) {
    this.rootView = rootView;
    this.btnChoseActivity = btnChoseActivity;
    this.clActivity = clActivity;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReceiptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReceiptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the root is added by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_receipt_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReceiptActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_chose_activity;
      TextView btnChoseActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnChoseActivity == null) {
        break missingId;
      }

      // The root is cast after btn_chose_activity is found, so a missing first view is reported
      // before a wrong root type.
      ConstraintLayout clActivity = (ConstraintLayout) rootView;

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      return new ViewReceiptActivityBinding((ConstraintLayout) rootView, btnChoseActivity, clActivity, tvActivityTitle);
    }
    // Reports e.g. "com.quanelin.android.qmshopassistant:id/tv_activity_title" when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
