/*
 * Binds the fragment_bottom_bar layout to typed, final view references in the same way as the
 * other bindings: inflate builds the tree, bind resolves each id, and the private constructor
 * stores the results. Unlike every other field, clContainer is not searched for; it is the root
 * view itself, so clContainer and getRoot return the same object. A missing id aborts binding with
 * a NullPointerException naming the first id not found. The root must be a ConstraintLayout.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * All 20 public fields are non-null after construction, because bind returns only once every one
 * of them has been resolved.
 */
public final class FragmentBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnQuickBalance;

  @NonNull
  public final LinearLayout btnQuickCash;

  @NonNull
  public final LinearLayout btnQuickOpenMoneyBox;

  @NonNull
  public final LinearLayout btnQuickScan;

  /**
   * Same instance as rootView, so changes made through clContainer, such as padding or children,
   * apply to the root.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * A ConstraintLayout Group refers to other views by id rather than containing them, yet it is
   * still found by its own id like any child.
   */
  @NonNull
  public final Group groupWeightData;

  @NonNull
  public final ImageView ivQuickBalance;

  @NonNull
  public final ImageView ivQuickCash;

  @NonNull
  public final ImageView ivQuickScan;

  @NonNull
  public final SwitchCompat sw;

  @NonNull
  public final TextView tvCleanZero;

  @NonNull
  public final TextView tvQuPi;

  @NonNull
  public final TextView tvQuickBalance;

  @NonNull
  public final TextView tvQuickCash;

  @NonNull
  public final TextView tvQuickScan;

  @NonNull
  public final TextView tvQupiVal;

  @NonNull
  public final TextView tvScaleError;

  @NonNull
  public final TextView tvScaleStatus;

  @NonNull
  public final TextView tvWeightVal;

  /**
   * Typed as plain View, so any view class at v_gap is accepted without a type check.
   */
  @NonNull
  public final View vGap;

  /**
   * Stores the 20 views as given; rootView and clContainer receive the same object from bind.
   */
  private FragmentBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnQuickBalance, @NonNull LinearLayout btnQuickCash,
      @NonNull LinearLayout btnQuickOpenMoneyBox, @NonNull LinearLayout btnQuickScan,
      @NonNull ConstraintLayout clContainer, @NonNull Group groupWeightData,
      @NonNull ImageView ivQuickBalance, @NonNull ImageView ivQuickCash,
      @NonNull ImageView ivQuickScan, @NonNull SwitchCompat sw, @NonNull TextView tvCleanZero,
      @NonNull TextView tvQuPi, @NonNull TextView tvQuickBalance, @NonNull TextView tvQuickCash,
      @NonNull TextView tvQuickScan, @NonNull TextView tvQupiVal, @NonNull TextView tvScaleError,
      @NonNull TextView tvScaleStatus, @NonNull TextView tvWeightVal, @NonNull View vGap) {
    this.rootView = rootView;
    this.btnQuickBalance = btnQuickBalance;
    this.btnQuickCash = btnQuickCash;
    this.btnQuickOpenMoneyBox = btnQuickOpenMoneyBox;
    this.btnQuickScan = btnQuickScan;
    this.clContainer = clContainer;
    this.groupWeightData = groupWeightData;
    this.ivQuickBalance = ivQuickBalance;
    this.ivQuickCash = ivQuickCash;
    this.ivQuickScan = ivQuickScan;
    this.sw = sw;
    this.tvCleanZero = tvCleanZero;
    this.tvQuPi = tvQuPi;
    this.tvQuickBalance = tvQuickBalance;
    this.tvQuickCash = tvQuickCash;
    this.tvQuickScan = tvQuickScan;
    this.tvQupiVal = tvQupiVal;
    this.tvScaleError = tvScaleError;
    this.tvScaleStatus = tvScaleStatus;
    this.tvWeightVal = tvWeightVal;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root; the parent, when
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bottom_bar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; addView places the root after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and reports only the first one missing; for example, with both
   * sw and tv_qu_pi absent, the message names sw because it is checked first.
   */
  @NonNull
  public static FragmentBottomBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_quick_balance;
      LinearLayout btnQuickBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickBalance == null) {
        break missingId;
      }

      id = R.id.btn_quick_cash;
      LinearLayout btnQuickCash = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickCash == null) {
        break missingId;
      }

      id = R.id.btn_quick_open_money_box;
      LinearLayout btnQuickOpenMoneyBox = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickOpenMoneyBox == null) {
        break missingId;
      }

      id = R.id.btn_quick_scan;
      LinearLayout btnQuickScan = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickScan == null) {
        break missingId;
      }

      // No id is written for this step because the container is the root and cannot be missing; a
      // root of the wrong type throws ClassCastException here, before group_weight_data is
      // searched.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.group_weight_data;
      Group groupWeightData = ViewBindings.findChildViewById(rootView, id);
      if (groupWeightData == null) {
        break missingId;
      }

      id = R.id.iv_quick_balance;
      ImageView ivQuickBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickBalance == null) {
        break missingId;
      }

      id = R.id.iv_quick_cash;
      ImageView ivQuickCash = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickCash == null) {
        break missingId;
      }

      id = R.id.iv_quick_scan;
      ImageView ivQuickScan = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickScan == null) {
        break missingId;
      }

      id = R.id.sw;
      SwitchCompat sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.tv_clean_zero;
      TextView tvCleanZero = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanZero == null) {
        break missingId;
      }

      id = R.id.tv_qu_pi;
      TextView tvQuPi = ViewBindings.findChildViewById(rootView, id);
      if (tvQuPi == null) {
        break missingId;
      }

      id = R.id.tv_quick_balance;
      TextView tvQuickBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickBalance == null) {
        break missingId;
      }

      id = R.id.tv_quick_cash;
      TextView tvQuickCash = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickCash == null) {
        break missingId;
      }

      id = R.id.tv_quick_scan;
      TextView tvQuickScan = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickScan == null) {
        break missingId;
      }

      id = R.id.tv_qupi_val;
      TextView tvQupiVal = ViewBindings.findChildViewById(rootView, id);
      if (tvQupiVal == null) {
        break missingId;
      }

      id = R.id.tv_scale_error;
      TextView tvScaleError = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleError == null) {
        break missingId;
      }

      id = R.id.tv_scale_status;
      TextView tvScaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleStatus == null) {
        break missingId;
      }

      id = R.id.tv_weight_val;
      TextView tvWeightVal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightVal == null) {
        break missingId;
      }

      id = R.id.v_gap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      // All 19 searched views were found; this root cast repeats the one already done for
      // clContainer, so it cannot fail here.
      return new FragmentBottomBarBinding((ConstraintLayout) rootView, btnQuickBalance, btnQuickCash,
          btnQuickOpenMoneyBox, btnQuickScan, clContainer, groupWeightData, ivQuickBalance,
          ivQuickCash, ivQuickScan, sw, tvCleanZero, tvQuPi, tvQuickBalance, tvQuickCash,
          tvQuickScan, tvQupiVal, tvScaleError, tvScaleStatus, tvWeightVal, vGap);
    }
    // Resolves the last id written before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
