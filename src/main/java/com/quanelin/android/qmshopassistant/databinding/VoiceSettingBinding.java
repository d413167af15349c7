/*
 * Holds typed references to the views of the voice_setting layout, built either by inflating that
 * layout or by binding a view tree that already exists. Both inflate overloads end in bind. bind
 * looks up thirteen child views by resource id and stops at the first one that is absent.
 * Otherwise it passes all of them, with the root, to the private constructor. Every field is
 * final, so the references never change after construction.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Implementing ViewBinding lets generic code reach the root view through getRoot without knowing
 * which layout it came from.
 */
public final class VoiceSettingBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the passed view to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch orderVoice;

  @NonNull
  public final TextView orderVoiceText;

  @NonNull
  public final RadioButton rbCamera;

  @NonNull
  public final RadioButton rbScan;

  @NonNull
  public final RadioGroup rgScanMethod;

  @NonNull
  public final Switch swTakeFood;

  @NonNull
  public final Switch swTakeoutAutoAccept;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView tvTakeFood;

  @NonNull
  public final TextView tvTakeoutAutoAccept;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that each argument is non-null.
   */
  private VoiceSettingBinding(@NonNull LinearLayout rootView, @NonNull Switch orderVoice,
      @NonNull TextView orderVoiceText, @NonNull RadioButton rbCamera,
      @NonNull RadioButton rbScan, @NonNull RadioGroup rgScanMethod, @NonNull Switch swTakeFood,
      @NonNull Switch swTakeoutAutoAccept, @NonNull TextView t1, @NonNull TextView t11,
      @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView tvTakeFood,
      @NonNull TextView tvTakeoutAutoAccept) {
    this.rootView = rootView;
    this.orderVoice = orderVoice;
    this.orderVoiceText = orderVoiceText;
    this.rbCamera = rbCamera;
    this.rbScan = rbScan;
    this.rgScanMethod = rgScanMethod;
    this.swTakeFood = swTakeFood;
    this.swTakeoutAutoAccept = swTakeoutAutoAccept;
    this.t1 = t1;
    this.t11 = t11;
    this.t3 = t3;
    this.t4 = t4;
    this.tvTakeFood = tvTakeFood;
    this.tvTakeoutAutoAccept = tvTakeoutAutoAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static VoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout parameters can be generated from
   * it, and attaching is done separately. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static VoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown although the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout that contains all thirteen ids. Lookups run in field order, so
   * if both rb_camera and t3 are absent, the exception names rb_camera only.
   */
  @NonNull
  public static VoiceSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // When the block completes normally it ends in the return. Any break skips the return and
    // leaves id holding the lookup that failed.
    missingId: {
      id = R.id.orderVoice;
      Switch orderVoice = ViewBindings.findChildViewById(rootView, id);
      if (orderVoice == null) {
        break missingId;
      }

      id = R.id.orderVoiceText;
      TextView orderVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (orderVoiceText == null) {
        break missingId;
      }

      id = R.id.rb_camera;
      RadioButton rbCamera = ViewBindings.findChildViewById(rootView, id);
      if (rbCamera == null) {
        break missingId;
      }

      id = R.id.rb_scan;
      RadioButton rbScan = ViewBindings.findChildViewById(rootView, id);
      if (rbScan == null) {
        break missingId;
      }

      id = R.id.rg_scan_method;
      RadioGroup rgScanMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgScanMethod == null) {
        break missingId;
      }

      id = R.id.sw_take_food;
      Switch swTakeFood = ViewBindings.findChildViewById(rootView, id);
      if (swTakeFood == null) {
        break missingId;
      }

      id = R.id.sw_takeout_auto_accept;
      Switch swTakeoutAutoAccept = ViewBindings.findChildViewById(rootView, id);
      if (swTakeoutAutoAccept == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = ViewBindings.findChildViewById(rootView, id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.tv_take_food;
      TextView tvTakeFood = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeFood == null) {
        break missingId;
      }

      id = R.id.tv_takeout_auto_accept;
      TextView tvTakeoutAutoAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeoutAutoAccept == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups returned a view.
      return new VoiceSettingBinding((LinearLayout) rootView, orderVoice, orderVoiceText, rbCamera,
          rbScan, rgScanMethod, swTakeFood, swTakeoutAutoAccept, t1, t11, t3, t4, tvTakeFood,
          tvTakeoutAutoAccept);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing rb_scan
    // gives a message ending in id/rb_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
