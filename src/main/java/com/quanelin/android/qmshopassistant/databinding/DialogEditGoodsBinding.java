/*
 * Binds the dialog_edit_goods layout: a LinearLayout root holding an EditText, a
 * StockNumberKeyBoardKeyBoard and two TextViews. The inflate overloads create the tree from the
 * layout resource and pass it to bind. bind looks up each child by id and builds an immutable
 * holder. If any child is absent, it throws with that child's resource name. getRoot returns the
 * root for callers that need to install the view in a dialog or container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.keyboard.StockNumberKeyBoardKeyBoard;
import com.quanelin.android.qmshopassistant.R;

public final class DialogEditGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final StockNumberKeyBoardKeyBoard keyboard;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  private DialogEditGoodsBinding(@NonNull LinearLayout rootView, @NonNull EditText etStock,
      @NonNull StockNumberKeyBoardKeyBoard keyboard, @NonNull TextView tvEmpty,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etStock = etStock;
    this.keyboard = keyboard;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null, since the root is then added to it by hand.
    View root = inflater.inflate(R.layout.dialog_edit_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_stock, keyboard, tv_empty, tv_name. id is updated before each
    // one, so after a break it names the first view that could not be found.
    missingId: {
      id = R.id.et_stock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.keyboard;
      StockNumberKeyBoardKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only when all four views exist. The cast expects a LinearLayout root;
      // any other type throws ClassCastException here, not the missing-view error.
      return new DialogEditGoodsBinding((LinearLayout) rootView, etStock, keyboard, tvEmpty,
          tvName);
    }
    // The numeric id is turned into its full resource name, so the exception names the layout id,
    // such as <package>:id/tv_empty, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
