/*
 * Gives typed access to the views of the pop_employee_meal layout, including an amount entry field
 * and an XKeyboard. Both inflate overloads inflate the layout detached, add it to the parent on
 * request and pass the root to bind. bind looks up each child by id and fails fast, naming the
 * missing id. The root view also serves as clContainer, so it is reachable through either getRoot
 * or that field.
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

public final class PopEmployeeMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ScanEditText etAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XKeyboard xkb;

  private PopEmployeeMealBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContent,
      @NonNull ScanEditText etAmount, @NonNull TextView tvDesc, @NonNull TextView tvSymbol,
      @NonNull TextView tvTitle, @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.etAmount = etAmount;
    this.tvDesc = tvDesc;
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
  public static PopEmployeeMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEmployeeMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params from it. Attaching is forced
    // off, so the call returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.pop_employee_meal, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEmployeeMealBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view,
    // and reaching the return means all lookups succeeded. The order is fixed, so if several ids
    // are absent, btn_cancel is checked and reported first.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // clContainer is the root itself, not a child, so it is cast instead of searched for, since
      // findChildViewById only looks through the root's children. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      return new PopEmployeeMealBinding((ConstraintLayout) rootView, btnCancel, clContainer,
          clContent, etAmount, tvDesc, tvSymbol, tvTitle, xkb);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
