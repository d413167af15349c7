/*
 * Binds the view_scan_pay_way layout, giving typed access to four image views, four linear layouts
 * and one text view inside a ConstraintLayout root. inflate builds the layout and calls bind. bind
 * casts the root as clPayWayLogo, then looks up each of the nine children by id in a fixed order
 * and stops at the first one not found. That id is turned into its resource name for the
 * exception, so a binding exists only when every listed view is present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ViewScanPayWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView; bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clPayWayLogo;

  @NonNull
  public final ImageView ivPayMethodAli;

  @NonNull
  public final ImageView ivPayMethodFace;

  @NonNull
  public final ImageView ivPayMethodUnionPay;

  @NonNull
  public final ImageView ivPayMethodWechat;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView tvZfb;

  private ViewScanPayWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPayWayLogo, @NonNull ImageView ivPayMethodAli,
      @NonNull ImageView ivPayMethodFace, @NonNull ImageView ivPayMethodUnionPay,
      @NonNull ImageView ivPayMethodWechat, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.clPayWayLogo = clPayWayLogo;
    this.ivPayMethodAli = ivPayMethodAli;
    this.ivPayMethodFace = ivPayMethodFace;
    this.ivPayMethodUnionPay = ivPayMethodUnionPay;
    this.ivPayMethodWechat = ivPayMethodWechat;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view afterwards, so the returned root is this layout's and not
   * the parent; with attachToParent true the parent must be non-null.
   */
  @NonNull
  public static ViewScanPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_scan_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanPayWayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      ConstraintLayout clPayWayLogo = (ConstraintLayout) rootView;

      // Lookups follow this order and end with tv_zfb; if iv_pay_method_face and ll3 are both
      // missing, id is left at iv_pay_method_face and only that one is reported.
      id = R.id.iv_pay_method_ali;
      ImageView ivPayMethodAli = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMethodAli == null) {
        break missingId;
      }

      id = R.id.iv_pay_method_face;
      ImageView ivPayMethodFace = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMethodFace == null) {
        break missingId;
      }

      id = R.id.iv_pay_method_union_pay;
      ImageView ivPayMethodUnionPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMethodUnionPay == null) {
        break missingId;
      }

      id = R.id.iv_pay_method_wechat;
      ImageView ivPayMethodWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMethodWechat == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; each argument lands in the field of the same
      // name.
      return new ViewScanPayWayBinding((ConstraintLayout) rootView, clPayWayLogo, ivPayMethodAli,
          ivPayMethodFace, ivPayMethodUnionPay, ivPayMethodWechat, ll1, ll2, ll3, ll4, tvZfb);
    }
    // getResourceName maps the stored int back to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
