/*
 * Wraps the binder_print_set layout so callers get each of its thirteen child views as a typed,
 * non-null field beside the LinearLayout root. Both inflate overloads inflate the layout and hand
 * the root to bind. bind resolves the children one id at a time, from ll_print_peak_value through
 * tv_title, stopping at the first one it cannot find. Only when all are found does it call the
 * private constructor, so a binding never exists with a missing view. The fields refer to views
 * inside that one root, so they stay tied to that inflated hierarchy.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class BinderPrintSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPrintPeakValue;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final LinearLayoutCompat llc2;

  /**
   * A RecyclerView, so it still needs an adapter and layout manager from the caller before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView rvPrint;

  @NonNull
  public final SwitchCompat swPrintPeakValue;

  @NonNull
  public final AppCompatTextView tvBackroomReceipt;

  @NonNull
  public final AppCompatTextView tvCashReceipt;

  @NonNull
  public final AppCompatTextView tvLabelReceipt;

  @NonNull
  public final AppCompatTextView tvPrintFont;

  @NonNull
  public final TextView tvPrintManagerTitle;

  @NonNull
  public final AppCompatTextView tvPrintRule;

  @NonNull
  public final TextView tvReceiptTemplate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BinderPrintSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llPrintPeakValue, @NonNull LinearLayoutCompat llc,
      @NonNull LinearLayoutCompat llc2, @NonNull RecyclerView rvPrint,
      @NonNull SwitchCompat swPrintPeakValue, @NonNull AppCompatTextView tvBackroomReceipt,
      @NonNull AppCompatTextView tvCashReceipt, @NonNull AppCompatTextView tvLabelReceipt,
      @NonNull AppCompatTextView tvPrintFont, @NonNull TextView tvPrintManagerTitle,
      @NonNull AppCompatTextView tvPrintRule, @NonNull TextView tvReceiptTemplate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llPrintPeakValue = llPrintPeakValue;
    this.llc = llc;
    this.llc2 = llc2;
    this.rvPrint = rvPrint;
    this.swPrintPeakValue = swPrintPeakValue;
    this.tvBackroomReceipt = tvBackroomReceipt;
    this.tvCashReceipt = tvCashReceipt;
    this.tvLabelReceipt = tvLabelReceipt;
    this.tvPrintFont = tvPrintFont;
    this.tvPrintManagerTitle = tvPrintManagerTitle;
    this.tvPrintRule = tvPrintRule;
    this.tvReceiptTemplate = tvReceiptTemplate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderPrintSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderPrintSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when the caller wants attaching. inflate would otherwise
    // return the parent rather than this layout's root, and bind must receive the root itself.
    View root = inflater.inflate(R.layout.binder_print_set, parent, false);
    // When attaching, parent must not be null or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same lookups and error apply whether the caller
    // inflated or already had a view.
    return bind(root);
  }

  @NonNull
  public static BinderPrintSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_print_peak_value;
      // A null result means no view under rootView carries this id; the break skips the remaining
      // lookups and the constructor.
      LinearLayoutCompat llPrintPeakValue = ViewBindings.findChildViewById(rootView, id);
      if (llPrintPeakValue == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.llc2;
      LinearLayoutCompat llc2 = ViewBindings.findChildViewById(rootView, id);
      if (llc2 == null) {
        break missingId;
      }

      // The same checks cover every type; the variable's declared type decides what
      // findChildViewById's generic result is cast to.
      id = R.id.rv_print;
      RecyclerView rvPrint = ViewBindings.findChildViewById(rootView, id);
      if (rvPrint == null) {
        break missingId;
      }

      id = R.id.sw_print_peak_value;
      SwitchCompat swPrintPeakValue = ViewBindings.findChildViewById(rootView, id);
      if (swPrintPeakValue == null) {
        break missingId;
      }

      id = R.id.tv_backroom_receipt;
      AppCompatTextView tvBackroomReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvBackroomReceipt == null) {
        break missingId;
      }

      id = R.id.tv_cash_receipt;
      AppCompatTextView tvCashReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvCashReceipt == null) {
        break missingId;
      }

      id = R.id.tv_label_receipt;
      AppCompatTextView tvLabelReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReceipt == null) {
        break missingId;
      }

      id = R.id.tv_print_font;
      AppCompatTextView tvPrintFont = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintFont == null) {
        break missingId;
      }

      id = R.id.tv_print_manager_title;
      TextView tvPrintManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintManagerTitle == null) {
        break missingId;
      }

      id = R.id.tv_print_rule;
      AppCompatTextView tvPrintRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintRule == null) {
        break missingId;
      }

      id = R.id.tv_receipt_template;
      TextView tvReceiptTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTemplate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only if all thirteen lookups returned a view. rootView must itself be a LinearLayout,
      // or this cast throws.
      return new BinderPrintSetBinding((LinearLayout) rootView, llPrintPeakValue, llc, llc2,
          rvPrint, swPrintPeakValue, tvBackroomReceipt, tvCashReceipt, tvLabelReceipt, tvPrintFont,
          tvPrintManagerTitle, tvPrintRule, tvReceiptTemplate, tvTitle);
    }
    // The full resource name, such as "com.quanelin.android.qmshopassistant:id/llc2", identifies the
    // view better than the bare integer id would.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // catching a different type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
