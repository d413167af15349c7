/*
 * Collects the views of one pop_net_test tree behind final fields: seven views found directly,
 * plus six nested layouts that are each wrapped in their own IncludeNetTestBinding. Creation goes
 * through the three-argument inflate, so callers choose the parent and whether to attach. bind
 * resolves the ids in declaration order. For each nested layout it first finds the container view
 * by id and then hands that view to IncludeNetTestBinding.bind for the views inside it. An absent
 * id stops the chain and becomes a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/** Binding for R.layout.pop_net_test: the network test drawer, six check rows and the device's network facts. */
public final class PopNetTestBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView btnBack;
  @NonNull
  public final TextView btnTesting;
  @NonNull
  public final ImageView ivTesting;
  @NonNull
  public final TextView tvSpeed;
  @NonNull
  public final TextView tvIpValue;
  @NonNull
  public final TextView tvNetNameValue;
  @NonNull
  public final TextView tvNetTypeValue;
  /**
   * The six IncludeNetTestBinding fields all use the same binding class, so their inner views
   * share ids; each is told apart only by the field it is reached through.
   */
  @NonNull
  public final IncludeNetTestBinding inNetTest;
  @NonNull
  public final IncludeNetTestBinding inNetEnable;
  @NonNull
  public final IncludeNetTestBinding inDomain;
  @NonNull
  public final IncludeNetTestBinding inNetDelay;
  @NonNull
  public final IncludeNetTestBinding inMac;
  @NonNull
  public final IncludeNetTestBinding inDns;

  /**
   * Private so that only bind constructs it; the nested bindings arrive already built.
   */
  private PopNetTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnTesting, @NonNull ImageView ivTesting, @NonNull TextView tvSpeed,
      @NonNull TextView tvIpValue, @NonNull TextView tvNetNameValue, @NonNull TextView tvNetTypeValue,
      @NonNull IncludeNetTestBinding inNetTest, @NonNull IncludeNetTestBinding inNetEnable,
      @NonNull IncludeNetTestBinding inDomain, @NonNull IncludeNetTestBinding inNetDelay,
      @NonNull IncludeNetTestBinding inMac, @NonNull IncludeNetTestBinding inDns) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTesting = btnTesting;
    this.ivTesting = ivTesting;
    this.tvSpeed = tvSpeed;
    this.tvIpValue = tvIpValue;
    this.tvNetNameValue = tvNetNameValue;
    this.tvNetTypeValue = tvNetTypeValue;
    this.inNetTest = inNetTest;
    this.inNetEnable = inNetEnable;
    this.inDomain = inDomain;
    this.inNetDelay = inNetDelay;
    this.inMac = inMac;
    this.inDns = inDns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNetTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned whether or not it is attached, because the add happens
    // separately below.
    View root = inflater.inflate(R.layout.pop_net_test, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNetTestBinding bind(@NonNull View rootView) {
    int id;
    // The plain views are checked first and the six nested layouts after them, so an absent plain
    // view is reported before any nested one is looked at.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) break missingId;
      id = R.id.btn_testing;
      TextView btnTesting = ViewBindings.findChildViewById(rootView, id);
      if (btnTesting == null) break missingId;
      id = R.id.iv_testing;
      ImageView ivTesting = ViewBindings.findChildViewById(rootView, id);
      if (ivTesting == null) break missingId;
      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) break missingId;
      id = R.id.tv_ip_value;
      TextView tvIpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIpValue == null) break missingId;
      id = R.id.tv_net_name_value;
      TextView tvNetNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetNameValue == null) break missingId;
      id = R.id.tv_net_type_value;
      TextView tvNetTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTypeValue == null) break missingId;
      // A nested layout is found here as a plain View by its own id. The nested bind runs at once,
      // so any exception it throws leaves this method unchanged and skips the error path below.
      id = R.id.in_net_test;
      View inNetTest = ViewBindings.findChildViewById(rootView, id);
      if (inNetTest == null) break missingId;
      IncludeNetTestBinding binding_inNetTest = IncludeNetTestBinding.bind(inNetTest);
      id = R.id.in_net_enable;
      View inNetEnable = ViewBindings.findChildViewById(rootView, id);
      if (inNetEnable == null) break missingId;
      IncludeNetTestBinding binding_inNetEnable = IncludeNetTestBinding.bind(inNetEnable);
      id = R.id.in_domain;
      View inDomain = ViewBindings.findChildViewById(rootView, id);
      if (inDomain == null) break missingId;
      IncludeNetTestBinding binding_inDomain = IncludeNetTestBinding.bind(inDomain);
      id = R.id.in_net_delay;
      View inNetDelay = ViewBindings.findChildViewById(rootView, id);
      if (inNetDelay == null) break missingId;
      IncludeNetTestBinding binding_inNetDelay = IncludeNetTestBinding.bind(inNetDelay);
      id = R.id.in_mac;
      View inMac = ViewBindings.findChildViewById(rootView, id);
      if (inMac == null) break missingId;
      IncludeNetTestBinding binding_inMac = IncludeNetTestBinding.bind(inMac);
      id = R.id.in_dns;
      View inDns = ViewBindings.findChildViewById(rootView, id);
      if (inDns == null) break missingId;
      IncludeNetTestBinding binding_inDns = IncludeNetTestBinding.bind(inDns);
      // The root is cast to LinearLayout, and the six nested bindings go into the fields in place
      // of their container views.
      return new PopNetTestBinding((LinearLayout) rootView, btnBack, btnTesting, ivTesting, tvSpeed,
          tvIpValue, tvNetNameValue, tvNetTypeValue, binding_inNetTest,
          binding_inNetEnable, binding_inDomain,
          binding_inNetDelay, binding_inMac,
          binding_inDns);
    }
    // The id named here comes from whichever direct lookup returned null; for example, with both
    // btn_back and tv_speed absent, the message names btn_back because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
