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

/**
 * The constructor is private, so instances come only from inflate or bind, and every field is
 * final and set once.
 */
public final class PopCustomAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * This is the same object as the private root returned by getRoot, not a separate child, so
   * changes made through either reference reach one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ScanEditText etAmount;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XKeyboard xkb;

  private PopCustomAmountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContent,
      @NonNull ScanEditText etAmount, @NonNull TextView tvSymbol, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull TextView tvTitle, @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.etAmount = etAmount;
    this.tvSymbol = tvSymbol;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached and the caller has to add it to a
    // container. Layout attributes on the layout's root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root that bind expects, while parent is still
    // used to build its layout params. Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.pop_custom_amount, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomAmountBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the failure path after the labelled block knows which
    // view broke out.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than looked up, so this step cannot reach the
      // missing-id path and id is not updated. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_amount;
      // The generic result is cast to ScanEditText on assignment. If the view with this id has
      // another class, ClassCastException is thrown instead of the missing-id branch.
      ScanEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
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

      return new PopCustomAmountBinding((ConstraintLayout) rootView, btnCancel, clContainer,
          clContent, etAmount, tvSymbol, tvTips1, tvTips2, tvTitle, xkb);
    }
    // Reached only by a break, with id naming the first lookup that came back null. The id is
    // converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
