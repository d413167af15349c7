/*
 * Wraps the pop_goods_cancel_valuation layout so callers get typed references instead of calling
 * findViewById themselves. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up eight child views by id and passes them, with the root, to the private
 * constructor. The caller therefore gets a binding with every field set, or an exception that
 * names the first view it could not find. getRoot returns the top ConstraintLayout, which the
 * caller shows or attaches.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * PopGoodsCancelValuationBinding类，为ViewBinding类，用于绑定布局pop_goods_cancel_valuation中的View视图。
 */
public final class PopGoodsCancelValuationBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the same object that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a child by id, so unlike the root it is a separate view inside the layout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPopDesc;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only place instances are made, and it calls this only after every
   * lookup has succeeded.
   */
  private PopGoodsCancelValuationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout lBottom,
      @NonNull RecyclerView rv, @NonNull TextView tvCancel, @NonNull TextView tvPopDesc,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.lBottom = lBottom;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvPopDesc = tvPopDesc;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsCancelValuationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached; the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsCancelValuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching, so parent only supplies layout params;
    // attaching, if asked for, happens just below, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.pop_goods_cancel_valuation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsCancelValuationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    // A break out of this labeled block skips the constructor call and lands on the exception code
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.l_bottom;
      LinearLayout lBottom = ViewBindings.findChildViewById(rootView, id);
      if (lBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pop_desc;
      TextView tvPopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopDesc == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here instead of the missing-view exception.
      return new PopGoodsCancelValuationBinding((ConstraintLayout) rootView, clContent, lBottom, rv,
          tvCancel, tvPopDesc, tvSure, tvTitle, view);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Lookups
    // run in field order, so if both tv_sure and view were absent, only tv_sure would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
