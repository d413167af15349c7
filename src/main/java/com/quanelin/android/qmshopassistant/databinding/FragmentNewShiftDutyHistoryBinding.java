/*
 * Binds the nine named children of the fragment_new_shift_duty_history layout, among them a
 * RecyclerView and a SmartRefreshLayout, to typed final fields. inflate builds the view tree and
 * passes its top view to bind. bind fetches each child by ID in field order, then either builds
 * the binding or stops at the first missing ID and throws.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNewShiftDutyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartlayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  /**
   * Only bind calls this; the fields are final and set once here, so a binding points at the same
   * views for its whole lifetime.
   */
  private FragmentNewShiftDutyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTime, @NonNull LinearLayout layoutTime,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartlayout,
      @NonNull TextView tvTime, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3, @NonNull TextView tvValue4) {
    this.rootView = rootView;
    this.imgTime = imgTime;
    this.layoutTime = layoutTime;
    this.recyclerview = recyclerview;
    this.smartlayout = smartlayout;
    this.tvTime = tvTime;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewShiftDutyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is added nowhere;
    // the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewShiftDutyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so that root is the layout's own top view, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.fragment_new_shift_duty_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewShiftDutyHistoryBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its ID is reported below.
    int id;
    // The lookup order below only decides which ID gets reported when several views are missing;
    // the first absent one wins.
    missingId: {
      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartlayout;
      // The generic lookup returns whatever view carries the ID, cast to the variable's type, so a
      // view of another class under smartlayout throws ClassCastException rather than counting as
      // missing.
      SmartRefreshLayout smartlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartlayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast assumes the layout's top view is a
      // LinearLayout.
      return new FragmentNewShiftDutyHistoryBinding((LinearLayout) rootView, imgTime, layoutTime,
          recyclerview, smartlayout, tvTime, tvValue1, tvValue2, tvValue3, tvValue4);
    }
    // Example: if tv_value1 and tv_value2 resolve but tv_value3 does not, id holds R.id.tv_value3,
    // tv_value4 is never searched, and the message ends with tv_value3's full resource name.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
