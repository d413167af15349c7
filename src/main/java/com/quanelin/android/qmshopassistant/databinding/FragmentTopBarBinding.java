/*
 * Binds the top-bar layout and exposes thirteen child views: a Banner, nine ImageViews, an
 * AutoDismissFocusEditText and two TextViews, plus the root ConstraintLayout. bind resolves the
 * thirteen ids one after another and constructs the binding only when every one is found. The
 * first gap stops the search and raises an exception that names that id. inflate builds the tree
 * and feeds it to bind, so both entry points go through the same checks. The fields are final, so
 * a binding keeps the same view objects for its whole life.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.widget.AutoDismissFocusEditText;
import com.youth.banner.Banner;

public final class FragmentTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerTip;

  @NonNull
  public final ImageView btnOrder;

  @NonNull
  public final ImageView btnPrinter;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ImageView btnSync;

  @NonNull
  public final ImageView btnWifi;

  /**
   * bind assigns the lookup result to this project widget type, so the view under et_search must
   * be this class or a subclass.
   */
  @NonNull
  public final AutoDismissFocusEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivNetDisconnect;

  @NonNull
  public final ImageView ivPrintDisconnect;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvGoodsSync;

  @NonNull
  public final TextView tvNotifyNum;

  /**
   * Private, so instances arise only through bind, after every lookup has returned a view.
   */
  private FragmentTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerTip,
      @NonNull ImageView btnOrder, @NonNull ImageView btnPrinter, @NonNull ImageView btnScan,
      @NonNull ImageView btnSync, @NonNull ImageView btnWifi,
      @NonNull AutoDismissFocusEditText etSearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivNetDisconnect, @NonNull ImageView ivPrintDisconnect,
      @NonNull ImageView ivSearch, @NonNull TextView tvGoodsSync, @NonNull TextView tvNotifyNum) {
    this.rootView = rootView;
    this.bannerTip = bannerTip;
    this.btnOrder = btnOrder;
    this.btnPrinter = btnPrinter;
    this.btnScan = btnScan;
    this.btnSync = btnSync;
    this.btnWifi = btnWifi;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivNetDisconnect = ivNetDisconnect;
    this.ivPrintDisconnect = ivPrintDisconnect;
    this.ivSearch = ivSearch;
    this.tvGoodsSync = tvGoodsSync;
    this.tvNotifyNum = tvNotifyNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets it supply layout parameters only. Attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopBarBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.banner_tip;
      // findChildViewById is generic, so its result is cast to Banner at this assignment. A view
      // of another type under banner_tip fails here with ClassCastException rather than with the
      // missing-id message.
      Banner bannerTip = ViewBindings.findChildViewById(rootView, id);
      if (bannerTip == null) {
        break missingId;
      }

      id = R.id.btn_order;
      ImageView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_printer;
      ImageView btnPrinter = ViewBindings.findChildViewById(rootView, id);
      if (btnPrinter == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_sync;
      ImageView btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.btn_wifi;
      ImageView btnWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnWifi == null) {
        break missingId;
      }

      id = R.id.et_search;
      AutoDismissFocusEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_net_disconnect;
      ImageView ivNetDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (ivNetDisconnect == null) {
        break missingId;
      }

      id = R.id.iv_print_disconnect;
      ImageView ivPrintDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintDisconnect == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_goods_sync;
      TextView tvGoodsSync = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSync == null) {
        break missingId;
      }

      id = R.id.tv_notify_num;
      TextView tvNotifyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyNum == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Nine neighbours share the
      // ImageView type, so swapping two of them still compiles but binds the wrong views.
      return new FragmentTopBarBinding((ConstraintLayout) rootView, bannerTip, btnOrder, btnPrinter,
          btnScan, btnSync, btnWifi, etSearch, ivClear, ivNetDisconnect, ivPrintDisconnect,
          ivSearch, tvGoodsSync, tvNotifyNum);
    }
    // Example: only tv_goods_sync is absent. The eleven earlier lookups succeed and id is left at
    // R.id.tv_goods_sync, so the message ends with package:id/tv_goods_sync. When several ids are
    // missing, only the earliest in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
