/*
 * Gives typed access to the views of the pop_eft_pos_pay layout: inflate loads it and passes its
 * root to bind, which resolves thirteen children by ID and only then calls the private
 * constructor. clContainer is not found by ID like the other fields. It is the root view itself,
 * so getRoot and clContainer return the same object. A missing child makes bind throw with the
 * first absent ID rather than returning a partial object.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;

public final class PopEftPosPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRetrieval;

  /**
   * Holds the same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as ScanEditText, the same class used for edit fields in the pop_dis_fix binding; a
   * different class under et_ip fails the cast in bind.
   */
  @NonNull
  public final ScanEditText etIp;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvIpLabel;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZfje;

  @NonNull
  public final View viewMask;

  private PopEftPosPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnRetrieval, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clContent, @NonNull ScanEditText etIp, @NonNull ImageView ivChange,
      @NonNull ImageView ivShow, @NonNull TextView tvAmount, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvIpLabel, @NonNull TextView tvSymbol, @NonNull TextView tvTitle,
      @NonNull TextView tvZfje, @NonNull View viewMask) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetrieval = btnRetrieval;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.etIp = etIp;
    this.ivChange = ivChange;
    this.ivShow = ivShow;
    this.tvAmount = tvAmount;
    this.tvErrorMsg = tvErrorMsg;
    this.tvIpLabel = tvIpLabel;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.tvZfje = tvZfje;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEftPosPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's container-dependent layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEftPosPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind; attaching, when asked, is done below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_eft_pos_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEftPosPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // id is set before each lookup and left unchanged by the root step, so a break still reports
    // the child that failed, for example btn_retrieval when only that view is absent.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_retrieval;
      TextView btnRetrieval = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrieval == null) {
        break missingId;
      }

      // Taken directly from the root with no ID lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_ip;
      ScanEditText etIp = ViewBindings.findChildViewById(rootView, id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_ip_label;
      TextView tvIpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIpLabel == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zfje;
      TextView tvZfje = ViewBindings.findChildViewById(rootView, id);
      if (tvZfje == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // clContainer fills both the rootView and clContainer slots, so getRoot() == clContainer
      // holds for every instance.
      return new PopEftPosPayBinding(clContainer, btnCancel, btnRetrieval, clContainer, clContent,
          etIp, ivChange, ivShow, tvAmount, tvErrorMsg, tvIpLabel, tvSymbol, tvTitle, tvZfje,
          viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; the message ends with the resource name in
    // package:type/entry form, such as :id/view_mask for a missing view_mask.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
