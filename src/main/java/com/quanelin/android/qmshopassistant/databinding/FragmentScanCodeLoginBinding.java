/*
 * Binds the scan-code login screen: the QR image, a background view, three included state panels
 * and the bottom text. inflate inflates the layout and forwards the root to bind. bind checks the
 * six ids in order and wraps each included panel in its own binding. It either returns a filled
 * instance or throws, naming the first missing id.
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

/**
 * View binding for R.layout.fragment_scan_code_login: the login QR code, its state overlays and the tips below it.
 */
public final class FragmentScanCodeLoginBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, which bind enforces with a cast when it builds the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final View viewBg;

  @NonNull
  public final IncludeLoadingBinding includeLoading;

  @NonNull
  public final IncludeRefreshQrcodeBinding includeRefreshQrcode;

  @NonNull
  public final IncludeScanSuccessBinding includeScanSuccess;

  @NonNull
  public final TextView tvScanLoginBottomTxt;

  private FragmentScanCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScanCode, @NonNull View viewBg, @NonNull IncludeLoadingBinding includeLoading, @NonNull IncludeRefreshQrcodeBinding includeRefreshQrcode, @NonNull IncludeScanSuccessBinding includeScanSuccess, @NonNull TextView tvScanLoginBottomTxt) {
    this.rootView = rootView;
    this.ivScanCode = ivScanCode;
    this.viewBg = viewBg;
    this.includeLoading = includeLoading;
    this.includeRefreshQrcode = includeRefreshQrcode;
    this.includeScanSuccess = includeScanSuccess;
    this.tvScanLoginBottomTxt = tvScanLoginBottomTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself. When
    // attachToParent is true it is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_scan_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanCodeLoginBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the throw it holds the id that was not found.
    int id;
    // A break lands after the block, at the throw. Example: if include_refresh_qrcode is missing,
    // iv_scan_code, view_bg and include_loading pass, and include_loading has already been
    // wrapped; the exception names include_refresh_qrcode.
    missingId: {
      id = R.id.iv_scan_code;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.include_loading;
      View includeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (includeLoadingView == null) {
        break missingId;
      }
      // Wrapped right after the lookup, as are the other two includes, so callers reach their
      // inner views through these fields.
      IncludeLoadingBinding includeLoading = IncludeLoadingBinding.bind(includeLoadingView);

      id = R.id.include_refresh_qrcode;
      View includeRefreshQrcodeView = ViewBindings.findChildViewById(rootView, id);
      if (includeRefreshQrcodeView == null) {
        break missingId;
      }
      IncludeRefreshQrcodeBinding includeRefreshQrcode = IncludeRefreshQrcodeBinding.bind(includeRefreshQrcodeView);

      id = R.id.include_scan_success;
      View includeScanSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (includeScanSuccessView == null) {
        break missingId;
      }
      IncludeScanSuccessBinding includeScanSuccess = IncludeScanSuccessBinding.bind(includeScanSuccessView);

      id = R.id.tv_scan_login_bottom_txt;
      TextView tvScanLoginBottomTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvScanLoginBottomTxt == null) {
        break missingId;
      }
      // Reached only when all six views exist. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentScanCodeLoginBinding((LinearLayout) rootView, ivScanCode, viewBg, includeLoading, includeRefreshQrcode, includeScanSuccess, tvScanLoginBottomTxt);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
