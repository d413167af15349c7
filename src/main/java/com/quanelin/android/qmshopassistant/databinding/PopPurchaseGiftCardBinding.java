/*
 * Gives typed access to the pop_purchase_gift_card layout: a ConstraintLayout root holding three
 * TextViews, three RecyclerViews and an inner ConstraintLayout. inflate turns the layout resource
 * into a tree and hands it to bind, which walks the seven ids in a fixed order, stops at the first
 * one with no matching descendant and reports it by resource name in a NullPointerException.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopPurchaseGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvSettlementMethod;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final TextView tvChooseSettleMethod;

  @NonNull
  public final TextView tvTitle;

  private PopPurchaseGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout clContent, @NonNull RecyclerView rvCard,
      @NonNull RecyclerView rvSettlementMethod, @NonNull RecyclerView rvTheme,
      @NonNull TextView tvChooseSettleMethod, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContent = clContent;
    this.rvCard = rvCard;
    this.rvSettlementMethod = rvSettlementMethod;
    this.rvTheme = rvTheme;
    this.tvChooseSettleMethod = tvChooseSettleMethod;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPurchaseGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a container; callers that will add
    // it to a view group should prefer the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPurchaseGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left false and done by hand
    // below, so attachToParent true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_purchase_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPurchaseGiftCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // For example, with btn_cancel and cl_content present but rv_card missing, the break leaves
      // id at R.id.rv_card and the four later lookups never run.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_settlement_method;
      RecyclerView rvSettlementMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvSettlementMethod == null) {
        break missingId;
      }

      id = R.id.rv_theme;
      RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.tv_choose_settle_method;
      TextView tvChooseSettleMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSettleMethod == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view message.
      return new PopPurchaseGiftCardBinding((ConstraintLayout) rootView, btnCancel, clContent,
          rvCard, rvSettlementMethod, rvTheme, tvChooseSettleMethod, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
