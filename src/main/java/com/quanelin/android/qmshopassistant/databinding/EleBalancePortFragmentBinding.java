/*
 * Holds the root ConstraintLayout and fifteen bound members of the scale page layout: three text
 * inputs, a Group, a nested binding for the included back bar, two LinearLayout rows and eight
 * text views. bind looks them up in alphabetical order of id, turns the included inc_left_back
 * view into a SecondPageLeftBackBinding, and throws on the first id not found. The inflate
 * overloads inflate the layout and pass its root to bind. Nothing here reads or writes scale data;
 * the pages that use the binding fill in and read the views.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Binding for ele_balance_port_fragment: the views both scale pages look up (port and baud entry of
 * weighing/EleBalancePortFragment, brand/model/weight of setting/ui/frag/EleBalancePortFragment).
 */
public final class EleBalancePortFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBt;

  @NonNull
  public final EditText etGoodsWeight;

  @NonNull
  public final EditText etPort;

  /**
   * A ConstraintLayout Group is a helper, not a container: its visibility applies to the views it
   * references, so callers can show or hide those views together through this one field.
   */
  @NonNull
  public final Group groupCurrentPeel;

  /**
   * The included back bar comes as its own binding, and its inner views are reached through it
   * rather than as fields here.
   */
  @NonNull
  public final SecondPageLeftBackBinding incLeftBack;

  @NonNull
  public final LinearLayout lPrintBrand;

  @NonNull
  public final LinearLayout lPrintModel;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvCurrentTare;

  @NonNull
  public final TextView tvGoodsDefault;

  @NonNull
  public final TextView tvRemovePeel;

  @NonNull
  public final TextView tvSetZero;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWeightState;

  @NonNull
  public final TextView tvZetZero;

  /**
   * Private, so a binding comes only from bind once all fifteen members were resolved, and no
   * field is null.
   */
  private EleBalancePortFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etBt, @NonNull EditText etGoodsWeight, @NonNull EditText etPort, @NonNull Group groupCurrentPeel, @NonNull SecondPageLeftBackBinding incLeftBack, @NonNull LinearLayout lPrintBrand, @NonNull LinearLayout lPrintModel, @NonNull TextView tvConnectState, @NonNull TextView tvCurrentTare, @NonNull TextView tvGoodsDefault, @NonNull TextView tvRemovePeel, @NonNull TextView tvSetZero, @NonNull TextView tvSure, @NonNull TextView tvWeightState, @NonNull TextView tvZetZero) {
    this.rootView = rootView;
    this.etBt = etBt;
    this.etGoodsWeight = etGoodsWeight;
    this.etPort = etPort;
    this.groupCurrentPeel = groupCurrentPeel;
    this.incLeftBack = incLeftBack;
    this.lPrintBrand = lPrintBrand;
    this.lPrintModel = lPrintModel;
    this.tvConnectState = tvConnectState;
    this.tvCurrentTare = tvCurrentTare;
    this.tvGoodsDefault = tvGoodsDefault;
    this.tvRemovePeel = tvRemovePeel;
    this.tvSetZero = tvSetZero;
    this.tvSure = tvSure;
    this.tvWeightState = tvWeightState;
    this.tvZetZero = tvZetZero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EleBalancePortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EleBalancePortFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time. addView attaches the root when
    // attachToParent is true, and throws if parent is null in that case.
    View root = inflater.inflate(R.layout.ele_balance_port_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EleBalancePortFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the error after the block names the first missing
    // view. For example, if tv_remove_peel is absent, ten members are resolved first and the
    // message names tv_remove_peel.
    int id;
    missingId: {
      id = R.id.et_bt;
      EditText etBt = ViewBindings.findChildViewById(rootView, id);
      if (etBt == null) {
        break missingId;
      }

      id = R.id.et_goods_weight;
      EditText etGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsWeight == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.group_current_peel;
      // Group is a View subclass through ConstraintHelper, so it has an id and is found like any
      // other child.
      Group groupCurrentPeel = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrentPeel == null) {
        break missingId;
      }

      id = R.id.inc_left_back;
      View incLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (incLeftBack == null) {
        break missingId;
      }
      // Only the include's root is checked against null here. The nested bind runs before
      // l_print_brand is searched, so it runs even if a later lookup then fails.
      SecondPageLeftBackBinding binding_incLeftBack = SecondPageLeftBackBinding.bind(incLeftBack);

      id = R.id.l_print_brand;
      LinearLayout lPrintBrand = ViewBindings.findChildViewById(rootView, id);
      if (lPrintBrand == null) {
        break missingId;
      }

      id = R.id.l_print_model;
      LinearLayout lPrintModel = ViewBindings.findChildViewById(rootView, id);
      if (lPrintModel == null) {
        break missingId;
      }

      id = R.id.tv_connect_state;
      TextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tv_current_tare;
      TextView tvCurrentTare = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTare == null) {
        break missingId;
      }

      id = R.id.tv_goods_default;
      TextView tvGoodsDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDefault == null) {
        break missingId;
      }

      id = R.id.tv_remove_peel;
      TextView tvRemovePeel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovePeel == null) {
        break missingId;
      }

      id = R.id.tv_set_zero;
      TextView tvSetZero = ViewBindings.findChildViewById(rootView, id);
      if (tvSetZero == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_weight_state;
      TextView tvWeightState = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightState == null) {
        break missingId;
      }

      id = R.id.tv_zet_zero;
      TextView tvZetZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZetZero == null) {
        break missingId;
      }

      // All fifteen members are non-null at this point, and the root cast needs the layout root to
      // be a ConstraintLayout.
      return new EleBalancePortFragmentBinding((ConstraintLayout) rootView, etBt, etGoodsWeight, etPort, groupCurrentPeel, binding_incLeftBack, lPrintBrand, lPrintModel, tvConnectState, tvCurrentTare, tvGoodsDefault, tvRemovePeel, tvSetZero, tvSure, tvWeightState, tvZetZero);
    }
    // Reached only by a break. getResourceName supplies the package, type and entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
