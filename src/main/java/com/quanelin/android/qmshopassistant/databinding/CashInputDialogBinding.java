/*
 * Declares the typed views of the cash_input_dialog layout for the data binding library: an amount
 * EditText, a clear ImageView, a quick-input RecyclerView, a money keyboard view and two
 * TextViews. Every static inflate and bind method routes to ViewDataBinding, which produces the
 * concrete subclass for R.layout.cash_input_dialog. That subclass fills these fields through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.android.keyboard.MoneyNumberKeyBoardKeyBoard;
import com.quanelin.android.qmshopassistant.R;

public abstract class CashInputDialogBinding extends ViewDataBinding {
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

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and
   * CashInputDialogBindingImpl passes 0. The view arguments are stored as final fields.
   */
  protected CashInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView change, ImageView clear, EditText etMoney, LinearLayout inputArea,
      MoneyNumberKeyBoardKeyBoard moneyKeyboard, RecyclerView quickInputRecycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change = change;
    this.clear = clear;
    this.etMoney = etMoney;
    this.inputArea = inputArea;
    this.moneyKeyboard = moneyKeyboard;
    this.quickInputRecycler = quickInputRecycler;
    this.title = title;
  }

  @NonNull
  public static CashInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the library, which attaches the view itself when it is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component object. The library inflates R.layout.cash_input_dialog and
    // returns the result typed as this class.
    return ViewDataBinding.<CashInputDialogBinding>inflateInternal(inflater, R.layout.cash_input_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CashInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<CashInputDialogBinding>inflateInternal(inflater, R.layout.cash_input_dialog, null, false, component);
  }

  @NonNull
  public static CashInputDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashInputDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id is passed so the library can match the view to
    // this layout's binding class, so the view must come from cash_input_dialog.
    return (CashInputDialogBinding)bind(component, view, R.layout.cash_input_dialog);
  }
}
