/*
 * Gives typed access to the views of the binder_pickup_set layout: a LinearLayout root holding a
 * ConstraintLayout, two LinearLayouts, a RadioGroup, two SwitchCompat toggles and four TextViews.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order and passes
 * the ten views it finds, together with the root, to the private constructor, so every public
 * field is assigned once and is non-null. If any id is absent, bind throws rather than return a
 * partly filled binding.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class BinderPickupSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLocalPlayVoice;

  @NonNull
  public final LinearLayout lPickUp;

  @NonNull
  public final LinearLayout llc;

  @NonNull
  public final RadioGroup rgPickUpPlayTimes;

  @NonNull
  public final SwitchCompat swOneKeyOutFinish;

  @NonNull
  public final SwitchCompat swPlayVoice;

  @NonNull
  public final TextView tvPlayContent;

  @NonNull
  public final TextView tvPlayContentDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoicePlayTitle;

  /**
   * Only bind calls this, after every lookup has succeeded; the argument order matches the order
   * of the lookups in bind.
   */
  private BinderPickupSetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLocalPlayVoice, @NonNull LinearLayout lPickUp,
      @NonNull LinearLayout llc, @NonNull RadioGroup rgPickUpPlayTimes,
      @NonNull SwitchCompat swOneKeyOutFinish, @NonNull SwitchCompat swPlayVoice,
      @NonNull TextView tvPlayContent, @NonNull TextView tvPlayContentDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvVoicePlayTitle) {
    this.rootView = rootView;
    this.clLocalPlayVoice = clLocalPlayVoice;
    this.lPickUp = lPickUp;
    this.llc = llc;
    this.rgPickUpPlayTimes = rgPickUpPlayTimes;
    this.swOneKeyOutFinish = swOneKeyOutFinish;
    this.swPlayVoice = swPlayVoice;
    this.tvPlayContent = tvPlayContent;
    this.tvPlayContentDesc = tvPlayContentDesc;
    this.tvTitle = tvTitle;
    this.tvVoicePlayTitle = tvVoicePlayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderPickupSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add the
    // returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderPickupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the inflater can build layout params from the
    // parent while still returning the layout's own root. With true it would return the parent,
    // which bind could not treat as this layout's root.
    View root = inflater.inflate(R.layout.binder_pickup_set, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderPickupSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_local_play_voice;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id, which is what triggers the break below.
      ConstraintLayout clLocalPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (clLocalPlayVoice == null) {
        break missingId;
      }

      id = R.id.l_pick_up;
      LinearLayout lPickUp = ViewBindings.findChildViewById(rootView, id);
      if (lPickUp == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayout llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.rg_pick_up_play_times;
      RadioGroup rgPickUpPlayTimes = ViewBindings.findChildViewById(rootView, id);
      if (rgPickUpPlayTimes == null) {
        break missingId;
      }

      id = R.id.sw_one_key_out_finish;
      SwitchCompat swOneKeyOutFinish = ViewBindings.findChildViewById(rootView, id);
      if (swOneKeyOutFinish == null) {
        break missingId;
      }

      id = R.id.sw_play_voice;
      SwitchCompat swPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (swPlayVoice == null) {
        break missingId;
      }

      id = R.id.tv_play_content;
      TextView tvPlayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayContent == null) {
        break missingId;
      }

      id = R.id.tv_play_content_desc;
      TextView tvPlayContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_play_title;
      TextView tvVoicePlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicePlayTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of reporting a missing view.
      return new BinderPickupSetBinding((LinearLayout) rootView, clLocalPlayVoice, lPickUp, llc,
          rgPickUpPlayTimes, swOneKeyOutFinish, swPlayVoice, tvPlayContent, tvPlayContentDesc,
          tvTitle, tvVoicePlayTitle);
    }
    // Reached only through a break, so id holds the first missing view's id. For example, if
    // clLocalPlayVoice and lPickUp are found but llc is not, id is R.id.llc and the message names
    // llc; the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
