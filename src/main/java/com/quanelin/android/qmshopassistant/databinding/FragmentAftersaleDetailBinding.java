/*
 * Gives typed, final references to the views of the fragment_aftersale_detail layout. Both inflate
 * overloads inflate that layout and hand its root to bind, and bind can also be called on a root
 * that was inflated elsewhere. bind looks up 34 descendant views by id in a fixed order. Only when
 * every lookup returns a view does it pass them all to the private constructor. The first id that
 * finds nothing ends the lookups and raises a NullPointerException naming that id. An instance
 * keeps no state besides these references and never reassigns them.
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

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate. Every public field of an existing instance therefore refers to a view that was found.
 */
public final class FragmentAftersaleDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it was given, so
   * the layout's outermost view has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field types follow the view class in the layout, not the name prefix: clBottom is a
   * ConstraintLayout, while clRefundDetailContainer below is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout clRefundDetailContainer;

  @NonNull
  public final LinearLayout lGoodsViewgroup;

  @NonNull
  public final LinearLayout lTopTitle;

  /**
   * The three mb fields are typed as TextView, so only TextView members are reachable on them
   * without a cast, whatever subclass the layout actually uses.
   */
  @NonNull
  public final TextView mbAgreeRefund;

  @NonNull
  public final TextView mbPrintReceipt;

  @NonNull
  public final TextView mbRefuseRefund;

  /**
   * Nothing in this class sets an adapter on recyProcess, so code using the binding has to supply
   * one before the list can show items.
   */
  @NonNull
  public final RecyclerView recyProcess;

  /**
   * Fields are declared in alphabetical order of their layout ids, and the constructor parameters
   * and the constructor call in bind follow the same order. The arguments are positional and most
   * share the type TextView, so a mismatch between the two would still compile and silently swap
   * views.
   */
  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCreateOrderTime;

  @NonNull
  public final TextView tvCreatePeople;

  @NonNull
  public final TextView tvFreightRefund;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final TextView tvGoodsBaosun;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderOtherPlatform;

  @NonNull
  public final TextView tvOrderSource;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPackageRefund;

  @NonNull
  public final TextView tvRefundCertificate;

  @NonNull
  public final TextView tvRefundGoodsTitle;

  @NonNull
  public final TextView tvRefundGoodsTotalNum;

  @NonNull
  public final TextView tvRefundOpreator;

  @NonNull
  public final TextView tvRefundOrderNo;

  @NonNull
  public final TextView tvRefundPaymethod;

  @NonNull
  public final TextView tvRefundProcessTitle;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRefundTitle;

  @NonNull
  public final TextView tvRefundTotal;

  @NonNull
  public final TextView tvRefundTotalMoney;

  @NonNull
  public final TextView tvRefundType;

  /**
   * Typed as a plain View, so the lookup for view_stroke can fail only by finding nothing, never
   * by finding the wrong class.
   */
  @NonNull
  public final View viewStroke;

  /**
   * Stores each argument as given and checks none of them, because bind has already rejected any
   * null before calling it.
   */
  private FragmentAftersaleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull LinearLayout clRefundDetailContainer,
      @NonNull LinearLayout lGoodsViewgroup, @NonNull LinearLayout lTopTitle,
      @NonNull TextView mbAgreeRefund, @NonNull TextView mbPrintReceipt,
      @NonNull TextView mbRefuseRefund, @NonNull RecyclerView recyProcess,
      @NonNull TextView tvApplyTime, @NonNull TextView tvCreateOrderTime,
      @NonNull TextView tvCreatePeople, @NonNull TextView tvFreightRefund,
      @NonNull TextView tvGetNum, @NonNull TextView tvGoodsBaosun, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderOtherPlatform, @NonNull TextView tvOrderSource,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvOrderType,
      @NonNull TextView tvPackageRefund, @NonNull TextView tvRefundCertificate,
      @NonNull TextView tvRefundGoodsTitle, @NonNull TextView tvRefundGoodsTotalNum,
      @NonNull TextView tvRefundOpreator, @NonNull TextView tvRefundOrderNo,
      @NonNull TextView tvRefundPaymethod, @NonNull TextView tvRefundProcessTitle,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundStatus,
      @NonNull TextView tvRefundTitle, @NonNull TextView tvRefundTotal,
      @NonNull TextView tvRefundTotalMoney, @NonNull TextView tvRefundType,
      @NonNull View viewStroke) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clRefundDetailContainer = clRefundDetailContainer;
    this.lGoodsViewgroup = lGoodsViewgroup;
    this.lTopTitle = lTopTitle;
    this.mbAgreeRefund = mbAgreeRefund;
    this.mbPrintReceipt = mbPrintReceipt;
    this.mbRefuseRefund = mbRefuseRefund;
    this.recyProcess = recyProcess;
    this.tvApplyTime = tvApplyTime;
    this.tvCreateOrderTime = tvCreateOrderTime;
    this.tvCreatePeople = tvCreatePeople;
    this.tvFreightRefund = tvFreightRefund;
    this.tvGetNum = tvGetNum;
    this.tvGoodsBaosun = tvGoodsBaosun;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderOtherPlatform = tvOrderOtherPlatform;
    this.tvOrderSource = tvOrderSource;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderType = tvOrderType;
    this.tvPackageRefund = tvPackageRefund;
    this.tvRefundCertificate = tvRefundCertificate;
    this.tvRefundGoodsTitle = tvRefundGoodsTitle;
    this.tvRefundGoodsTotalNum = tvRefundGoodsTotalNum;
    this.tvRefundOpreator = tvRefundOpreator;
    this.tvRefundOrderNo = tvRefundOrderNo;
    this.tvRefundPaymethod = tvRefundPaymethod;
    this.tvRefundProcessTitle = tvRefundProcessTitle;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundTitle = tvRefundTitle;
    this.tvRefundTotal = tvRefundTotal;
    this.tvRefundTotalMoney = tvRefundTotalMoney;
    this.tvRefundType = tvRefundType;
    this.viewStroke = viewStroke;
  }

  /**
   * Returns the same ConstraintLayout on every call, narrowing the View return type of ViewBinding
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater applies no container layout params to the root, and
   * the root is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentAftersaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that LayoutInflater returns the layout's own root, which
   * bind needs, instead of the parent. A given parent still supplies layout params for that root.
   * When attachToParent is true the root is added by hand, so parent must then be non-null.
   */
  @NonNull
  public static FragmentAftersaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_aftersale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true a missing view throws while the
    // inflated root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any inflated view. ViewBindings.findChildViewById searches below rootView but not
   * rootView itself, so every id must belong to a descendant.
   */
  @NonNull
  public static FragmentAftersaleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, past the return, to the throw at its end. id is
    // set before each lookup, so at that point it holds the id that found nothing.
    missingId: {
      // Lookups follow the alphabetical field order and stop at the first miss, so only that miss
      // is reported. For example, with both tv_get_num and tv_order_no absent, the checks end at
      // tv_get_num and tv_order_no is never tried.
      id = R.id.cl_bottom;
      // findChildViewById is generic, so assigning its result to a typed variable casts it. A view
      // of another class under an id throws ClassCastException here rather than the missing-view
      // exception.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_refund_detail_container;
      LinearLayout clRefundDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRefundDetailContainer == null) {
        break missingId;
      }

      id = R.id.l_goods_viewgroup;
      LinearLayout lGoodsViewgroup = ViewBindings.findChildViewById(rootView, id);
      if (lGoodsViewgroup == null) {
        break missingId;
      }

      id = R.id.l_top_title;
      LinearLayout lTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTopTitle == null) {
        break missingId;
      }

      id = R.id.mb_agree_refund;
      TextView mbAgreeRefund = ViewBindings.findChildViewById(rootView, id);
      if (mbAgreeRefund == null) {
        break missingId;
      }

      id = R.id.mb_print_receipt;
      TextView mbPrintReceipt = ViewBindings.findChildViewById(rootView, id);
      if (mbPrintReceipt == null) {
        break missingId;
      }

      id = R.id.mb_refuse_refund;
      TextView mbRefuseRefund = ViewBindings.findChildViewById(rootView, id);
      if (mbRefuseRefund == null) {
        break missingId;
      }

      id = R.id.recy_process;
      // recy_process must resolve to a RecyclerView or one of its subclasses, for the same reason.
      RecyclerView recyProcess = ViewBindings.findChildViewById(rootView, id);
      if (recyProcess == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_create_order_time;
      TextView tvCreateOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_create_people;
      TextView tvCreatePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePeople == null) {
        break missingId;
      }

      id = R.id.tv_freight_refund;
      TextView tvFreightRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightRefund == null) {
        break missingId;
      }

      id = R.id.tv_get_num;
      TextView tvGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_baosun;
      TextView tvGoodsBaosun = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsBaosun == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_other_platform;
      TextView tvOrderOtherPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOtherPlatform == null) {
        break missingId;
      }

      id = R.id.tv_order_source;
      TextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSource == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_package_refund;
      TextView tvPackageRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_certificate;
      TextView tvRefundCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCertificate == null) {
        break missingId;
      }

      id = R.id.tv_refund_goods_title;
      TextView tvRefundGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_goods_total_num;
      TextView tvRefundGoodsTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundGoodsTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_opreator;
      TextView tvRefundOpreator = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOpreator == null) {
        break missingId;
      }

      id = R.id.tv_refund_order_no;
      TextView tvRefundOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_refund_paymethod;
      TextView tvRefundPaymethod = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPaymethod == null) {
        break missingId;
      }

      id = R.id.tv_refund_process_title;
      TextView tvRefundProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundProcessTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_title;
      TextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_total;
      TextView tvRefundTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTotal == null) {
        break missingId;
      }

      id = R.id.tv_refund_total_money;
      TextView tvRefundTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      View viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned a view. The cast of rootView is the last check
      // and throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentAftersaleDetailBinding((ConstraintLayout) rootView, clBottom,
          clRefundDetailContainer, lGoodsViewgroup, lTopTitle, mbAgreeRefund, mbPrintReceipt,
          mbRefuseRefund, recyProcess, tvApplyTime, tvCreateOrderTime, tvCreatePeople,
          tvFreightRefund, tvGetNum, tvGoodsBaosun, tvOrderNo, tvOrderOtherPlatform, tvOrderSource,
          tvOrderTitle, tvOrderType, tvPackageRefund, tvRefundCertificate, tvRefundGoodsTitle,
          tvRefundGoodsTotalNum, tvRefundOpreator, tvRefundOrderNo, tvRefundPaymethod,
          tvRefundProcessTitle, tvRefundReason, tvRefundStatus, tvRefundTitle, tvRefundTotal,
          tvRefundTotalMoney, tvRefundType, viewStroke);
    }
    // The name has the form package:type/entry, for example
    // "com.quanelin.android.qmshopassistant:id/cl_bottom". This lets the message point at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix, giving for example "Missing required
    // view with ID: com.quanelin.android.qmshopassistant:id/tv_refund_type" when that is the first
    // view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
