/*
 * Gives typed access to the views of the pop_balance_pay layout, among them a ScanEditText, an
 * XKeyboard, several TextViews and an included section. inflate inflates the layout and passes its
 * root to bind, which looks up each required child by ID in order and throws on the first one
 * missing. The included section is not stored as a raw view: bind wraps it in its own
 * ItemBalanceDiscountBinding, so its children are reached through inDiscount. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;
import com.quanelin.android.xwidget.XKeyboard;

public final class PopBalancePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ScanEditText etAmount;

  /**
   * Nested binding built from the included view found under in_discount, not that view itself.
   */
  @NonNull
  public final ItemBalanceDiscountBinding inDiscount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XKeyboard xkb;

  private PopBalancePayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout clContent, @NonNull ScanEditText etAmount,
      @NonNull ItemBalanceDiscountBinding inDiscount, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceLabel, @NonNull TextView tvLabel, @NonNull TextView tvRemain,
      @NonNull TextView tvSymbol, @NonNull TextView tvTitle, @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContent = clContent;
    this.etAmount = etAmount;
    this.inDiscount = inDiscount;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvLabel = tvLabel;
    this.tvRemain = tvRemain;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBalancePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBalancePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is what bind receives. Attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.pop_balance_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBalancePayBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID being looked up,
    // which the error then names.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_amount;
      ScanEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.in_discount;
      // Looked up as a plain View because it is handed straight to ItemBalanceDiscountBinding.bind
      // instead of being stored. Any exception from that call leaves this method as it is, without
      // the missing-ID message below.
      View inDiscount = ViewBindings.findChildViewById(rootView, id);
      if (inDiscount == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included layout is bound even if a later view
      // such as tv_balance turns out to be missing and the whole call throws.
      ItemBalanceDiscountBinding binding_inDiscount = ItemBalanceDiscountBinding.bind(inDiscount);

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_label;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xkb;
      XKeyboard xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The nested binding, not the raw include
      // view, fills the inDiscount slot.
      return new PopBalancePayBinding((ConstraintLayout) rootView, btnCancel, clContent, etAmount,
          binding_inDiscount, tvBalance, tvBalanceLabel, tvLabel, tvRemain, tvSymbol, tvTitle, xkb);
    }
    // Example: if xkb is missing, id still holds R.id.xkb when the block is left, so the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
