/*
 * Wraps the binder_business_set layout so callers reach its eleven child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each child by ID under that root and returns a binding only when every
 * one is present; otherwise it throws with the missing ID's resource name. The constructor is
 * private, so bind is the single place in this class that creates instances, and the fields cannot
 * change once set.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class BinderBusinessSetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * the plain View the ViewBinding interface promises.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lBusinessChannel;

  @NonNull
  public final LinearLayout lEleManager;

  @NonNull
  public final LinearLayout lMtManager;

  @NonNull
  public final SwitchCompat swAutoTakeOut;

  @NonNull
  public final SwitchCompat swEat;

  @NonNull
  public final SwitchCompat swTakeOut;

  @NonNull
  public final TextView tvBusinessChannel;

  @NonNull
  public final TextView tvEleTakeOut;

  @NonNull
  public final TextView tvMtTakeOut;

  @NonNull
  public final TextView tvNumLateMode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is non-null and an
   * instance never holds a partly bound layout.
   */
  private BinderBusinessSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lBusinessChannel, @NonNull LinearLayout lEleManager,
      @NonNull LinearLayout lMtManager, @NonNull SwitchCompat swAutoTakeOut,
      @NonNull SwitchCompat swEat, @NonNull SwitchCompat swTakeOut,
      @NonNull TextView tvBusinessChannel, @NonNull TextView tvEleTakeOut,
      @NonNull TextView tvMtTakeOut, @NonNull TextView tvNumLateMode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lBusinessChannel = lBusinessChannel;
    this.lEleManager = lEleManager;
    this.lMtManager = lMtManager;
    this.swAutoTakeOut = swAutoTakeOut;
    this.swEat = swEat;
    this.swTakeOut = swTakeOut;
    this.tvBusinessChannel = tvBusinessChannel;
    this.tvEleTakeOut = tvEleTakeOut;
    this.tvMtTakeOut = tvMtTakeOut;
    this.tvNumLateMode = tvNumLateMode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached anywhere and the layout parameters declared on
   * the root in XML are not applied until a caller adds it to a container.
   */
  @NonNull
  public static BinderBusinessSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBusinessSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent's type while attaching happens explicitly below; parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.binder_business_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object wraps the same root that now sits
    // inside parent.
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and stops at the first one absent. For
   * example, if sw_eat were missing, the block breaks with id still equal to R.id.sw_eat, and
   * sw_take_out and every later view are never searched.
   */
  @NonNull
  public static BinderBusinessSetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The labeled block acts as a jump target: every break lands just after it with id naming the
    // failed lookup. The success path returns from inside, so the code after the block runs only
    // on failure.
    missingId: {
      // The generic result of findChildViewById is cast to the declared local type on assignment,
      // so a view with this ID but another class throws ClassCastException rather than breaking
      // out to the missing-view error.
      id = R.id.l_business_channel;
      LinearLayout lBusinessChannel = ViewBindings.findChildViewById(rootView, id);
      if (lBusinessChannel == null) {
        break missingId;
      }

      id = R.id.l_ele_manager;
      LinearLayout lEleManager = ViewBindings.findChildViewById(rootView, id);
      if (lEleManager == null) {
        break missingId;
      }

      id = R.id.l_mt_manager;
      LinearLayout lMtManager = ViewBindings.findChildViewById(rootView, id);
      if (lMtManager == null) {
        break missingId;
      }

      id = R.id.sw_auto_take_out;
      SwitchCompat swAutoTakeOut = ViewBindings.findChildViewById(rootView, id);
      if (swAutoTakeOut == null) {
        break missingId;
      }

      id = R.id.sw_eat;
      SwitchCompat swEat = ViewBindings.findChildViewById(rootView, id);
      if (swEat == null) {
        break missingId;
      }

      id = R.id.sw_take_out;
      SwitchCompat swTakeOut = ViewBindings.findChildViewById(rootView, id);
      if (swTakeOut == null) {
        break missingId;
      }

      id = R.id.tv_business_channel;
      TextView tvBusinessChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessChannel == null) {
        break missingId;
      }

      id = R.id.tv_ele_take_out;
      TextView tvEleTakeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvEleTakeOut == null) {
        break missingId;
      }

      id = R.id.tv_mt_take_out;
      TextView tvMtTakeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMtTakeOut == null) {
        break missingId;
      }

      id = R.id.tv_num_late_mode;
      TextView tvNumLateMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLateMode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; a root of any other type fails
      // here with ClassCastException.
      return new BinderBusinessSetBinding((LinearLayout) rootView, lBusinessChannel, lEleManager,
          lMtManager, swAutoTakeOut, swEat, swTakeOut, tvBusinessChannel, tvEleTakeOut, tvMtTakeOut,
          tvNumLateMode, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the ID as
    // written in the resources rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every binding a caller receives has all of its
    // fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
