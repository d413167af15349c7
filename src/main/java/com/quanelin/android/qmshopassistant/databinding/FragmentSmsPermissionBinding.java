/*
 * Binds the SMS permission layout by finding thirteen child views under a FrameLayout root and
 * exposing them as public final fields, with getRoot returning the root. inflate creates the view
 * tree, then hands the root to bind. bind looks up each required id in a fixed order and builds
 * the binding only when all are present. The first id not found is turned into its resource name
 * and thrown as a NullPointerException. A layout that loses or renames one of these views
 * therefore fails at bind time instead of leaving a null field.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.widget.CustomItemInputView;

public final class FragmentSmsPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout clInputPhone;

  @NonNull
  public final ConstraintLayout clInputSmsCode;

  @NonNull
  public final CustomItemInputView etInputSmsCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lChooseCountryCode;

  @NonNull
  public final MaterialButton mbSendSmsCode;

  @NonNull
  public final MaterialButton mbSure;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLeftBack;

  @NonNull
  public final TextView tvWarmTips;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentSmsPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull LinearLayout clInputPhone,
      @NonNull ConstraintLayout clInputSmsCode, @NonNull CustomItemInputView etInputSmsCode,
      @NonNull EditText etPhone, @NonNull ImageView ivArrow,
      @NonNull LinearLayout lChooseCountryCode, @NonNull MaterialButton mbSendSmsCode,
      @NonNull MaterialButton mbSure, @NonNull TextView tvCountDownTime,
      @NonNull TextView tvCountryCode, @NonNull TextView tvLeftBack, @NonNull TextView tvWarmTips) {
    this.rootView = rootView;
    this.cl = cl;
    this.clInputPhone = clInputPhone;
    this.clInputSmsCode = clInputSmsCode;
    this.etInputSmsCode = etInputSmsCode;
    this.etPhone = etPhone;
    this.ivArrow = ivArrow;
    this.lChooseCountryCode = lChooseCountryCode;
    this.mbSendSmsCode = mbSendSmsCode;
    this.mbSure = mbSure;
    this.tvCountDownTime = tvCountDownTime;
    this.tvCountryCode = tvCountryCode;
    this.tvLeftBack = tvLeftBack;
    this.tvWarmTips = tvWarmTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the call returns the layout root
    // itself rather than the parent. The parent, if given, still supplies layout params. Attaching
    // then happens by hand below.
    View root = inflater.inflate(R.layout.fragment_sms_permission, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsPermissionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, and control reaches the throw below. When every lookup succeeds, the method
    // returns from inside the block.
    missingId: {
      id = R.id.cl;
      // findChildViewById searches rootView's descendants for the id and yields null when it is
      // absent.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_input_phone;
      LinearLayout clInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (clInputPhone == null) {
        break missingId;
      }

      id = R.id.cl_input_sms_code;
      ConstraintLayout clInputSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (clInputSmsCode == null) {
        break missingId;
      }

      id = R.id.et_input_sms_code;
      CustomItemInputView etInputSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputSmsCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.l_choose_country_code;
      LinearLayout lChooseCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (lChooseCountryCode == null) {
        break missingId;
      }

      id = R.id.mb_send_sms_code;
      MaterialButton mbSendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (mbSendSmsCode == null) {
        break missingId;
      }

      id = R.id.mb_sure;
      MaterialButton mbSure = ViewBindings.findChildViewById(rootView, id);
      if (mbSure == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time;
      TextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_left_back;
      TextView tvLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBack == null) {
        break missingId;
      }

      id = R.id.tv_warm_tips;
      TextView tvWarmTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmTips == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentSmsPermissionBinding((FrameLayout) rootView, cl, clInputPhone,
          clInputSmsCode, etInputSmsCode, etPhone, ivArrow, lChooseCountryCode, mbSendSmsCode,
          mbSure, tvCountDownTime, tvCountryCode, tvLeftBack, tvWarmTips);
    }
    // For example, if only tv_warm_tips were absent, the first twelve lookups succeed. id ends as
    // R.id.tv_warm_tips, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
