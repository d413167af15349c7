/*
 * Holds typed references to the views of the fragment_shift_duty layout so callers can reach them
 * without repeated id lookups. Callers either call inflate, which builds the view tree from the
 * layout and passes its root to bind, or call bind on a tree they already have. bind looks up each
 * of ten required children by id in a fixed order and calls the private constructor only when all
 * are found. The first missing id stops binding with a NullPointerException naming that resource.
 * After construction every field is final and points into the tree returned by getRoot.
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

public final class FragmentShiftDutyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked to be non-null.
   */
  private FragmentShiftDutyBinding(@NonNull LinearLayout rootView, @NonNull EditText etReserveFund,
      @NonNull EditText etTotalAmount, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout llTotalAmount, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartlayout, @NonNull TextView tvDutyPrint,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvUser) {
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
  public static FragmentShiftDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into LayoutParams, and the
    // view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the call returns the layout's own root rather
    // than parent, while parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_shift_duty, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required view is reported only once its
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentShiftDutyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break id holds the id that was not found. For example,
    // if tv_end_time is absent, the seven earlier lookups have succeeded and id equals
    // R.id.tv_end_time when control leaves the block.
    missingId: {
      id = R.id.et_reserve_fund;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no child has the id.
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

      // Reached only when all ten lookups succeeded; the cast of the root is the last check.
      return new FragmentShiftDutyBinding((LinearLayout) rootView, etReserveFund, etTotalAmount,
          layoutTime, llTotalAmount, recyclerview, smartlayout, tvDutyPrint, tvEndTime, tvStartTime,
          tvUser);
    }
    // The local missingId does not clash with the label of the same name, because Java keeps
    // labels and variables apart; getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
