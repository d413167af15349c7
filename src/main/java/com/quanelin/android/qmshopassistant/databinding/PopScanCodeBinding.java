/*
 * Provides typed access to the two text views of pop_scan_code. inflate creates the layout,
 * optionally attaches it, and always passes the inflated root to bind. bind finds tv_scan and then
 * btn_cancel by id, and it only constructs the binding when both exist. getRoot returns the
 * LinearLayout the layout starts with.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quanelin.android.qmshopassistant.R;

/** Binds pop_scan_code: the scan pop's camera switch and cancel button. */
public final class PopScanCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView btnCancel;

  private PopScanCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScan, @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.tvScan = tvScan;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller is then responsible for adding getRoot() to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's root even
    // when parent is given. attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScanCodeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break jumps past the return with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopScanCodeBinding((LinearLayout) rootView, tvScan, btnCancel);
    }
    // Only reached by a break. If tv_scan is absent the message names tv_scan, and btn_cancel is
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
