/*
 * Binds view_cart_counter, a ConstraintLayout with the cart's bill RecyclerView, the btn_guadan
 * and btn_submit text buttons and four summary TextViews. ViewAddCartBinding reaches it by handing
 * the root of its in_cart_counter include to bind, and inflate also lets it stand alone. bind
 * looks up all seven children before constructing, so a returned binding never has a null field
 * and the constructor only stores references.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Binding for view_cart_counter: the cart's bill list, counts, amounts and the hang/submit buttons.
 */
public final class ViewCartCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view under btn_guadan must be a TextView or a subclass; the
   * generic result of findChildViewById is cast to this type on assignment.
   */
  @NonNull
  public final TextView btnGuadan;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvGuadanNum;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalGoodsCount;

  private ViewCartCounterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGuadan, @NonNull TextView btnSubmit, @NonNull RecyclerView rvBill, @NonNull TextView tvGoodsAmount, @NonNull TextView tvGuadanNum, @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalGoodsCount) {
    this.rootView = rootView;
    this.btnGuadan = btnGuadan;
    this.btnSubmit = btnSubmit;
    this.rvBill = rvBill;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGuadanNum = tvGuadanNum;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalGoodsCount = tvTotalGoodsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cart_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartCounterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so on a miss the code after the block already knows
    // which id to report; with tv_total_amount absent, for example, the first five lookups pass
    // and the error names tv_total_amount.
    missingId: {
      id = R.id.btn_guadan;
      TextView btnGuadan = ViewBindings.findChildViewById(rootView, id);
      if (btnGuadan == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rv_bill;
      RecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_guadan_num;
      TextView tvGuadanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGuadanNum == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_goods_count;
      TextView tvTotalGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoodsCount == null) {
        break missingId;
      }

      // Built only once all seven are found; the root cast comes last, so a root that is not a
      // ConstraintLayout but has every child fails here with ClassCastException.
      return new ViewCartCounterBinding((ConstraintLayout) rootView, btnGuadan, btnSubmit, rvBill, tvGoodsAmount, tvGuadanNum, tvTotalAmount, tvTotalGoodsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
