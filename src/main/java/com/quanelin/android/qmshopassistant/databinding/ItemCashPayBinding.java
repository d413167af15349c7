/*
 * Binds the item_cash_pay layout, a LinearLayout root holding seven views: the etMoney EditText
 * with a clear ImageView, a change TextView, a MoneyNumberKeyBoardKeyBoard, a quickInputRecycler
 * RecyclerView, an inputArea LinearLayout and a title TextView. inflate builds the tree and passes
 * it to bind, which resolves the seven children by ID in a fixed order and throws naming the first
 * absent one. The binding keeps direct references, so callers reach the views without repeated
 * lookups.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.keyboard.MoneyNumberKeyBoardKeyBoard;
import com.quanelin.android.qmshopassistant.R;

public final class ItemCashPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final MoneyNumberKeyBoardKeyBoard moneyKeyboard;

  @NonNull
  public final RecyclerView quickInputRecycler;

  @NonNull
  public final TextView title;

  private ItemCashPayBinding(@NonNull LinearLayout rootView, @NonNull TextView change,
      @NonNull ImageView clear, @NonNull EditText etMoney, @NonNull LinearLayout inputArea,
      @NonNull MoneyNumberKeyBoardKeyBoard moneyKeyboard, @NonNull RecyclerView quickInputRecycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.change = change;
    this.clear = clear;
    this.etMoney = etMoney;
    this.inputArea = inputArea;
    this.moneyKeyboard = moneyKeyboard;
    this.quickInputRecycler = quickInputRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the layout root itself rather than
    // the parent, which is what bind needs. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_cash_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashPayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.inputArea;
      LinearLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.moneyKeyboard;
      // findChildViewById is generic, so this assignment casts the found view; a view with this ID
      // but of another class throws ClassCastException rather than yielding null.
      MoneyNumberKeyBoardKeyBoard moneyKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (moneyKeyboard == null) {
        break missingId;
      }

      id = R.id.quickInputRecycler;
      RecyclerView quickInputRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quickInputRecycler == null) {
        break missingId;
      }

      // The title ID is taken from the com.lihang package's R class instead of the app's, so the
      // layout must use that library-declared ID for the lookup to succeed.
      id = com.lihang.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; change and title are both
      // TextViews, so swapping them would compile but bind the wrong views.
      return new ItemCashPayBinding((LinearLayout) rootView, change, clear, etMoney, inputArea,
          moneyKeyboard, quickInputRecycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
