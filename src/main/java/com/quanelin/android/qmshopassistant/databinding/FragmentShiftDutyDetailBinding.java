/*
 * Holds typed references to the views of the fragment_shift_duty_detail layout and follows the
 * same path as the other bindings here: inflate builds the tree and hands its root to bind, which
 * resolves eleven required children by id in a fixed order before calling the private constructor.
 * Compared with the shift duty binding, the et_reserve_fund and et_total_amount ids are bound as
 * TextView, there is no SmartRefreshLayout, and img_back, tv_back and tv_duty_time are added. A
 * missing id stops binding with a NullPointerException that names the resource.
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

public final class FragmentShiftDutyDetailBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so any subclass, EditText included, passes the cast in bind, but callers see
   * only the TextView API through this field.
   */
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
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentShiftDutyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etReserveFund, @NonNull TextView etTotalAmount, @NonNull ImageView imgBack,
      @NonNull LinearLayout llTotalAmount, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvBack, @NonNull TextView tvDutyPrint, @NonNull TextView tvDutyTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvUser) {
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
  public static FragmentShiftDutyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftDutyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the returned view the layout root while parent still builds
    // its LayoutParams; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_shift_duty_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftDutyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failed id; if img_back is
    // missing, the two earlier lookups have passed and the error names R.id.img_back.
    missingId: {
      id = R.id.et_reserve_fund;
      // The match is searched among the children of rootView, so an id placed on the root itself
      // would not be found.
      TextView etReserveFund = ViewBindings.findChildViewById(rootView, id);
      if (etReserveFund == null) {
        break missingId;
      }

      id = R.id.et_total_amount;
      TextView etTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTotalAmount == null) {
        break missingId;
      }

      id = R.id.img_back;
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

      id = R.id.tv_back;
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

      // Runs only after all eleven views were found; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentShiftDutyDetailBinding((LinearLayout) rootView, etReserveFund,
          etTotalAmount, imgBack, llTotalAmount, recyclerview, tvBack, tvDutyPrint, tvDutyTime,
          tvEndTime, tvStartTime, tvUser);
    }
    // getResourceName converts the numeric id into its resource name for the message; the label
    // and this local share a name without conflict.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup order decides which id is named when more than one is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
