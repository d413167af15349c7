/*
 * Holds typed references to the twenty views that the store_value_dialog layout must contain under
 * its LinearLayout root: thirteen TextViews, three ImageViews, two LinearLayouts, a RecyclerView
 * and a ConstraintLayout. Both inflate overloads funnel into bind, which resolves every id before
 * it calls the private constructor, so a partly bound instance is never created. If any of the
 * twenty ids is absent, the whole bind fails with a NullPointerException that names the first
 * absent id in lookup order.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class StoreValueDialogBinding implements ViewBinding {
  /**
   * Private, and the same object that bind received and cast, returned through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView iconmoney;

  @NonNull
  public final ImageView iconscan;

  @NonNull
  public final TextView jifen;

  @NonNull
  public final TextView jifenTitle;

  @NonNull
  public final LinearLayout llmoney;

  @NonNull
  public final LinearLayout llscan;

  @NonNull
  public final TextView storeTitle;

  @NonNull
  public final TextView storeValue;

  @NonNull
  public final RecyclerView storeplanList;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvStorageValue;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvmoney;

  @NonNull
  public final TextView tvscan;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final ConstraintLayout userinfoPart;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView vip;

  /**
   * Only bind calls this, after every lookup has succeeded. Many neighbouring parameters share the
   * type TextView, so the argument order in bind must match this list, because a swap would still
   * compile.
   */
  private StoreValueDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView iconmoney, @NonNull ImageView iconscan, @NonNull TextView jifen,
      @NonNull TextView jifenTitle, @NonNull LinearLayout llmoney, @NonNull LinearLayout llscan,
      @NonNull TextView storeTitle, @NonNull TextView storeValue,
      @NonNull RecyclerView storeplanList, @NonNull TextView tvCouponCount,
      @NonNull TextView tvJf, @NonNull TextView tvStorageValue, @NonNull TextView tvUserMobile,
      @NonNull TextView tvmoney, @NonNull TextView tvscan, @NonNull ImageView userImg,
      @NonNull ConstraintLayout userinfoPart, @NonNull TextView username, @NonNull TextView vip) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.iconmoney = iconmoney;
    this.iconscan = iconscan;
    this.jifen = jifen;
    this.jifenTitle = jifenTitle;
    this.llmoney = llmoney;
    this.llscan = llscan;
    this.storeTitle = storeTitle;
    this.storeValue = storeValue;
    this.storeplanList = storeplanList;
    this.tvCouponCount = tvCouponCount;
    this.tvJf = tvJf;
    this.tvStorageValue = tvStorageValue;
    this.tvUserMobile = tvUserMobile;
    this.tvmoney = tvmoney;
    this.tvscan = tvscan;
    this.userImg = userImg;
    this.userinfoPart = userinfoPart;
    this.username = username;
    this.vip = vip;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreValueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView. Passing parent to the inflater with
   * attach false lets it build the root's layout params from the container while the root stays
   * detached until bind has succeeded.
   */
  @NonNull
  public static StoreValueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_value_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the children of rootView and their subtrees, never the root itself, and
   * returns null when rootView is not a ViewGroup. With duplicate ids, the first match in child
   * order wins. Example: if only tv_jf and vip are absent, the block breaks at tv_jf and the
   * message names tv_jf, never vip.
   */
  @NonNull
  public static StoreValueDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The found view is cast to the declared type on assignment. An id placed on a view of
      // another class therefore raises ClassCastException instead of the missing-view error.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iconmoney;
      ImageView iconmoney = ViewBindings.findChildViewById(rootView, id);
      if (iconmoney == null) {
        break missingId;
      }

      id = R.id.iconscan;
      ImageView iconscan = ViewBindings.findChildViewById(rootView, id);
      if (iconscan == null) {
        break missingId;
      }

      id = R.id.jifen;
      TextView jifen = ViewBindings.findChildViewById(rootView, id);
      if (jifen == null) {
        break missingId;
      }

      id = R.id.jifenTitle;
      TextView jifenTitle = ViewBindings.findChildViewById(rootView, id);
      if (jifenTitle == null) {
        break missingId;
      }

      id = R.id.llmoney;
      LinearLayout llmoney = ViewBindings.findChildViewById(rootView, id);
      if (llmoney == null) {
        break missingId;
      }

      id = R.id.llscan;
      LinearLayout llscan = ViewBindings.findChildViewById(rootView, id);
      if (llscan == null) {
        break missingId;
      }

      id = R.id.storeTitle;
      TextView storeTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeTitle == null) {
        break missingId;
      }

      id = R.id.storeValue;
      TextView storeValue = ViewBindings.findChildViewById(rootView, id);
      if (storeValue == null) {
        break missingId;
      }

      id = R.id.storeplanList;
      RecyclerView storeplanList = ViewBindings.findChildViewById(rootView, id);
      if (storeplanList == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_storage_value;
      TextView tvStorageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageValue == null) {
        break missingId;
      }

      id = R.id.tv_user_mobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tvmoney;
      TextView tvmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvmoney == null) {
        break missingId;
      }

      id = R.id.tvscan;
      TextView tvscan = ViewBindings.findChildViewById(rootView, id);
      if (tvscan == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userinfoPart;
      ConstraintLayout userinfoPart = ViewBindings.findChildViewById(rootView, id);
      if (userinfoPart == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. Casting rootView here is what
      // requires the root to be a LinearLayout.
      return new StoreValueDialogBinding((LinearLayout) rootView, cancel, iconmoney, iconscan,
          jifen, jifenTitle, llmoney, llscan, storeTitle, storeValue, storeplanList, tvCouponCount,
          tvJf, tvStorageValue, tvUserMobile, tvmoney, tvscan, userImg, userinfoPart, username,
          vip);
    }
    // Resolves the id from the last assignment before the break into its package:type/entry name,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
