/*
 * Holds typed references to the views of the business_header layout, so callers can fill them
 * without repeated id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up twenty-four child views by id in a fixed order, 23 TextViews and one
 * LinearLayout, and passes them with the root to the private constructor. bind stops at the first
 * id it cannot find and throws, so an instance exists only when every view is present. All fields
 * are final and set once, so each instance stays tied to one inflated view tree.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete layout type.
 */
public final class BusinessHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is cast to LinearLayout in bind and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliAmount;

  @NonNull
  public final TextView aliTotal;

  @NonNull
  public final TextView bonusTotal;

  @NonNull
  public final TextView eleAmount;

  @NonNull
  public final TextView eleTotal;

  @NonNull
  public final TextView giftTotal;

  /**
   * The only container among the fields, typed LinearLayout to match its lookup in bind. If the
   * layout declares another view class under ll_pay_type_header, that assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout llPayTypeHeader;

  @NonNull
  public final TextView mmAmount;

  @NonNull
  public final TextView mmTotal;

  @NonNull
  public final TextView orderTotalNum;

  @NonNull
  public final TextView otherAmount;

  @NonNull
  public final TextView otherTotal;

  @NonNull
  public final TextView posAmount;

  @NonNull
  public final TextView posTotal;

  @NonNull
  public final TextView refundTotalNum;

  @NonNull
  public final TextView storeTotal;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvBusinessTotal;

  /**
   * The four take-out views have snake_case ids in the layout, such as tv_elm_take_out_free, which
   * map to these camelCase field names.
   */
  @NonNull
  public final TextView tvElmTakeOutFree;

  @NonNull
  public final TextView tvMtTakeOutFree;

  @NonNull
  public final TextView tvWechatMiniProgramTakeOutFree;

  @NonNull
  public final TextView tvZfbMiniProgramTakeOutFree;

  @NonNull
  public final TextView wchatAmount;

  @NonNull
  public final TextView wchatTotal;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Arguments arrive in the same order bind looks them up.
   */
  private BusinessHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView aliAmount,
      @NonNull TextView aliTotal, @NonNull TextView bonusTotal, @NonNull TextView eleAmount,
      @NonNull TextView eleTotal, @NonNull TextView giftTotal,
      @NonNull LinearLayout llPayTypeHeader, @NonNull TextView mmAmount, @NonNull TextView mmTotal,
      @NonNull TextView orderTotalNum, @NonNull TextView otherAmount, @NonNull TextView otherTotal,
      @NonNull TextView posAmount, @NonNull TextView posTotal, @NonNull TextView refundTotalNum,
      @NonNull TextView storeTotal, @NonNull TextView totalAmount,
      @NonNull TextView tvBusinessTotal, @NonNull TextView tvElmTakeOutFree,
      @NonNull TextView tvMtTakeOutFree, @NonNull TextView tvWechatMiniProgramTakeOutFree,
      @NonNull TextView tvZfbMiniProgramTakeOutFree, @NonNull TextView wchatAmount,
      @NonNull TextView wchatTotal) {
    this.rootView = rootView;
    this.aliAmount = aliAmount;
    this.aliTotal = aliTotal;
    this.bonusTotal = bonusTotal;
    this.eleAmount = eleAmount;
    this.eleTotal = eleTotal;
    this.giftTotal = giftTotal;
    this.llPayTypeHeader = llPayTypeHeader;
    this.mmAmount = mmAmount;
    this.mmTotal = mmTotal;
    this.orderTotalNum = orderTotalNum;
    this.otherAmount = otherAmount;
    this.otherTotal = otherTotal;
    this.posAmount = posAmount;
    this.posTotal = posTotal;
    this.refundTotalNum = refundTotalNum;
    this.storeTotal = storeTotal;
    this.totalAmount = totalAmount;
    this.tvBusinessTotal = tvBusinessTotal;
    this.tvElmTakeOutFree = tvElmTakeOutFree;
    this.tvMtTakeOutFree = tvMtTakeOutFree;
    this.tvWechatMiniProgramTakeOutFree = tvWechatMiniProgramTakeOutFree;
    this.tvZfbMiniProgramTakeOutFree = tvZfbMiniProgramTakeOutFree;
    this.wchatAmount = wchatAmount;
    this.wchatTotal = wchatTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent. The parent, if given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.business_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHeaderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the code below the block knows
    // which view was not found.
    int id;
    // Labelled block: each failed lookup breaks out of it to the error path, while full success
    // returns from inside it. The two lines after the block therefore run only when a view is
    // absent.
    missingId: {
      id = R.id.aliAmount;
      // findChildViewById searches the root's descendants, not the root itself. A null result
      // means no such view exists under the root.
      TextView aliAmount = ViewBindings.findChildViewById(rootView, id);
      if (aliAmount == null) {
        break missingId;
      }

      id = R.id.aliTotal;
      TextView aliTotal = ViewBindings.findChildViewById(rootView, id);
      if (aliTotal == null) {
        break missingId;
      }

      id = R.id.bonusTotal;
      TextView bonusTotal = ViewBindings.findChildViewById(rootView, id);
      if (bonusTotal == null) {
        break missingId;
      }

      id = R.id.eleAmount;
      TextView eleAmount = ViewBindings.findChildViewById(rootView, id);
      if (eleAmount == null) {
        break missingId;
      }

      id = R.id.eleTotal;
      TextView eleTotal = ViewBindings.findChildViewById(rootView, id);
      if (eleTotal == null) {
        break missingId;
      }

      id = R.id.giftTotal;
      TextView giftTotal = ViewBindings.findChildViewById(rootView, id);
      if (giftTotal == null) {
        break missingId;
      }

      id = R.id.ll_pay_type_header;
      LinearLayout llPayTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPayTypeHeader == null) {
        break missingId;
      }

      id = R.id.mmAmount;
      TextView mmAmount = ViewBindings.findChildViewById(rootView, id);
      if (mmAmount == null) {
        break missingId;
      }

      id = R.id.mmTotal;
      TextView mmTotal = ViewBindings.findChildViewById(rootView, id);
      if (mmTotal == null) {
        break missingId;
      }

      id = R.id.orderTotalNum;
      TextView orderTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalNum == null) {
        break missingId;
      }

      id = R.id.otherAmount;
      TextView otherAmount = ViewBindings.findChildViewById(rootView, id);
      if (otherAmount == null) {
        break missingId;
      }

      id = R.id.otherTotal;
      TextView otherTotal = ViewBindings.findChildViewById(rootView, id);
      if (otherTotal == null) {
        break missingId;
      }

      id = R.id.posAmount;
      TextView posAmount = ViewBindings.findChildViewById(rootView, id);
      if (posAmount == null) {
        break missingId;
      }

      id = R.id.posTotal;
      TextView posTotal = ViewBindings.findChildViewById(rootView, id);
      if (posTotal == null) {
        break missingId;
      }

      id = R.id.refundTotalNum;
      TextView refundTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (refundTotalNum == null) {
        break missingId;
      }

      id = R.id.storeTotal;
      TextView storeTotal = ViewBindings.findChildViewById(rootView, id);
      if (storeTotal == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tvBusinessTotal;
      TextView tvBusinessTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTotal == null) {
        break missingId;
      }

      id = R.id.tv_elm_take_out_free;
      TextView tvElmTakeOutFree = ViewBindings.findChildViewById(rootView, id);
      if (tvElmTakeOutFree == null) {
        break missingId;
      }

      id = R.id.tv_mt_take_out_free;
      TextView tvMtTakeOutFree = ViewBindings.findChildViewById(rootView, id);
      if (tvMtTakeOutFree == null) {
        break missingId;
      }

      id = R.id.tv_wechat_mini_program_take_out_free;
      TextView tvWechatMiniProgramTakeOutFree = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatMiniProgramTakeOutFree == null) {
        break missingId;
      }

      id = R.id.tv_zfb_mini_program_take_out_free;
      TextView tvZfbMiniProgramTakeOutFree = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbMiniProgramTakeOutFree == null) {
        break missingId;
      }

      id = R.id.wchatAmount;
      TextView wchatAmount = ViewBindings.findChildViewById(rootView, id);
      if (wchatAmount == null) {
        break missingId;
      }

      id = R.id.wchatTotal;
      TextView wchatTotal = ViewBindings.findChildViewById(rootView, id);
      if (wchatTotal == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. The cast requires the view given to
      // bind to be a LinearLayout; any other root class fails here with ClassCastException even if
      // every child was found.
      return new BusinessHeaderBinding((LinearLayout) rootView, aliAmount, aliTotal, bonusTotal,
          eleAmount, eleTotal, giftTotal, llPayTypeHeader, mmAmount, mmTotal, orderTotalNum,
          otherAmount, otherTotal, posAmount, posTotal, refundTotalNum, storeTotal, totalAmount,
          tvBusinessTotal, tvElmTakeOutFree, tvMtTakeOutFree, tvWechatMiniProgramTakeOutFree,
          tvZfbMiniProgramTakeOutFree, wchatAmount, wchatTotal);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, ending in
    // id/aliAmount when aliAmount is the view not found, so the message names a view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails instead of returning a partial binding. If aliAmount and aliTotal are both absent,
    // only aliAmount is reported, because the block stops at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
