/*
 * Wraps the fragment_combo layout in fifteen typed child view references under a ConstraintLayout
 * root. inflate creates the tree with attachToRoot false and adds it to the parent by hand if
 * asked, then passes the root to bind. bind looks up the ids one by one in a fixed order and
 * builds the immutable holder only if none is missing. The first absent id instead becomes a
 * NullPointerException carrying its resource name. The binding adds no logic beyond these
 * references, so behavior for the buttons, switch and list is set up by whoever holds it.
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

public final class FragmentComboBinding implements ViewBinding {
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
   * Typed only as View, so text or checked-state calls need a cast by the caller; bind does not
   * check its concrete class.
   */
  @NonNull
  public final View btnSc;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clComplete;

  @NonNull
  public final RecyclerView rvCombo;

  /**
   * A SwitchCompat, so callers read and set its checked state directly through this reference.
   */
  @NonNull
  public final SwitchCompat scSplit;

  /**
   * Typed as the androidx.legacy Space, so the layout must use that same class for the implicit
   * cast in bind to succeed.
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
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind with all fifteen references already checked
   * non-null. Fields are final and cannot be swapped afterwards.
   */
  private FragmentComboBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnComplete, @NonNull TextView btnMinus, @NonNull TextView btnReset,
      @NonNull View btnSc, @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clComplete,
      @NonNull RecyclerView rvCombo, @NonNull SwitchCompat scSplit, @NonNull Space space,
      @NonNull TextView tvCancel, @NonNull TextView tvComboTotalPrice, @NonNull TextView tvDesc,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvName) {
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
    this.tvName = tvName;
  }

  /**
   * Returns the ConstraintLayout root, the view a fragment would hand back as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form uses no parent and no attach, so layout params come from whatever
   * container later receives the root.
   */
  @NonNull
  public static FragmentComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // matching the parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_combo, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComboBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so a break always leaves id naming the view just
    // found missing. The return inside the block runs only when all fifteen were found.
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
      // Stored as View, so any widget class with this id passes.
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
      SwitchCompat scSplit = ViewBindings.findChildViewById(rootView, id);
      if (scSplit == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this id would throw ClassCastException instead of the
      // missing-id error.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Fixes the root type as ConstraintLayout; a root of another class fails this cast even when
      // every child id was found.
      return new FragmentComboBinding((ConstraintLayout) rootView, btnAdd, btnComplete, btnMinus,
          btnReset, btnSc, clBottom, clComplete, rvCombo, scSplit, space, tvCancel, tvComboTotalPrice,
          tvDesc, tvGoodsNum, tvName);
    }
    // For example, if every lookup up to rv_combo succeeds but sc_split is absent, id equals
    // R.id.sc_split here. The thrown message then ends with the package:id/sc_split resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
