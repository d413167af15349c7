/*
 * Inflates or wraps the pop_register_member layout and exposes its fourteen required descendant
 * views as typed, non-null fields. These include three ScanEditText inputs, a RadioGroup and its
 * two RadioButtons, and several TextViews. inflate builds the view tree and always hands it to
 * bind. bind looks up every ID in alphabetical order and either creates the binding or throws with
 * the name of the first absent view. Nothing is shared between instances, and each instance refers
 * to exactly one inflated tree.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;

public final class PopRegisterMemberBinding implements ViewBinding {
  /**
   * The view originally passed to bind, handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ScanEditText etMemberName;

  @NonNull
  public final ScanEditText etMobileCode;

  @NonNull
  public final ScanEditText etPhone;

  @NonNull
  public final ImageView ivArrow1;

  /**
   * rbBoy, rbGirl and rgMemberSex are each found by their own ID from the root. The search
   * descends into every child's subtree, so nesting the buttons inside the group does not matter.
   */
  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final RadioGroup rgMemberSex;

  @NonNull
  public final TextView tvChooseAreaCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain assignment of references already checked by bind. Keeping the parameter order in step
   * with the call in bind is required, since many parameters share a type and a swap would still
   * compile.
   */
  private PopRegisterMemberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout clContent, @NonNull ScanEditText etMemberName,
      @NonNull ScanEditText etMobileCode, @NonNull ScanEditText etPhone,
      @NonNull ImageView ivArrow1, @NonNull RadioButton rbBoy, @NonNull RadioButton rbGirl,
      @NonNull RadioGroup rgMemberSex, @NonNull TextView tvChooseAreaCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvRegister, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContent = clContent;
    this.etMemberName = etMemberName;
    this.etMobileCode = etMobileCode;
    this.etPhone = etPhone;
    this.ivArrow1 = ivArrow1;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rgMemberSex = rgMemberSex;
    this.tvChooseAreaCode = tvChooseAreaCode;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRegisterMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRegisterMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the layout root is returned. A non-null parent only supplies
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.pop_register_member, parent, false);
    // Attaching is a separate, manual step, and requesting it with a null parent fails inside
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and each found view must match its field's class. A
   * mismatch surfaces as ClassCastException, not as the missing-view error.
   */
  @NonNull
  public static PopRegisterMemberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Fourteen lookups run from btn_cancel to tv_title. When several views are absent, the
    // earliest ID in that order is the one reported: with rb_girl and tv_tip both missing, the
    // error names rb_girl.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_member_name;
      ScanEditText etMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etMemberName == null) {
        break missingId;
      }

      id = R.id.et_mobile_code;
      ScanEditText etMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (etMobileCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ScanEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.rb_boy;
      RadioButton rbBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rb_girl;
      RadioButton rbGirl = ViewBindings.findChildViewById(rootView, id);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.rg_member_sex;
      RadioGroup rgMemberSex = ViewBindings.findChildViewById(rootView, id);
      if (rgMemberSex == null) {
        break missingId;
      }

      id = R.id.tv_choose_area_code;
      TextView tvChooseAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above either found its view or left
      // the block early.
      return new PopRegisterMemberBinding((ConstraintLayout) rootView, btnCancel, clContent,
              etMemberName, etMobileCode, etPhone, ivArrow1, rbBoy, rbGirl, rgMemberSex,
              tvChooseAreaCode, tvGetCode, tvRegister, tvTip, tvTitle);
    }
    // id still holds the ID that failed, so the message names that exact view, e.g.
    // "com.quanelin.android.qmshopassistant:id/tv_get_code".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so a layout missing any of these IDs is only detected at
    // runtime when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
