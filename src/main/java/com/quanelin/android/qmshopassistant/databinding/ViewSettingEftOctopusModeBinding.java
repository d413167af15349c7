/*
 * Binds the octopus-mode settings layout: two radio buttons, their RadioGroup and a title TextView
 * are looked up under the root, while clContent is the root view itself. Both inflate overloads
 * inflate the layout detached, attach it only on request and call bind. bind either returns a
 * binding with every field set or throws, naming the first id it could not find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ViewSettingEftOctopusModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton arbA8;

  @NonNull
  public final AppCompatRadioButton arbNrr;

  /**
   * The same ConstraintLayout object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RadioGroup rgOctopusMode;

  @NonNull
  public final TextView tvTitle;

  private ViewSettingEftOctopusModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton arbA8, @NonNull AppCompatRadioButton arbNrr,
      @NonNull ConstraintLayout clContent, @NonNull RadioGroup rgOctopusMode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arbA8 = arbA8;
    this.arbNrr = arbNrr;
    this.clContent = clContent;
    this.rgOctopusMode = rgOctopusMode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingEftOctopusModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ViewSettingEftOctopusModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.view_setting_eft_octopus_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingEftOctopusModeBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    // The order arb_a8, arb_nrr, rg_octopus_mode, tv_title decides which id is reported when
    // several are absent; for example, with arb_nrr and tv_title both missing, the message names
    // arb_nrr.
    missingId: {
      id = R.id.arb_a8;
      AppCompatRadioButton arbA8 = ViewBindings.findChildViewById(rootView, id);
      if (arbA8 == null) {
        break missingId;
      }

      id = R.id.arb_nrr;
      AppCompatRadioButton arbNrr = ViewBindings.findChildViewById(rootView, id);
      if (arbNrr == null) {
        break missingId;
      }

      // No lookup is made for clContent: it is the root, cast, so it can never be the missing id,
      // and a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.rg_octopus_mode;
      RadioGroup rgOctopusMode = ViewBindings.findChildViewById(rootView, id);
      if (rgOctopusMode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clContent.
      return new ViewSettingEftOctopusModeBinding((ConstraintLayout) rootView, arbA8, arbNrr,
          clContent, rgOctopusMode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
