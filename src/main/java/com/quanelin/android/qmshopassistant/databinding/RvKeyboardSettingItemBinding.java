/*
 * Binds the rv_keyboard_setting_item layout: a ConstraintLayout root holding a LinearLayout, a
 * RadioGroup, two RadioButtons and two TextViews. inflate builds the tree detached, attaches it
 * only on request and passes it to bind. bind resolves the six children by id in a fixed order and
 * constructs the binding, or throws as soon as one is missing. The root is used as is, and nothing
 * is looked up for it.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class RvKeyboardSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llChoose;

  /**
   * bind finds each radio button by its own id beneath the root and does not check that it sits
   * inside rgScan.
   */
  @NonNull
  public final RadioButton rbKeyboard;

  @NonNull
  public final RadioButton rbScan;

  @NonNull
  public final RadioGroup rgScan;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private RvKeyboardSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llChoose, @NonNull RadioButton rbKeyboard, @NonNull RadioButton rbScan,
      @NonNull RadioGroup rgScan, @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llChoose = llChoose;
    this.rbKeyboard = rbKeyboard;
    this.rbScan = rbScan;
    this.rgScan = rgScan;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvKeyboardSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvKeyboardSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.rv_keyboard_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvKeyboardSettingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if both
    // rb_scan and tv_name are absent, the block exits at rb_scan, so the message names rb_scan and
    // tv_name is never searched.
    missingId: {
      id = R.id.ll_choose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.rb_keyboard;
      RadioButton rbKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rbKeyboard == null) {
        break missingId;
      }

      id = R.id.rb_scan;
      RadioButton rbScan = ViewBindings.findChildViewById(rootView, id);
      if (rbScan == null) {
        break missingId;
      }

      id = R.id.rg_scan;
      RadioGroup rgScan = ViewBindings.findChildViewById(rootView, id);
      if (rgScan == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new RvKeyboardSettingItemBinding((ConstraintLayout) rootView, llChoose, rbKeyboard,
          rbScan, rgScan, tvAddress, tvName);
    }
    // Reached only through a break, so id holds the first missing view's id, and its resource name
    // forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
