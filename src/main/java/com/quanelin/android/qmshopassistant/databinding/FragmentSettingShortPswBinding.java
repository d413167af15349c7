/*
 * Binds the short-password settings layout, whose root is a ConstraintLayout, to its inputs,
 * labels, buttons, a NumberKeyBoard view and a ConstraintLayout Group. inflate inflates the layout
 * and passes its root to bind. bind checks fourteen required views in a fixed order and constructs
 * the object only if every one is present. Otherwise it throws a NullPointerException naming the
 * first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.keyboard.NumberKeyBoard;
import com.quanelin.android.qmshopassistant.R;

public final class FragmentSettingShortPswBinding implements ViewBinding {
  /**
   * Unlike the other bindings shown here, the root is a ConstraintLayout. getRoot returns that
   * type, and bind casts the given view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null after construction, since bind passes only views it
   * has already checked.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etMobileCode;

  @NonNull
  public final EditText etshortPsw;

  @NonNull
  public final TextView labelMobile;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final NumberKeyBoard numberKeyboardView;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvMobileCode;

  @NonNull
  public final TextView valideCode;

  /**
   * A ConstraintLayout Group, a helper whose visibility setting is applied to the views it
   * references. It is bound like any other required view.
   */
  @NonNull
  public final Group valideCodeGroup;

  /**
   * Private, so instances come only from bind. It performs no checks of its own.
   */
  private FragmentSettingShortPswBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull EditText etMobile, @NonNull EditText etMobileCode, @NonNull EditText etshortPsw,
      @NonNull TextView labelMobile, @NonNull LinearLayout layoutTips, @NonNull TextView loginBtn,
      @NonNull NumberKeyBoard numberKeyboardView, @NonNull TextView skip, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView tvMobileCode, @NonNull TextView valideCode,
      @NonNull Group valideCodeGroup) {
    this.rootView = rootView;
    this.back = back;
    this.etMobile = etMobile;
    this.etMobileCode = etMobileCode;
    this.etshortPsw = etshortPsw;
    this.labelMobile = labelMobile;
    this.layoutTips = layoutTips;
    this.loginBtn = loginBtn;
    this.numberKeyboardView = numberKeyboardView;
    this.skip = skip;
    this.textView = textView;
    this.textView3 = textView3;
    this.tvMobileCode = tvMobileCode;
    this.valideCode = valideCode;
    this.valideCodeGroup = valideCodeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingShortPswBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout params, and the
    // returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingShortPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the ConstraintLayout root for bind
    // rather than parent. Attaching happens by hand below, where a null parent with attachToParent
    // true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting_short_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingShortPswBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the ID that was not found.
    int id;
    // The lookups stop at the first miss. If back and et_mobile are found but et_mobileCode is
    // not, id ends as R.id.et_mobileCode and the other eleven views are never searched for.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_mobileCode;
      EditText etMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (etMobileCode == null) {
        break missingId;
      }

      // The field is named etshortPsw but the resource ID is et_shortPsw. Renaming either one in
      // the layout changes which name the lookup needs.
      id = R.id.et_shortPsw;
      EditText etshortPsw = ViewBindings.findChildViewById(rootView, id);
      if (etshortPsw == null) {
        break missingId;
      }

      id = R.id.label_mobile;
      TextView labelMobile = ViewBindings.findChildViewById(rootView, id);
      if (labelMobile == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.number_keyboard_view;
      NumberKeyBoard numberKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboardView == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_mobileCode;
      TextView tvMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileCode == null) {
        break missingId;
      }

      id = R.id.valideCode;
      TextView valideCode = ViewBindings.findChildViewById(rootView, id);
      if (valideCode == null) {
        break missingId;
      }

      // The Group is the last lookup, so a layout lacking only the Group fails after all thirteen
      // other views were found.
      id = R.id.valideCodeGroup;
      Group valideCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (valideCodeGroup == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException.
      return new FragmentSettingShortPswBinding((ConstraintLayout) rootView, back, etMobile,
          etMobileCode, etshortPsw, labelMobile, layoutTips, loginBtn, numberKeyboardView, skip,
          textView, textView3, tvMobileCode, valideCode, valideCodeGroup);
    }
    // getResourceName turns the failing ID into package:type/entry form for the message, for
    // example one ending in id/valideCodeGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
