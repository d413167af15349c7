/*
 * Wraps one inflated item_need_printer_goods_type layout: a LinearLayout root holding the TextView
 * tvGroutItemName. Callers get an instance from one of the inflate overloads or by passing an
 * existing view to bind. bind looks up the single child and throws a NullPointerException with
 * that child's resource name if it is absent.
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

public final class ItemNeedPrinterGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroutItemName;

  private ItemNeedPrinterGoodsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGroutItemName) {
    this.rootView = rootView;
    this.tvGroutItemName = tvGroutItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedPrinterGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from. The root's
    // layout_ attributes therefore go unused until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedPrinterGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_need_printer_goods_type, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedPrinterGoodsTypeBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.tv_grout_item_name;
      TextView tvGroutItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroutItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other type fails this cast with
      // ClassCastException.
      return new ItemNeedPrinterGoodsTypeBinding((LinearLayout) rootView, tvGroutItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
