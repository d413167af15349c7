/*
 * Binds the item_spec_goods layout: five TextViews plus a root field, all read from a LinearLayout
 * root. The inflate overloads build the view and call bind. bind finds the TextViews by id, and
 * the root field reuses the bound view itself rather than a searched child. As a result, root and
 * getRoot() refer to the same object.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Suppresses warnings from the PMD static analysis tool for this whole class.
 */
@SuppressWarnings("PMD")
public final class ItemSpecGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final TextView itemNum;

  /**
   * Set in bind to the bound view itself, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView sakeRate;

  @NonNull
  public final TextView saleMoneyRate;

  private ItemSpecGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemNo, @NonNull TextView itemNum, @NonNull LinearLayout root,
      @NonNull TextView sakeRate, @NonNull TextView saleMoneyRate) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemNo = itemNo;
    this.itemNum = itemNum;
    this.root = root;
    this.sakeRate = sakeRate;
    this.saleMoneyRate = saleMoneyRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; any attachment is done below, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_spec_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup except root can break out of the block, and id keeps the id being searched so
    // the exception names it.
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_no;
      TextView itemNo = ViewBindings.findChildViewById(rootView, id);
      if (itemNo == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      // root is not looked up, so it can never be the missing view; this cast happens before
      // sakeRate is searched, so a root that is not a LinearLayout throws ClassCastException
      // before the last two lookups.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sakeRate;
      TextView sakeRate = ViewBindings.findChildViewById(rootView, id);
      if (sakeRate == null) {
        break missingId;
      }

      id = R.id.saleMoneyRate;
      TextView saleMoneyRate = ViewBindings.findChildViewById(rootView, id);
      if (saleMoneyRate == null) {
        break missingId;
      }

      // rootView is cast again here, and the same object is passed for both the rootView and root
      // parameters.
      return new ItemSpecGoodsBinding((LinearLayout) rootView, itemName, itemNo, itemNum, root,
          sakeRate, saleMoneyRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
