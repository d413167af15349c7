/*
 * Binds the views of the fragment_new_shift_duty_detail layout to typed final fields, so callers
 * reach its eleven named children without lookups of their own. Either inflate overload inflates
 * the layout and hands its top view to bind. bind can also be called on a view inflated elsewhere.
 * It finds each child by ID under that root, then either returns a binding holding all of them or
 * throws, naming the first ID it could not find.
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

public final class FragmentNewShiftDutyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etReserveFund;

  @NonNull
  public final TextView etTotalAmount;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llTotalAmount;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDutyPrint;

  @NonNull
  public final TextView tvDutyTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private FragmentNewShiftDutyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etReserveFund, @NonNull TextView etTotalAmount,
      @NonNull ImageView imgBack, @NonNull LinearLayout llTotalAmount,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvBack, @NonNull TextView tvDutyPrint,
      @NonNull TextView tvDutyTime, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etReserveFund = etReserveFund;
    this.etTotalAmount = etTotalAmount;
    this.imgBack = imgBack;
    this.llTotalAmount = llTotalAmount;
    this.recyclerview = recyclerview;
    this.tvBack = tvBack;
    this.tvDutyPrint = tvDutyPrint;
    this.tvDutyTime = tvDutyTime;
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
  public static FragmentNewShiftDutyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewShiftDutyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attaching on, it returns the parent rather than
    // the inflated view, and bind needs the layout's own top view. Passing the parent still gives
    // the root layout parameters suited to that container.
    View root = inflater.inflate(R.layout.fragment_new_shift_duty_detail, parent, false);
    // Attaching is done here instead, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewShiftDutyDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its ID is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just
    // searched; only the return at its end leaves the method normally.
    missingId: {
      id = R.id.et_reserve_fund;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null rather than throwing when nothing matches.
      TextView etReserveFund = ViewBindings.findChildViewById(rootView, id);
      if (etReserveFund == null) {
        break missingId;
      }

      id = R.id.et_total_amount;
      TextView etTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTotalAmount == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_duty_print;
      TextView tvDutyPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyPrint == null) {
        break missingId;
      }

      id = R.id.tv_duty_time;
      TextView tvDutyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyTime == null) {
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

      return new FragmentNewShiftDutyDetailBinding((LinearLayout) rootView, etReserveFund,
          etTotalAmount, imgBack, llTotalAmount, recyclerview, tvBack, tvDutyPrint, tvDutyTime,
          tvEndTime, tvStartTime, tvUser);
    }
    // Example: with et_reserve_fund present and et_total_amount absent, id still holds
    // R.id.et_total_amount, which getResourceName turns into its full package:id/et_total_amount
    // name for the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
