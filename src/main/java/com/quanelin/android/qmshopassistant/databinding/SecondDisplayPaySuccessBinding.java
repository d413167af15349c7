/*
 * Binds the second_display_pay_success layout: countdown, finish and order amount texts, coupon
 * and pay type rows, a coupon divider, and an included item bound through
 * SecondDisplayPaySuccessItemBinding. The constructor resolves the include first, handing its root
 * to the item binding's bind, then finds the remaining children in field order.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

/** View-binding holder for R.layout.second_display_pay_success. */
public final class SecondDisplayPaySuccessBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Nested binding for the included row; its tvName and tvValue are reached through this field.
   */
  public final SecondDisplayPaySuccessItemBinding clNeedPayAmount;
  public final LinearLayout llCouponType;
  public final LinearLayout llPayType;
  public final TextView tvCountdown;
  public final TextView tvFinish;
  public final TextView tvOrderAmount;
  public final View viewCouponTop;

  private SecondDisplayPaySuccessBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // The included root must be a LinearLayout holding tv_name and tv_value; if either is absent,
    // the item binding throws before any later id here is checked.
    clNeedPayAmount = SecondDisplayPaySuccessItemBinding.bind(find(rootView, R.id.cl_need_pay_amount));
    llCouponType = find(rootView, R.id.ll_coupon_type);
    llPayType = find(rootView, R.id.ll_pay_type);
    tvCountdown = find(rootView, R.id.tv_countdown);
    tvFinish = find(rootView, R.id.tv_finish);
    tvOrderAmount = find(rootView, R.id.tv_order_amount);
    viewCouponTop = find(rootView, R.id.view_coupon_top);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SecondDisplayPaySuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SecondDisplayPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.second_display_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SecondDisplayPaySuccessBinding bind(View rootView) {
    return new SecondDisplayPaySuccessBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
