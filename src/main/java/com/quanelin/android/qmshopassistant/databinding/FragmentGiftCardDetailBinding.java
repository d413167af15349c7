/*
 * Gives the gift-card detail screen typed access to its views. inflate creates
 * fragment_gift_card_detail, and bind checks six ids in order, wraps the included right-hand order
 * panel in a FragmentGiftCardOrderRightBinding, and passes everything to the private constructor.
 * A missing id ends binding with a NullPointerException that names it. The root must be a
 * LinearLayout for the final cast to succeed.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentGiftCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout fragContainerMiddleOrder;

  /**
   * Nested binding for the included panel, so its inner views are reached through this field
   * rather than looked up in this class.
   */
  @NonNull
  public final FragmentGiftCardOrderRightBinding incOrderRight;

  @NonNull
  public final RecyclerView recyOrderGoodsType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewStroke;

  private FragmentGiftCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout fragContainerMiddleOrder,
      @NonNull FragmentGiftCardOrderRightBinding incOrderRight,
      @NonNull RecyclerView recyOrderGoodsType, @NonNull TextView tvAmount,
      @NonNull TextView tvTotal, @NonNull View viewStroke) {
    this.rootView = rootView;
    this.fragContainerMiddleOrder = fragContainerMiddleOrder;
    this.incOrderRight = incOrderRight;
    this.recyOrderGoodsType = recyOrderGoodsType;
    this.tvAmount = tvAmount;
    this.tvTotal = tvTotal;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given attachToRoot false, so the returned view is the layout root.
   * Attaching happens by hand afterwards, which needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static FragmentGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is attached, so a missing view throws while the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id tracks the current lookup, so a break carries the id of the first absent view. For
    // example, with tv_total missing, the four earlier lookups pass and the throw names tv_total.
    missingId: {
      id = R.id.frag_container_middle_order;
      ConstraintLayout fragContainerMiddleOrder = ViewBindings.findChildViewById(rootView, id);
      if (fragContainerMiddleOrder == null) {
        break missingId;
      }

      id = R.id.inc_order_right;
      // Found as a plain View because the nested bind runs on it immediately; any exception from
      // that bind surfaces before the later ids are checked.
      View incOrderRight = ViewBindings.findChildViewById(rootView, id);
      if (incOrderRight == null) {
        break missingId;
      }
      FragmentGiftCardOrderRightBinding binding_incOrderRight = FragmentGiftCardOrderRightBinding.bind(incOrderRight);

      id = R.id.recy_order_goods_type;
      RecyclerView recyOrderGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (recyOrderGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      // Typed only as View, so any kind of view under view_stroke satisfies the lookup.
      View viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the LinearLayout cast is the only check on
      // the root's type.
      return new FragmentGiftCardDetailBinding((LinearLayout) rootView, fragContainerMiddleOrder,
          binding_incOrderRight, recyOrderGoodsType, tvAmount, tvTotal, viewStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
