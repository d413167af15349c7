/*
 * Binds the pop_kai_ban layout, whose root is a LinearLayout, to typed fields for its child views.
 * An inflate overload inflates the layout without attaching, optionally adds it to a parent, and
 * passes the root to bind. bind can also be used alone on an already inflated view. bind finds
 * nine children by ID in a fixed order and sets lContent to the root itself without any lookup. It
 * then returns a complete instance, or throws on the first ID it cannot find. Callers therefore
 * get either every field set or no instance at all.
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

import com.google.android.material.button.MaterialButton;
import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;
import com.quanelin.android.qmshopassistant.widget.XKeyboard1;

public final class PopKaiBanBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object that lContent refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any kind of view with this ID satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ScanEditText etInputPettyCash;

  @NonNull
  public final ImageView ivClose;

  /**
   * Unlike the other public fields, this is not looked up by ID; bind fills it with the root, so
   * it can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout lContent;

  @NonNull
  public final MaterialButton mbKaiban;

  @NonNull
  public final TextView tvPettyCash;

  @NonNull
  public final TextView tvServiceStaff;

  @NonNull
  public final TextView tvServiceStaffName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final XKeyboard1 xkb;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private PopKaiBanBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull ScanEditText etInputPettyCash, @NonNull ImageView ivClose,
      @NonNull LinearLayout lContent, @NonNull MaterialButton mbKaiban,
      @NonNull TextView tvPettyCash, @NonNull TextView tvServiceStaff,
      @NonNull TextView tvServiceStaffName, @NonNull TextView tvTips, @NonNull XKeyboard1 xkb) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.etInputPettyCash = etInputPettyCash;
    this.ivClose = ivClose;
    this.lContent = lContent;
    this.mbKaiban = mbKaiban;
    this.tvPettyCash = tvPettyCash;
    this.tvServiceStaff = tvServiceStaff;
    this.tvServiceStaffName = tvServiceStaffName;
    this.tvTips = tvTips;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopKaiBanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopKaiBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is the LinearLayout itself rather than the
    // parent. When attachToParent is true, parent is dereferenced below and must be non-null.
    View root = inflater.inflate(R.layout.pop_kai_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopKaiBanBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, leaving id on the ID that failed.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.et_input_petty_cash;
      // Cast to ScanEditText on assignment; a view of another type under this ID throws
      // ClassCastException, not the missing-view error.
      ScanEditText etInputPettyCash = ViewBindings.findChildViewById(rootView, id);
      if (etInputPettyCash == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root layout itself serves as the content container
      LinearLayout lContent = (LinearLayout) rootView;

      id = R.id.mb_kaiban;
      MaterialButton mbKaiban = ViewBindings.findChildViewById(rootView, id);
      if (mbKaiban == null) {
        break missingId;
      }

      id = R.id.tv_petty_cash;
      TextView tvPettyCash = ViewBindings.findChildViewById(rootView, id);
      if (tvPettyCash == null) {
        break missingId;
      }

      id = R.id.tv_service_staff;
      TextView tvServiceStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStaff == null) {
        break missingId;
      }

      id = R.id.tv_service_staff_name;
      TextView tvServiceStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStaffName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.xkb;
      // The keyboard here is XKeyboard1; a view of a different keyboard class under this ID fails
      // the cast on assignment.
      XKeyboard1 xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as lContent, and the LinearLayout cast
      // here and earlier requires that root type.
      return new PopKaiBanBinding((LinearLayout) rootView, dividerView, etInputPettyCash, ivClose,
          lContent, mbKaiban, tvPettyCash, tvServiceStaff, tvServiceStaffName, tvTips, xkb);
    }
    // Names the first missing view by its full resource name, for example one ending in
    // id/iv_close when the close icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
