/*
 * Gives typed access to the views of the fragment_print_control layout: switches, check boxes, two
 * tag flow layouts, a RecyclerView and text views. Both inflate overloads inflate the layout and
 * then call bind, and bind is the only path to an instance. bind looks up each of the 14 views in
 * a fixed order and throws a NullPointerException naming the first one that is absent. Otherwise
 * it stores all of them in final fields behind a LinearLayout root.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentPrintControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJjbHide;

  @NonNull
  public final CheckBox minProgramCheck;

  /**
   * The framework android.widget.Switch; refundSwitch, swPrintGroup and switchSuccessionHideHSM
   * share this type.
   */
  @NonNull
  public final Switch orderSwitch;

  /**
   * TagFlowLayout from the flowlayout library, the same type as refundTagFlow.
   */
  @NonNull
  public final TagFlowLayout orderTagFlow;

  @NonNull
  public final CheckBox otherCheck;

  @NonNull
  public final CheckBox outptCheck;

  @NonNull
  public final CheckBox posCheck;

  @NonNull
  public final Switch refundSwitch;

  @NonNull
  public final TagFlowLayout refundTagFlow;

  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final Switch swPrintGroup;

  /**
   * Bound from R.id.switch_succession_hide_h_s_m; the trailing HSM in the field name is built from
   * the single letters in that id.
   */
  @NonNull
  public final Switch switchSuccessionHideHSM;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvGroupPrint;

  /**
   * Stores the views that bind has already checked. bind passes them in this exact order; CheckBox
   * and Switch parameters sit side by side, so a swapped argument would still compile.
   */
  private FragmentPrintControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJjbHide, @NonNull CheckBox minProgramCheck,
      @NonNull Switch orderSwitch, @NonNull TagFlowLayout orderTagFlow,
      @NonNull CheckBox otherCheck, @NonNull CheckBox outptCheck, @NonNull CheckBox posCheck,
      @NonNull Switch refundSwitch, @NonNull TagFlowLayout refundTagFlow,
      @NonNull RecyclerView rvGroupList, @NonNull Switch swPrintGroup,
      @NonNull Switch switchSuccessionHideHSM, @NonNull TextView t1,
      @NonNull TextView tvGroupPrint) {
    this.rootView = rootView;
    this.llJjbHide = llJjbHide;
    this.minProgramCheck = minProgramCheck;
    this.orderSwitch = orderSwitch;
    this.orderTagFlow = orderTagFlow;
    this.otherCheck = otherCheck;
    this.outptCheck = outptCheck;
    this.posCheck = posCheck;
    this.refundSwitch = refundSwitch;
    this.refundTagFlow = refundTagFlow;
    this.rvGroupList = rvGroupList;
    this.swPrintGroup = swPrintGroup;
    this.switchSuccessionHideHSM = switchSuccessionHideHSM;
    this.t1 = t1;
    this.tvGroupPrint = tvGroupPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and root layout params are not applied; the
   * caller adds getRoot to a container.
   */
  @NonNull
  public static FragmentPrintControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater gets false so that it returns the
   * new root, and addView then attaches that root explicitly.
   */
  @NonNull
  public static FragmentPrintControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_print_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress, so the throw after the labeled block can name the view that
   * was missing; a break skips the constructor call entirely.
   */
  @NonNull
  public static FragmentPrintControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_jjb_hide;
      LinearLayout llJjbHide = ViewBindings.findChildViewById(rootView, id);
      if (llJjbHide == null) {
        break missingId;
      }

      id = R.id.minProgramCheck;
      CheckBox minProgramCheck = ViewBindings.findChildViewById(rootView, id);
      if (minProgramCheck == null) {
        break missingId;
      }

      id = R.id.orderSwitch;
      Switch orderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (orderSwitch == null) {
        break missingId;
      }

      id = R.id.orderTagFlow;
      TagFlowLayout orderTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (orderTagFlow == null) {
        break missingId;
      }

      id = R.id.otherCheck;
      CheckBox otherCheck = ViewBindings.findChildViewById(rootView, id);
      if (otherCheck == null) {
        break missingId;
      }

      id = R.id.outptCheck;
      CheckBox outptCheck = ViewBindings.findChildViewById(rootView, id);
      if (outptCheck == null) {
        break missingId;
      }

      id = R.id.posCheck;
      CheckBox posCheck = ViewBindings.findChildViewById(rootView, id);
      if (posCheck == null) {
        break missingId;
      }

      id = R.id.refundSwitch;
      Switch refundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (refundSwitch == null) {
        break missingId;
      }

      id = R.id.refundTagFlow;
      TagFlowLayout refundTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (refundTagFlow == null) {
        break missingId;
      }

      id = R.id.rv_group_list;
      RecyclerView rvGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.sw_print_group;
      Switch swPrintGroup = ViewBindings.findChildViewById(rootView, id);
      if (swPrintGroup == null) {
        break missingId;
      }

      // If both this switch and tvGroupPrint were missing, only switch_succession_hide_h_s_m would
      // be reported, because the block breaks at the first null.
      id = R.id.switch_succession_hide_h_s_m;
      Switch switchSuccessionHideHSM = ViewBindings.findChildViewById(rootView, id);
      if (switchSuccessionHideHSM == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_group_print;
      TextView tvGroupPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPrint == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all 14 lookups have succeeded, so a root
      // of another type fails with ClassCastException.
      return new FragmentPrintControlBinding((LinearLayout) rootView, llJjbHide, minProgramCheck,
          orderSwitch, orderTagFlow, otherCheck, outptCheck, posCheck, refundSwitch, refundTagFlow,
          rvGroupList, swPrintGroup, switchSuccessionHideHSM, t1, tvGroupPrint);
    }
    // The message carries the qualified resource name of the first missing view, of the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
