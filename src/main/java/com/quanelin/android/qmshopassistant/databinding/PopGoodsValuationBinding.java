/*
 * Provides typed references to the fifteen child views of the pop_goods_valuation layout, with the
 * ConstraintLayout root reached through getRoot. Both inflate overloads end in bind, which
 * resolves each child by id in field order. bind builds an instance only when all fifteen are
 * present. A missing id makes it throw a NullPointerException naming that id, so a binding that
 * exists never carries a null field.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;
import com.quanelin.android.xwidget.XKeyboard;

public final class PopGoodsValuationBinding implements ViewBinding {
  /**
   * Private, set once by the constructor and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout consLeft;

  @NonNull
  public final ConstraintLayout consRight;

  @NonNull
  public final ScanEditText etStockNums;

  @NonNull
  public final LinearLayout lBottom;

  /**
   * Held as a RadioGroup, so bind requires the view at rg_type to be a RadioGroup or a subclass
   * and fails with a ClassCastException otherwise. The same holds for rv with RecyclerView and xkb
   * with XKeyboard.
   */
  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSellOutChannel;

  @NonNull
  public final TextView tvSellOutType;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSurplusNums;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final XKeyboard xkb;

  /**
   * Called only from bind, after every lookup has succeeded. The sixteen arguments must arrive in
   * exactly this order, since several share the same type and a swap would still compile.
   */
  private PopGoodsValuationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout consLeft,
      @NonNull ConstraintLayout consRight, @NonNull ScanEditText etStockNums,
      @NonNull LinearLayout lBottom, @NonNull RadioGroup rgType, @NonNull RecyclerView rv,
      @NonNull TextView tvCancel, @NonNull TextView tvSellOutChannel,
      @NonNull TextView tvSellOutType, @NonNull TextView tvSure, @NonNull TextView tvSurplusNums,
      @NonNull TextView tvTitle, @NonNull View view, @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.consLeft = consLeft;
    this.consRight = consRight;
    this.etStockNums = etStockNums;
    this.lBottom = lBottom;
    this.rgType = rgType;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvSellOutChannel = tvSellOutChannel;
    this.tvSellOutType = tvSellOutType;
    this.tvSure = tvSure;
    this.tvSurplusNums = tvSurplusNums;
    this.tvTitle = tvTitle;
    this.view = view;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the same ConstraintLayout instance that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static PopGoodsValuationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, and its layout parameters from
    // the XML are not resolved until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsValuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, so the inflater uses parent only for
    // layout parameters. Passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_goods_valuation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsValuationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go in this order and stop at the first absent id. If cl_top and xkb are both
      // missing, only cl_top appears in the error.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cons_left;
      ConstraintLayout consLeft = ViewBindings.findChildViewById(rootView, id);
      if (consLeft == null) {
        break missingId;
      }

      id = R.id.cons_right;
      ConstraintLayout consRight = ViewBindings.findChildViewById(rootView, id);
      if (consRight == null) {
        break missingId;
      }

      id = R.id.et_stock_nums;
      ScanEditText etStockNums = ViewBindings.findChildViewById(rootView, id);
      if (etStockNums == null) {
        break missingId;
      }

      id = R.id.l_bottom;
      LinearLayout lBottom = ViewBindings.findChildViewById(rootView, id);
      if (lBottom == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sell_out_channel;
      TextView tvSellOutChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOutChannel == null) {
        break missingId;
      }

      id = R.id.tv_sell_out_type;
      TextView tvSellOutType = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOutType == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_surplus_nums;
      TextView tvSurplusNums = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusNums == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.xkb;
      XKeyboard xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if bind was handed a view that is not a
      // ConstraintLayout, even when every child id was found.
      return new PopGoodsValuationBinding((ConstraintLayout) rootView, clTop, consLeft, consRight,
          etStockNums, lBottom, rgType, rv, tvCancel, tvSellOutChannel, tvSellOutType, tvSure,
          tvSurplusNums, tvTitle, view, xkb);
    }
    // Reached only by a break, so id is the lookup that failed. For example, a tree without
    // et_stock_nums gives a message ending in that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
