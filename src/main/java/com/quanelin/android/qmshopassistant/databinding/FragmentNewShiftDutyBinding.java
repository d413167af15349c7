/*
 * Binds the shift-duty layout. inflate() builds R.layout.fragment_new_shift_duty, and bind() looks
 * up two EditTexts, two LinearLayouts, a RecyclerView, a SmartRefreshLayout and four TextViews
 * beneath a LinearLayout root. SmartRefreshLayout comes from the com.scwang.smartrefresh library,
 * so that class must be on the classpath for this binding to load. Instances exist only through
 * bind(), and a layout missing any of the ten IDs stops there with an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNewShiftDutyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etReserveFund and etTotalAmount are both EditTexts passed next to each other. Swapping them in
   * the constructor call would compile and give each field the other's view.
   */
  @NonNull
  public final EditText etReserveFund;

  @NonNull
  public final EditText etTotalAmount;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout llTotalAmount;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartlayout;

  @NonNull
  public final TextView tvDutyPrint;

  @NonNull
  public final TextView tvEndTime;

  /**
   * tvEndTime comes before tvStartTime in the lookups, the parameters and the assignments. An
   * argument order written in start-then-end reading order would wire the two the wrong way round.
   */
  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUser;

  private FragmentNewShiftDutyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReserveFund, @NonNull EditText etTotalAmount,
      @NonNull LinearLayout layoutTime, @NonNull LinearLayout llTotalAmount,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartlayout,
      @NonNull TextView tvDutyPrint, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etReserveFund = etReserveFund;
    this.etTotalAmount = etTotalAmount;
    this.layoutTime = layoutTime;
    this.llTotalAmount = llTotalAmount;
    this.recyclerview = recyclerview;
    this.smartlayout = smartlayout;
    this.tvDutyPrint = tvDutyPrint;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewShiftDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into LayoutParams, so
    // callers that add the root later supply its size themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewShiftDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_shift_duty, parent, false);
    // Adding here keeps root as the view handed to bind(). Inflating with attach set would make
    // the inflater return the parent instead. A true flag with a null parent fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewShiftDutyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_reserve_fund;
      EditText etReserveFund = ViewBindings.findChildViewById(rootView, id);
      if (etReserveFund == null) {
        break missingId;
      }

      id = R.id.et_total_amount;
      EditText etTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTotalAmount == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.ll_total_amount;
      LinearLayout llTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmount == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The generic lookup is checked at this assignment. A view of another class under
      // R.id.smartlayout would throw ClassCastException here rather than take the missing-ID path.
      id = R.id.smartlayout;
      SmartRefreshLayout smartlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartlayout == null) {
        break missingId;
      }

      id = R.id.tv_duty_print;
      TextView tvDutyPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyPrint == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new FragmentNewShiftDutyBinding((LinearLayout) rootView, etReserveFund, etTotalAmount,
          layoutTime, llTotalAmount, recyclerview, smartlayout, tvDutyPrint, tvEndTime, tvStartTime,
          tvUser);
    }
    // For example, with et_reserve_fund and et_total_amount present but layout_time absent, the
    // message ends in ":id/layout_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
