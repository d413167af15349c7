/*
 * Binds the pop_goods_info layout to three TextViews that sit under a ConstraintLayout root.
 * inflate builds the view tree and passes its root to bind. bind finds each TextView by id and
 * either returns a binding with all three set or throws, naming the first id it could not find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * PopGoodsInfoBinding类，为ViewBinding类，用于绑定布局pop_goods_info中的View视图。
 */
public final class PopGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStockNum;

  /**
   * Private; bind calls it only once all three lookups have returned non-null views.
   */
  private PopGoodsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoodsName, @NonNull TextView tvSpec, @NonNull TextView tvStockNum) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
    this.tvSpec = tvSpec;
    this.tvStockNum = tvStockNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so parent only shapes the layout params; the
    // explicit addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    // Each failed lookup breaks to just after this block, skipping the constructor, so reaching
    // the exception means id holds a view that was not found.
    missingId: {
      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      TextView tvStockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNum == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other type
      // fails here with ClassCastException.
      return new PopGoodsInfoBinding((ConstraintLayout) rootView, tvGoodsName, tvSpec, tvStockNum);
    }
    // The id is turned into its resource name so the message names the view. If tv_spec and
    // tv_stock_num were both missing, only tv_spec would appear, because lookups stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
