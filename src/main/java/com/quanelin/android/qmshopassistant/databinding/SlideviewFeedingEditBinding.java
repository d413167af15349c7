/*
 * Binds the slideview_feeding_edit layout: a ConstraintLayout root with EditTexts et_price and
 * et_stock, TextViews tv_price and tv_stock, and a MoneyNumberKeyBoardKeyBoard view. inflate
 * parses the layout and gives the root to bind. bind looks up the five children in order and
 * builds the binding only if every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.keyboard.MoneyNumberKeyBoardKeyBoard;
import com.quanelin.android.qmshopassistant.R;

public final class SlideviewFeedingEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etStock;

  /**
   * Typed as MoneyNumberKeyBoardKeyBoard. If the view with id keyboard is some other class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MoneyNumberKeyBoardKeyBoard keyboard;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  private SlideviewFeedingEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPrice, @NonNull EditText etStock,
      @NonNull MoneyNumberKeyBoardKeyBoard keyboard, @NonNull TextView tvPrice,
      @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etStock = etStock;
    this.keyboard = keyboard;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideviewFeedingEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideviewFeedingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. When attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.slideview_feeding_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideviewFeedingEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is et_price, et_stock, keyboard, tv_price, tv_stock. Example: if only tv_stock is
    // missing, the first four lookups succeed, id ends as R.id.tv_stock, and the message names
    // tv_stock.
    missingId: {
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MoneyNumberKeyBoardKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      return new SlideviewFeedingEditBinding((ConstraintLayout) rootView, etPrice, etStock, keyboard,
          tvPrice, tvStock);
    }
    // Turns the numeric id into its resource name, so the exception reads Missing required view
    // with ID: package:id/tv_stock rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
