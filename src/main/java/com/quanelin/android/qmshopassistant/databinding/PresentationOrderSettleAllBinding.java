/*
 * Holds typed references to the views of presentation_order_settle_all: discount and payment rows,
 * a RecyclerView list, member, remark and store name texts, and a divider. The root handed to bind
 * must be a LinearLayout, or the cast throws ClassCastException; the constructor then resolves
 * each child by id through find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

/** View-binding holder for R.layout.presentation_order_settle_all. */
public final class PresentationOrderSettleAllBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout lDiscount;
  public final LinearLayout lPays;
  public final RecyclerView recy;
  public final TextView tvMemberName;
  public final TextView tvOrderRemark;
  public final TextView tvStoreName;
  public final View viewDivider;

  private PresentationOrderSettleAllBinding(LinearLayout rootView) {
    this.rootView = rootView;
    lDiscount = find(rootView, R.id.l_discount);
    lPays = find(rootView, R.id.l_pays);
    recy = find(rootView, R.id.recy);
    tvMemberName = find(rootView, R.id.tv_member_name);
    tvOrderRemark = find(rootView, R.id.tv_order_remark);
    tvStoreName = find(rootView, R.id.tv_store_name);
    viewDivider = find(rootView, R.id.view_divider);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PresentationOrderSettleAllBinding inflate(LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static PresentationOrderSettleAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.presentation_order_settle_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PresentationOrderSettleAllBinding bind(View rootView) {
    return new PresentationOrderSettleAllBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View root, int id) {
    T view = root.findViewById(id);
    // findViewById also checks the root itself, so an id set on the root would satisfy the lookup;
    // on a miss, getResourceName gives the full package:type/entry name, so the message points at
    // the exact id.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
