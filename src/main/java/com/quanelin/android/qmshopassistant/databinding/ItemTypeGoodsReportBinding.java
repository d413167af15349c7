/*
 * Binds the item_type_goods_report layout, a LinearLayout row of five text views for a goods
 * report line. Both inflate overloads end in bind. bind looks up item_no, item_num and item_type,
 * takes the root itself as root, then looks up sakeRate and saleMoneyRate. The first id not found
 * is reported by name in a NullPointerException.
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

public final class ItemTypeGoodsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemType;

  /**
   * The same object as rootView, exposed publicly under the name root alongside getRoot.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Named after the sakeRate id exactly as it is written in the layout.
   */
  @NonNull
  public final TextView sakeRate;

  @NonNull
  public final TextView saleMoneyRate;

  private ItemTypeGoodsReportBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNo,
      @NonNull TextView itemNum, @NonNull TextView itemType, @NonNull LinearLayout root,
      @NonNull TextView sakeRate, @NonNull TextView saleMoneyRate) {
    this.rootView = rootView;
    this.itemNo = itemNo;
    this.itemNum = itemNum;
    this.itemType = itemType;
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
  public static ItemTypeGoodsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeGoodsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false and a separate addView keeps the returned view as this layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_type_goods_report, parent, false);
    // Needs a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeGoodsReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup, since findChildViewById searches descendants
      // only. This local shadows nothing outside the block, but it is the same view as the
      // rootView argument.
      LinearLayout root = (LinearLayout) rootView;

      // The id constants sakeRate and saleMoneyRate are camel-cased, unlike the snake_case ids
      // above, so they must match the layout's spelling exactly.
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

      return new ItemTypeGoodsReportBinding((LinearLayout) rootView, itemNo, itemNum, itemType,
          root, sakeRate, saleMoneyRate);
    }
    // If, say, item_type is absent, the two earlier lookups pass and the message names item_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
