/*
 * Gives the receipt screen typed access to the login button, the four included panels, the four
 * lists and the explanation text, so the fragment reads views from fields rather than looking them
 * up. inflate creates the tree and hands it to bind. bind walks the ten ids in declaration order
 * and wraps each included panel in its own binding as soon as it is found. It builds the instance
 * only when every view exists, and a missing view aborts with an exception that names it.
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

/**
 * Binding for fragment_receipt: the member login button, the four included panels (member, activity, bill, goods),
 * the discount / pay type lists with their category rows and the discount explanation link.
 */
public final class FragmentReceiptBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public fields are all views found under this root by one bind call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ViewCustomerInfoBinding inCustomerInfo;

  @NonNull
  public final ViewReceiptActivityBinding inReceiptActivity;

  @NonNull
  public final ViewReceiptBillBinding inReceiptBill;

  @NonNull
  public final ViewReceiptGoodsBinding inReceiptGoods;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final RecyclerView rvDiscountCate;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final RecyclerView rvPayTypeCate;

  @NonNull
  public final TextView tvExplain;

  /**
   * Private, so instances come only from bind after every argument has been found.
   */
  private FragmentReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin, @NonNull ViewCustomerInfoBinding inCustomerInfo, @NonNull ViewReceiptActivityBinding inReceiptActivity, @NonNull ViewReceiptBillBinding inReceiptBill, @NonNull ViewReceiptGoodsBinding inReceiptGoods, @NonNull RecyclerView rvDiscount, @NonNull RecyclerView rvDiscountCate, @NonNull RecyclerView rvPayType, @NonNull RecyclerView rvPayTypeCate, @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.inCustomerInfo = inCustomerInfo;
    this.inReceiptActivity = inReceiptActivity;
    this.inReceiptBill = inReceiptBill;
    this.inReceiptGoods = inReceiptGoods;
    this.rvDiscount = rvDiscount;
    this.rvDiscountCate = rvDiscountCate;
    this.rvPayType = rvPayType;
    this.rvPayTypeCate = rvPayTypeCate;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the layout's
    // own root for bind. The root is then added by hand below, and attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can read the id of the failed
    // lookup.
    int id;
    // Lookups run in a fixed order and the first miss wins. If both rv_pay_type and tv_explain
    // were absent, only rv_pay_type is reported, because the break leaves before tv_explain is
    // tried.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.in_customer_info;
      View inCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (inCustomerInfo == null) {
        break missingId;
      }
      // The include's root is wrapped at once, so its inner views are reached through
      // inCustomerInfo's fields.
      ViewCustomerInfoBinding binding_inCustomerInfo = ViewCustomerInfoBinding.bind(inCustomerInfo);

      id = R.id.in_receipt_activity;
      View inReceiptActivity = ViewBindings.findChildViewById(rootView, id);
      if (inReceiptActivity == null) {
        break missingId;
      }
      ViewReceiptActivityBinding binding_inReceiptActivity = ViewReceiptActivityBinding.bind(inReceiptActivity);

      id = R.id.in_receipt_bill;
      View inReceiptBill = ViewBindings.findChildViewById(rootView, id);
      if (inReceiptBill == null) {
        break missingId;
      }
      ViewReceiptBillBinding binding_inReceiptBill = ViewReceiptBillBinding.bind(inReceiptBill);

      id = R.id.in_receipt_goods;
      View inReceiptGoods = ViewBindings.findChildViewById(rootView, id);
      if (inReceiptGoods == null) {
        break missingId;
      }
      ViewReceiptGoodsBinding binding_inReceiptGoods = ViewReceiptGoodsBinding.bind(inReceiptGoods);

      id = R.id.rv_discount;
      RecyclerView rvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscount == null) {
        break missingId;
      }

      id = R.id.rv_discount_cate;
      RecyclerView rvDiscountCate = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountCate == null) {
        break missingId;
      }

      id = R.id.rv_pay_type;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.rv_pay_type_cate;
      RecyclerView rvPayTypeCate = ViewBindings.findChildViewById(rootView, id);
      if (rvPayTypeCate == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout. Another root type throws
      // ClassCastException instead of the missing-id exception.
      return new FragmentReceiptBinding((ConstraintLayout) rootView, btnLogin, binding_inCustomerInfo, binding_inReceiptActivity, binding_inReceiptBill, binding_inReceiptGoods, rvDiscount, rvDiscountCate, rvPayType, rvPayTypeCate, tvExplain);
    }
    // Converts the numeric id into its package:type/name resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
