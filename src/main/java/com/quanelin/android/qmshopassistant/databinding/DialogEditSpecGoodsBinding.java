/*
 * Wraps the dialog_edit_spec_goods layout so its views can be reached as typed fields instead of
 * repeated id lookups. The inflate overloads build the view tree from the layout resource and hand
 * the root to bind, which finds each required child by id in a fixed order and stops with a
 * NullPointerException naming the first one it cannot find. The root is cast to LinearLayout and
 * the binding is built only once all nine children are found, so every public field is non-null
 * and fixed for the binding's life.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.keyboard.StockNumberKeyBoardKeyBoard;
import com.quanelin.android.qmshopassistant.R;

public final class DialogEditSpecGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final RadioGroup groupType;

  @NonNull
  public final StockNumberKeyBoardKeyBoard keyboard;

  @NonNull
  public final LinearLayout layoutBatch;

  @NonNull
  public final RelativeLayout layoutSpec;

  @NonNull
  public final RadioButton rbtnBatch;

  @NonNull
  public final RadioButton rbtnSpec;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogEditSpecGoodsBinding(@NonNull LinearLayout rootView, @NonNull EditText etStock,
      @NonNull RadioGroup groupType, @NonNull StockNumberKeyBoardKeyBoard keyboard,
      @NonNull LinearLayout layoutBatch, @NonNull RelativeLayout layoutSpec,
      @NonNull RadioButton rbtnBatch, @NonNull RadioButton rbtnSpec,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etStock = etStock;
    this.groupType = groupType;
    this.keyboard = keyboard;
    this.layoutBatch = layoutBatch;
    this.layoutSpec = layoutSpec;
    this.rbtnBatch = rbtnBatch;
    this.rbtnSpec = rbtnSpec;
    this.recyclerview = recyclerview;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSpecGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToParent false, so nothing is
    // attached and the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSpecGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to LayoutInflater lets parent supply only layout parameters. Attaching is done
    // separately below, so the value returned is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_edit_spec_goods, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSpecGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding the view that was
    // missing. For example, if layout_spec is absent, the four lookups before it passed and id is
    // R.id.layout_spec when control reaches the throw.
    missingId: {
      id = R.id.et_stock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.group_type;
      RadioGroup groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // The assignment casts the found view to the variable's type. A view with this id but of
      // another class therefore fails here with a ClassCastException rather than the missing-id
      // error.
      StockNumberKeyBoardKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.layout_batch;
      LinearLayout layoutBatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatch == null) {
        break missingId;
      }

      id = R.id.layout_spec;
      RelativeLayout layoutSpec = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpec == null) {
        break missingId;
      }

      id = R.id.rbtn_batch;
      RadioButton rbtnBatch = ViewBindings.findChildViewById(rootView, id);
      if (rbtnBatch == null) {
        break missingId;
      }

      id = R.id.rbtn_spec;
      RadioButton rbtnSpec = ViewBindings.findChildViewById(rootView, id);
      if (rbtnSpec == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. It runs only after every child
      // has been found.
      return new DialogEditSpecGoodsBinding((LinearLayout) rootView, etStock, groupType, keyboard,
          layoutBatch, layoutSpec, rbtnBatch, rbtnSpec, recyclerview, tvName);
    }
    // Turns the numeric id into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
