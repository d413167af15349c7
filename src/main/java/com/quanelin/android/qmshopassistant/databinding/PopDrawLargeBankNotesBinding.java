/*
 * Gives typed access to the twelve child views of the pop_draw_large_bank_notes layout, among them
 * an EditText, an XKeyboard from the xwidget package and several TextViews. The inflate overloads
 * load the layout and hand its root to bind. bind resolves every view by ID and only then calls
 * the private constructor, so no field of a built object is null. getRoot returns the
 * ConstraintLayout root, and a missing view makes bind throw, naming the first absent ID.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.xwidget.XKeyboard;

public final class PopDrawLargeBankNotesBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; distinct from the public field named view, which is a
   * child found by the ID view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCashBox;

  @NonNull
  public final TextView tvCashBoxTitle;

  @NonNull
  public final TextView tvChouquCashTitle;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound as a plain View, so any view class under the ID view satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Typed as XKeyboard from com.quanelin.android.xwidget; bind casts the lookup result to it, so
   * the layout must place that class or a subclass under ID xkb.
   */
  @NonNull
  public final XKeyboard xkb;

  private PopDrawLargeBankNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull EditText etAmount, @NonNull LinearLayout lBottom,
      @NonNull TextView tvCancel, @NonNull TextView tvCashBox, @NonNull TextView tvCashBoxTitle,
      @NonNull TextView tvChouquCashTitle, @NonNull TextView tvErrorMsg, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull View view, @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etAmount = etAmount;
    this.lBottom = lBottom;
    this.tvCancel = tvCancel;
    this.tvCashBox = tvCashBox;
    this.tvCashBoxTitle = tvCashBoxTitle;
    this.tvChouquCashTitle = tvChouquCashTitle;
    this.tvErrorMsg = tvErrorMsg;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.view = view;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDrawLargeBankNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached binding with no parent, so root layout attributes that depend on a
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDrawLargeBankNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, which bind needs; attaching is done
    // separately, so the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.pop_draw_large_bank_notes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDrawLargeBankNotesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // Checked from cl_top through xkb in field order; with both et_amount and xkb missing, id
    // holds et_amount when the break fires.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.l_bottom;
      LinearLayout lBottom = ViewBindings.findChildViewById(rootView, id);
      if (lBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cash_box;
      TextView tvCashBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBox == null) {
        break missingId;
      }

      id = R.id.tv_cash_box_title;
      TextView tvCashBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBoxTitle == null) {
        break missingId;
      }

      id = R.id.tv_chouqu_cash_title;
      TextView tvChouquCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChouquCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.xkb;
      // The last lookup; getting past it means all twelve views were found.
      XKeyboard xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      return new PopDrawLargeBankNotesBinding((ConstraintLayout) rootView, clTop, etAmount,
          lBottom, tvCancel, tvCashBox, tvCashBoxTitle, tvChouquCashTitle, tvErrorMsg, tvSure,
          tvTitle, view, xkb);
    }
    // Runs only after a break, turning the stored ID into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
