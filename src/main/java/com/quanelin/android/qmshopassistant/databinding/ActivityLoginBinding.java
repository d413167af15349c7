/*
 * Binds the login screen layout. Its LinearLayout root holds a Banner with a RectangleIndicator,
 * three FrameLayout containers, language-switch controls, several text views and an included
 * status bar. inflate creates the root unattached and passes it to bind, which looks up twenty
 * views by id, in a fixed order, inside a labeled block and stops at the first one missing. The
 * included status bar is found as a plain View and then wrapped by LayoutBarStatusBinding.bind.
 * Each view field of a returned instance therefore refers to a view that was found.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A ConstraintLayout Barrier is a helper that positions sibling views rather than drawing
   * anything, yet bind still requires it to be present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnUnbinding;

  @NonNull
  public final ConstraintLayout consBanner;

  @NonNull
  public final ConstraintLayout consRight;

  @NonNull
  public final FrameLayout frameLoginLayout;

  @NonNull
  public final FrameLayout frameQuickLoginLayout;

  @NonNull
  public final FrameLayout frameScanLoginLayout;

  /**
   * Holds the binding of the included status-bar layout rather than a view; its root is the view
   * with id in_status.
   */
  @NonNull
  public final LayoutBarStatusBinding inStatus;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivLanguageSwitch;

  @NonNull
  public final ImageView ivQrcodeLoginEnter;

  @NonNull
  public final LinearLayout lSwitchLanguage;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBindingStore;

  @NonNull
  public final TextView tvCashModeSet;

  @NonNull
  public final TextView tvDownloadApp;

  @NonNull
  public final TextView tvLanguageSwitch;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final View viewQrCenter;

  /**
   * Private, so instances come only from bind, once every lookup has succeeded.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Barrier barrier, @NonNull TextView btnUnbinding,
      @NonNull ConstraintLayout consBanner, @NonNull ConstraintLayout consRight,
      @NonNull FrameLayout frameLoginLayout, @NonNull FrameLayout frameQuickLoginLayout,
      @NonNull FrameLayout frameScanLoginLayout, @NonNull LayoutBarStatusBinding inStatus,
      @NonNull RectangleIndicator indicator, @NonNull ImageView ivLanguageSwitch,
      @NonNull ImageView ivQrcodeLoginEnter, @NonNull LinearLayout lSwitchLanguage,
      @NonNull TextView tvAppVersion, @NonNull TextView tvBindingStore,
      @NonNull TextView tvCashModeSet, @NonNull TextView tvDownloadApp,
      @NonNull TextView tvLanguageSwitch, @NonNull TextView tvLoginTips,
      @NonNull View viewQrCenter) {
    this.rootView = rootView;
    this.banner = banner;
    this.barrier = barrier;
    this.btnUnbinding = btnUnbinding;
    this.consBanner = consBanner;
    this.consRight = consRight;
    this.frameLoginLayout = frameLoginLayout;
    this.frameQuickLoginLayout = frameQuickLoginLayout;
    this.frameScanLoginLayout = frameScanLoginLayout;
    this.inStatus = inStatus;
    this.indicator = indicator;
    this.ivLanguageSwitch = ivLanguageSwitch;
    this.ivQrcodeLoginEnter = ivQrcodeLoginEnter;
    this.lSwitchLanguage = lSwitchLanguage;
    this.tvAppVersion = tvAppVersion;
    this.tvBindingStore = tvBindingStore;
    this.tvCashModeSet = tvCashModeSet;
    this.tvDownloadApp = tvDownloadApp;
    this.tvLanguageSwitch = tvLanguageSwitch;
    this.tvLoginTips = tvLoginTips;
    this.viewQrCenter = viewQrCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, which keeps the return value equal to
    // the new root (with attachment, LayoutInflater.inflate returns the parent instead); addView
    // then attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id holding the missing view's id.
    // Lookups run in this fixed order, so when several views are missing only the first one listed
    // here is reported, for example banner rather than barrier.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_unbinding;
      TextView btnUnbinding = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbinding == null) {
        break missingId;
      }

      id = R.id.cons_banner;
      ConstraintLayout consBanner = ViewBindings.findChildViewById(rootView, id);
      if (consBanner == null) {
        break missingId;
      }

      id = R.id.cons_right;
      ConstraintLayout consRight = ViewBindings.findChildViewById(rootView, id);
      if (consRight == null) {
        break missingId;
      }

      id = R.id.frame_login_layout;
      FrameLayout frameLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLoginLayout == null) {
        break missingId;
      }

      id = R.id.frame_quick_login_layout;
      FrameLayout frameQuickLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameQuickLoginLayout == null) {
        break missingId;
      }

      id = R.id.frame_scan_login_layout;
      FrameLayout frameScanLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameScanLoginLayout == null) {
        break missingId;
      }

      id = R.id.in_status;
      // Looked up as a plain View because this id belongs to an include tag; the view found is the
      // included layout's root.
      View inStatus = ViewBindings.findChildViewById(rootView, id);
      if (inStatus == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by LayoutBarStatusBinding.bind
      // takes precedence over a view missing further down.
      LayoutBarStatusBinding binding_inStatus = LayoutBarStatusBinding.bind(inStatus);

      id = R.id.indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_language_switch;
      ImageView ivLanguageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageSwitch == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_login_enter;
      ImageView ivQrcodeLoginEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeLoginEnter == null) {
        break missingId;
      }

      id = R.id.l_switch_language;
      LinearLayout lSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_binding_store;
      TextView tvBindingStore = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingStore == null) {
        break missingId;
      }

      id = R.id.tv_cash_mode_set;
      TextView tvCashModeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvCashModeSet == null) {
        break missingId;
      }

      id = R.id.tv_download_app;
      TextView tvDownloadApp = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadApp == null) {
        break missingId;
      }

      id = R.id.tv_language_switch;
      TextView tvLanguageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSwitch == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.view_qr_center;
      View viewQrCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewQrCenter == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has another type, even
      // after all twenty views were found.
      return new ActivityLoginBinding((LinearLayout) rootView, banner, barrier, btnUnbinding,
          consBanner, consRight, frameLoginLayout, frameQuickLoginLayout, frameScanLoginLayout,
          binding_inStatus, indicator, ivLanguageSwitch, ivQrcodeLoginEnter, lSwitchLanguage,
          tvAppVersion, tvBindingStore, tvCashModeSet, tvDownloadApp, tvLanguageSwitch, tvLoginTips,
          viewQrCenter);
    }
    // Resolves the id to its full name for the message, for example
    // "com.quanelin.android.qmshopassistant:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the message identifies the
    // absent view by name rather than by a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
