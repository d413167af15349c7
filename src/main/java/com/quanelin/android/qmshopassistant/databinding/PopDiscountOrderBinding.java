/*
 * Binds the pop_discount_order layout to final, typed fields. inflate creates the tree and passes
 * its root to bind, which resolves eleven children in a fixed order. Only when all eleven are
 * found does it call the private constructor, so a returned binding never holds a null field. It
 * has the same field set as the goods discount binding except that there is no explanation text
 * view, so code shared between the two can rely only on the fields both have.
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

public final class PopDiscountOrderBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is typed ConstraintLayout because bind casts the
   * incoming root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDiscount;

  @NonNull
  public final TextView btnRelief;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout llSw;

  @NonNull
  public final TextView tvAmountDesc;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XKeyboard xkb;

  private PopDiscountOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDiscount, @NonNull TextView btnRelief,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clDiscount,
      @NonNull EditText etAmount, @NonNull LinearLayout llSw, @NonNull TextView tvAmountDesc,
      @NonNull TextView tvSymbol, @NonNull TextView tvTitle, @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDiscount = btnDiscount;
    this.btnRelief = btnRelief;
    this.clContent = clContent;
    this.clDiscount = clDiscount;
    this.etAmount = etAmount;
    this.llSw = llSw;
    this.tvAmountDesc = tvAmountDesc;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root that bind was given; the child fields all sit somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static PopDiscountOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDiscountOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root, because attachToRoot is
    // false; the explicit addView below is the only way the root gets attached.
    View root = inflater.inflate(R.layout.pop_discount_order, parent, false);
    // attachToParent true with a null parent leads to addView on null and throws before any
    // binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDiscountOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Each lookup sets id before searching, so leaving the block at any point carries the id that
    // just failed.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_discount;
      TextView btnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscount == null) {
        break missingId;
      }

      id = R.id.btn_relief;
      TextView btnRelief = ViewBindings.findChildViewById(rootView, id);
      if (btnRelief == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_discount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ll_sw;
      LinearLayout llSw = ViewBindings.findChildViewById(rootView, id);
      if (llSw == null) {
        break missingId;
      }

      id = R.id.tv_amount_desc;
      TextView tvAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // tv_title is looked up with the id from zs.ralravex.com.dialog's R class, unlike the other
      // children, which use the app's R.
      id = zs.ralravex.com.dialog.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xkb;
      XKeyboard xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child lookup succeeded.
      return new PopDiscountOrderBinding((ConstraintLayout) rootView, btnCancel, btnDiscount,
          btnRelief, clContent, clDiscount, etAmount, llSw, tvAmountDesc, tvSymbol, tvTitle, xkb);
    }
    // Only a break reaches here. getResourceName turns the numeric id into its package:type/name
    // text for the message, so the error names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
