/*
 * Binds the item_order_list layout into a single object of final references. Its root
 * ConstraintLayout holds a nested ConstraintLayout, a RelativeLayout, an ImageView and eleven
 * TextViews. The two inflate methods create the root and hand it to bind, and bind can also wrap a
 * root inflated elsewhere. bind resolves the children one id at a time in a fixed order and throws
 * a NullPointerException with the resource name of the first missing one. The root is stored
 * twice, as rootView and as clRoot.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; the same object is also exposed as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so clRoot and getRoot() are one
   * object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivLogoType;

  /**
   * A RelativeLayout found under rv_logo; the layout must declare that widget class there or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rvLogo;

  @NonNull
  public final TextView tvHallFood;

  @NonNull
  public final TextView tvOfflineStatus;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPayAdvance;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTuan;

  @NonNull
  public final TextView tvPinTuan;

  @NonNull
  public final TextView tvSourceTxt;

  @NonNull
  public final TextView tvXiadanTime;

  /**
   * Takes all sixteen references and is called only from bind.
   */
  private ItemOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivLogoType, @NonNull RelativeLayout rvLogo, @NonNull TextView tvHallFood,
      @NonNull TextView tvOfflineStatus, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvPayAdvance, @NonNull TextView tvPayMoney, @NonNull TextView tvPayTuan,
      @NonNull TextView tvPinTuan, @NonNull TextView tvSourceTxt, @NonNull TextView tvXiadanTime) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTop = clTop;
    this.ivLogoType = ivLogoType;
    this.rvLogo = rvLogo;
    this.tvHallFood = tvHallFood;
    this.tvOfflineStatus = tvOfflineStatus;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPayAdvance = tvPayAdvance;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTuan = tvPayTuan;
    this.tvPinTuan = tvPinTuan;
    this.tvSourceTxt = tvSourceTxt;
    this.tvXiadanTime = tvXiadanTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; the view is added to parent only
    // afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if children are also missing. No break can come before the first
      // assignment to id, because id is read after the block.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_top;
      // clTop is the first child checked. findChildViewById searches the root's descendants, so
      // views nested inside clTop or rv_logo are found as well.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_logo_type;
      ImageView ivLogoType = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoType == null) {
        break missingId;
      }

      id = R.id.rv_logo;
      RelativeLayout rvLogo = ViewBindings.findChildViewById(rootView, id);
      if (rvLogo == null) {
        break missingId;
      }

      id = R.id.tv_hall_food;
      TextView tvHallFood = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFood == null) {
        break missingId;
      }

      id = R.id.tv_offline_status;
      TextView tvOfflineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_advance;
      TextView tvPayAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAdvance == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_tuan;
      TextView tvPayTuan = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTuan == null) {
        break missingId;
      }

      id = R.id.tv_pin_tuan;
      TextView tvPinTuan = ViewBindings.findChildViewById(rootView, id);
      if (tvPinTuan == null) {
        break missingId;
      }

      id = R.id.tv_source_txt;
      TextView tvSourceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTxt == null) {
        break missingId;
      }

      id = R.id.tv_xiadan_time;
      TextView tvXiadanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvXiadanTime == null) {
        break missingId;
      }

      // Reached only when all fourteen id lookups returned a view.
      return new ItemOrderListBinding((ConstraintLayout) rootView, clRoot, clTop, ivLogoType,
          rvLogo, tvHallFood, tvOfflineStatus, tvOrderNo, tvOrderStatus, tvOrderTitle, tvPayAdvance,
          tvPayMoney, tvPayTuan, tvPinTuan, tvSourceTxt, tvXiadanTime);
    }
    // If tv_pay_money is the first absent id in lookup order, id holds R.id.tv_pay_money here and
    // the message ends in id/tv_pay_money; any later absent views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
