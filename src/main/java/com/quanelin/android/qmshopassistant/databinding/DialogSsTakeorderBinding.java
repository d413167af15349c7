/*
 * Binds dialog_ss_takeorder's root LinearLayout and eight child views, which the constructor finds
 * one by one through find. bind only casts the root and constructs, so the lookups and any
 * missing-view error happen inside the constructor. inflate inflates the layout and passes its
 * root to bind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

/** View-binding holder for R.layout.dialog_ss_takeorder. */
public final class DialogSsTakeorderBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivGoToFacePay;
  /**
   * llFaceGuide and viewBackground are typed only as View, so callers get no subclass methods on
   * them.
   */
  public final View llFaceGuide;
  public final RecyclerView recyclerview;
  public final TextView tvPresentGoodsNum;
  public final TextView tvTotal;
  public final TextView tvWaitPayAmount;
  public final TextView tvWaitpayGoodsNum;
  public final View viewBackground;

  /**
   * Lookups run in field order; the first missing id throws from find, and the fields after it are
   * never set.
   */
  private DialogSsTakeorderBinding(LinearLayout rootView) {
    this.rootView = rootView;
    ivGoToFacePay = find(rootView, R.id.iv_go_to_face_pay);
    llFaceGuide = find(rootView, R.id.ll_face_guide);
    recyclerview = find(rootView, R.id.recyclerview);
    tvPresentGoodsNum = find(rootView, R.id.tv_present_goods_num);
    tvTotal = find(rootView, R.id.tv_total);
    tvWaitPayAmount = find(rootView, R.id.tv_wait_pay_amount);
    tvWaitpayGoodsNum = find(rootView, R.id.tv_waitpay_goods_num);
    viewBackground = find(rootView, R.id.view_background);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSsTakeorderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSsTakeorderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ss_takeorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSsTakeorderBinding bind(View rootView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even if all children exist.
    return new DialogSsTakeorderBinding((LinearLayout) rootView);
  }

  /**
   * The caller's field type decides T, so a view of another type fails with ClassCastException at
   * that assignment. View.findViewById also matches the root itself, not only its descendants.
   */
  private static <T extends View> T find(View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
