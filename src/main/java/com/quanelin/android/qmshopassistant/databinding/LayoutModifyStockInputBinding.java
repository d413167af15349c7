/*
 * Holds typed references to the views of the layout_modify_stock__input layout: two EditText
 * inputs, their clear and title labels, two Group widgets and a tips label. Callers reach these
 * views without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind resolves each required child by id and builds the instance through the private
 * constructor. Every field is final and set once in that constructor.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class LayoutModifyStockInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etOut;

  @NonNull
  public final EditText etTang;

  @NonNull
  public final TextView outClear;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references at once;
   * which views it covers is set in the layout XML.
   */
  @NonNull
  public final Group outGroup;

  @NonNull
  public final TextView outTitle;

  @NonNull
  public final TextView packageTips;

  @NonNull
  public final TextView tangClear;

  @NonNull
  public final Group tangGroup;

  @NonNull
  public final TextView tangTitle;

  private LayoutModifyStockInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOut, @NonNull EditText etTang, @NonNull TextView outClear,
      @NonNull Group outGroup, @NonNull TextView outTitle, @NonNull TextView packageTips,
      @NonNull TextView tangClear, @NonNull Group tangGroup, @NonNull TextView tangTitle) {
    this.rootView = rootView;
    this.etOut = etOut;
    this.etTang = etTang;
    this.outClear = outClear;
    this.outGroup = outGroup;
    this.outTitle = outTitle;
    this.packageTips = packageTips;
    this.tangClear = tangClear;
    this.tangGroup = tangGroup;
    this.tangTitle = tangTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyStockInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and the caller must add
    // it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyStockInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; parent, when given, only supplies layout params. Attaching happens separately below,
    // so bind receives the root in both cases.
    View root = inflater.inflate(R.layout.layout_modify_stock__input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyStockInputBinding bind(@NonNull View rootView) {
    // id holds the id most recently tried. When a lookup fails, break leaves the labelled block
    // with id still naming that view, so the message below reports the first missing view in this
    // order (etOut first, tangTitle last).
    int id;
    missingId: {
      id = R.id.etOut;
      EditText etOut = ViewBindings.findChildViewById(rootView, id);
      if (etOut == null) {
        break missingId;
      }

      id = R.id.etTang;
      EditText etTang = ViewBindings.findChildViewById(rootView, id);
      if (etTang == null) {
        break missingId;
      }

      id = R.id.outClear;
      TextView outClear = ViewBindings.findChildViewById(rootView, id);
      if (outClear == null) {
        break missingId;
      }

      id = R.id.outGroup;
      Group outGroup = ViewBindings.findChildViewById(rootView, id);
      if (outGroup == null) {
        break missingId;
      }

      id = R.id.outTitle;
      TextView outTitle = ViewBindings.findChildViewById(rootView, id);
      if (outTitle == null) {
        break missingId;
      }

      id = R.id.packageTips;
      TextView packageTips = ViewBindings.findChildViewById(rootView, id);
      if (packageTips == null) {
        break missingId;
      }

      id = R.id.tangClear;
      TextView tangClear = ViewBindings.findChildViewById(rootView, id);
      if (tangClear == null) {
        break missingId;
      }

      id = R.id.tangGroup;
      Group tangGroup = ViewBindings.findChildViewById(rootView, id);
      if (tangGroup == null) {
        break missingId;
      }

      id = R.id.tangTitle;
      TextView tangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tangTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a root of another
      // type throws ClassCastException here.
      return new LayoutModifyStockInputBinding((ConstraintLayout) rootView, etOut, etTang,
          outClear, outGroup, outTitle, packageTips, tangClear, tangGroup, tangTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
