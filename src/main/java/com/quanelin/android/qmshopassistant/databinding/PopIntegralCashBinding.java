/*
 * Binds the pop_integral_cash layout to twelve typed child-view fields plus its ConstraintLayout
 * root. The inflate overloads inflate the layout without attaching, optionally add the root to a
 * parent, and then delegate to bind. bind can also be called on its own for a view inflated
 * elsewhere. bind resolves each ID in declaration order and returns a fully populated instance.
 * Otherwise it throws a NullPointerException naming the first ID that had no matching view. Two of
 * the fields are ScanEditText inputs, and the rest are labels, a cancel control, an inner
 * container and an XKeyboard.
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

public final class PopIntegralCashBinding implements ViewBinding {
  /**
   * The layout root itself, kept private and exposed only through getRoot; bind obtains it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * A separate inner ConstraintLayout found by ID beneath the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ScanEditText etConsume;

  @NonNull
  public final ScanEditText etDeduct;

  @NonNull
  public final TextView tvConsumeLabel;

  @NonNull
  public final TextView tvDeductLabel;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralLabel;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XKeyboard xkb;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what makes
   * the NonNull annotations hold.
   */
  private PopIntegralCashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout clContent, @NonNull ScanEditText etConsume,
      @NonNull ScanEditText etDeduct, @NonNull TextView tvConsumeLabel,
      @NonNull TextView tvDeductLabel, @NonNull TextView tvExplain, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralLabel, @NonNull TextView tvSymbol, @NonNull TextView tvTitle,
      @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContent = clContent;
    this.etConsume = etConsume;
    this.etDeduct = etDeduct;
    this.tvConsumeLabel = tvConsumeLabel;
    this.tvDeductLabel = tvDeductLabel;
    this.tvExplain = tvExplain;
    this.tvIntegral = tvIntegral;
    this.tvIntegralLabel = tvIntegralLabel;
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
  public static PopIntegralCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIntegralCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's own root, which bind
    // casts; attaching, when asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_integral_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIntegralCashBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so the code after it runs only when some
    // required view is missing.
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

      id = R.id.et_consume;
      // The assignment casts the found view to ScanEditText. If the view with this ID is of
      // another type, a ClassCastException is thrown rather than the missing-view error.
      ScanEditText etConsume = ViewBindings.findChildViewById(rootView, id);
      if (etConsume == null) {
        break missingId;
      }

      id = R.id.et_deduct;
      ScanEditText etDeduct = ViewBindings.findChildViewById(rootView, id);
      if (etDeduct == null) {
        break missingId;
      }

      id = R.id.tv_consume_label;
      TextView tvConsumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeLabel == null) {
        break missingId;
      }

      id = R.id.tv_deduct_label;
      TextView tvDeductLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductLabel == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_label;
      TextView tvIntegralLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralLabel == null) {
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

      // Reached only when all twelve lookups succeeded; the root must be a ConstraintLayout for
      // the cast to pass.
      return new PopIntegralCashBinding((ConstraintLayout) rootView, btnCancel, clContent,
          etConsume, etDeduct, tvConsumeLabel, tvDeductLabel, tvExplain, tvIntegral,
          tvIntegralLabel, tvSymbol, tvTitle, xkb);
    }
    // id still holds the ID of the lookup that broke out, so the message names the first missing
    // view, for instance one ending in id/et_deduct when that input is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
