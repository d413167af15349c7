/*
 * Binds the pop_combo layout to sixteen typed fields under a ConstraintLayout root. inflate
 * creates the view tree from the layout resource and passes the root to bind. bind finds each
 * required child by id and only then calls the private constructor, so an instance never exists
 * with a view missing. Most children are TextViews. btnSc is held as a plain View, scSplit as a
 * SwitchCompat, space as a Space and rvCombo as a RecyclerView.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Holds references only; it sets no text, listeners or adapters, which is left to whoever creates
 * the binding.
 */
public final class PopComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView btnMinus;

  @NonNull
  public final TextView btnReset;

  /**
   * Typed as View rather than TextView, so callers that need a more specific type must cast it
   * themselves.
   */
  @NonNull
  public final View btnSc;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clComplete;

  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final SwitchCompat scSplit;

  /**
   * This is the androidx.legacy Space imported above; a layout that puts a different Space class
   * under this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComboTotalPrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvName;

  private PopComboBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnComplete, @NonNull TextView btnMinus, @NonNull TextView btnReset,
      @NonNull View btnSc, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clComplete, @NonNull RecyclerView rvCombo,
      @NonNull SwitchCompat scSplit, @NonNull Space space, @NonNull TextView tvCancel,
      @NonNull TextView tvComboTotalPrice, @NonNull TextView tvDesc, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvInventory, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnComplete = btnComplete;
    this.btnMinus = btnMinus;
    this.btnReset = btnReset;
    this.btnSc = btnSc;
    this.clBottom = clBottom;
    this.clComplete = clComplete;
    this.rvCombo = rvCombo;
    this.scSplit = scSplit;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvComboTotalPrice = tvComboTotalPrice;
    this.tvDesc = tvDesc;
    this.tvGoodsNum = tvGoodsNum;
    this.tvInventory = tvInventory;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopComboBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, so one path serves both cases, and
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopComboBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order and stop at the first null; id is set before every
    // search, so after the break it still names that view.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      TextView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sc;
      View btnSc = ViewBindings.findChildViewById(rootView, id);
      if (btnSc == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_complete;
      ConstraintLayout clComplete = ViewBindings.findChildViewById(rootView, id);
      if (clComplete == null) {
        break missingId;
      }

      id = R.id.rv_combo;
      RecyclerView rvCombo = ViewBindings.findChildViewById(rootView, id);
      if (rvCombo == null) {
        break missingId;
      }

      id = R.id.sc_split;
      // The generic return type is inferred from this variable, so a view of another class under
      // sc_split throws ClassCastException here instead of returning null.
      SwitchCompat scSplit = ViewBindings.findChildViewById(rootView, id);
      if (scSplit == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_combo_total_price;
      TextView tvComboTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvComboTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root itself must be a
      // ConstraintLayout or this cast throws.
      return new PopComboBinding((ConstraintLayout) rootView, btnAdd, btnComplete, btnMinus,
          btnReset, btnSc, clBottom, clComplete, rvCombo, scSplit, space, tvCancel, tvComboTotalPrice,
          tvDesc, tvGoodsNum, tvInventory, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing tv_name
    // yields a message ending in id/tv_name; ids after the first missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
