/*
 * Binds the pop_goods_weighing layout, a LinearLayout root holding three TextViews and an
 * XKeyboard, to final fields. inflate builds the tree and passes its root to bind, which resolves
 * the four children in order. bind creates the binding only after all four are found; otherwise it
 * throws a NullPointerException naming the first missing id.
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
import com.quanelin.android.xwidget.XKeyboard;

public final class PopGoodsWeighingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass in the layout fits, but only TextView methods are
   * visible through this field.
   */
  @NonNull
  public final TextView etGoodsWeight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvWeightState;

  /**
   * Bound like the text views, so a layout without this id fails the whole bind rather than
   * leaving the field null.
   */
  @NonNull
  public final XKeyboard xkb;

  /**
   * Only bind calls this, and only after all four lookups succeed.
   */
  private PopGoodsWeighingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etGoodsWeight, @NonNull TextView tvCancel,
      @NonNull TextView tvWeightState, @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.etGoodsWeight = etGoodsWeight;
    this.tvCancel = tvCancel;
    this.tvWeightState = tvWeightState;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsWeighingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsWeighingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root without attaching it;
    // the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.pop_goods_weighing, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsWeighingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Breaking out of this block skips the constructor call and goes straight to the error, with
    // id still set to the view that failed.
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

      id = R.id.tv_weight_state;
      TextView tvWeightState = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightState == null) {
        break missingId;
      }

      id = R.id.xkb;
      XKeyboard xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new PopGoodsWeighingBinding((LinearLayout) rootView, etGoodsWeight, tvCancel,
          tvWeightState, xkb);
    }
    // getResourceName turns the numeric id into readable package:type/name text, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
