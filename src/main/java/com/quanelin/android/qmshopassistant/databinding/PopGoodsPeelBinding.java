/*
 * Binds the pop_goods_peel layout to five TextView fields on a LinearLayout root. inflate creates
 * the tree from the layout and hands it to bind, which looks up the children one after another and
 * builds the object only if all are present. If any child is missing, bind throws a
 * NullPointerException naming the first absent id instead of returning a partly filled binding.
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

public final class PopGoodsPeelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout may use any TextView subclass under this id, but callers
   * see only TextView methods unless they cast.
   */
  @NonNull
  public final TextView etGoodsWeight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeightState;

  /**
   * Reached only from bind once all five children are found, so no field is ever null.
   */
  private PopGoodsPeelBinding(@NonNull LinearLayout rootView, @NonNull TextView etGoodsWeight,
      @NonNull TextView tvCancel, @NonNull TextView tvSure, @NonNull TextView tvUnit,
      @NonNull TextView tvWeightState) {
    this.rootView = rootView;
    this.etGoodsWeight = etGoodsWeight;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvUnit = tvUnit;
    this.tvWeightState = tvWeightState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsPeelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the root and supply layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsPeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, since attachToRoot is false; attaching
    // is the job of the addView below.
    View root = inflater.inflate(R.layout.pop_goods_peel, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsPeelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // The children are resolved in the order listed, so when several are missing the error names
    // the earliest one in this sequence.
    missingId: {
      id = R.id.et_goods_weight;
      TextView etGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsWeight == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_state;
      TextView tvWeightState = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightState == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new PopGoodsPeelBinding((LinearLayout) rootView, etGoodsWeight, tvCancel, tvSure,
          tvUnit, tvWeightState);
    }
    // Reached only by a break; id then holds the first child id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
