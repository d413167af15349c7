/*
 * Binds the pop_in_library_num layout, which holds nineteen required views. They include
 * TextViews, plain Views, layouts, a SwitchCompat and an XKeyboard, plus three sections that are
 * each wrapped in their own ViewInLibraryInputBinding. inflate builds the tree and hands it to
 * bind, which looks the views up in a fixed order. For the three sections, bind passes the found
 * child view on to ViewInLibraryInputBinding.bind. The first view missing from the tree stops the
 * process with a NullPointerException naming its id; otherwise the private constructor stores
 * everything in final fields that are never null.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.xwidget.XKeyboard;

public final class PopInLibraryNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Holds a nested binding over the ll_already_weight view rather than the view itself;
   * llCurrentWeight and llTotalWeight below work the same way.
   */
  @NonNull
  public final ViewInLibraryInputBinding llAlreadyWeight;

  @NonNull
  public final ViewInLibraryInputBinding llCurrentWeight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ViewInLibraryInputBinding llTotalWeight;

  @NonNull
  public final RelativeLayout rlLeftTop;

  @NonNull
  public final SwitchCompat scAutoUse;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvAddMoreClear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitChange;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewCenterDivider;

  @NonNull
  public final View viewRightTop;

  @NonNull
  public final XKeyboard xkb;

  /**
   * Private; only bind calls it, after every lookup and nested bind has returned.
   */
  private PopInLibraryNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ViewInLibraryInputBinding llAlreadyWeight,
      @NonNull ViewInLibraryInputBinding llCurrentWeight, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTop, @NonNull ViewInLibraryInputBinding llTotalWeight,
      @NonNull RelativeLayout rlLeftTop, @NonNull SwitchCompat scAutoUse,
      @NonNull TextView tvAddMore, @NonNull TextView tvAddMoreClear, @NonNull TextView tvCancel,
      @NonNull TextView tvClearAll, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull TextView tvUnitChange, @NonNull View viewBottomDivider,
      @NonNull View viewCenterDivider, @NonNull View viewRightTop, @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.llAlreadyWeight = llAlreadyWeight;
    this.llCurrentWeight = llCurrentWeight;
    this.llRight = llRight;
    this.llTop = llTop;
    this.llTotalWeight = llTotalWeight;
    this.rlLeftTop = rlLeftTop;
    this.scAutoUse = scAutoUse;
    this.tvAddMore = tvAddMore;
    this.tvAddMoreClear = tvAddMoreClear;
    this.tvCancel = tvCancel;
    this.tvClearAll = tvClearAll;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvUnitChange = tvUnitChange;
    this.viewBottomDivider = viewBottomDivider;
    this.viewCenterDivider = viewCenterDivider;
    this.viewRightTop = viewRightTop;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInLibraryNumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInLibraryNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached separately by addView so the return value is the inflated root and not
    // the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_in_library_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInLibraryNumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to that view, so the exception
    // below names the first missing view in this order.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ll_already_weight;
      // Looked up as a plain View because the field stores a binding built from it, not the view.
      // The null check must come first so the nested bind only ever receives a found view.
      View llAlreadyWeight = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyWeight == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and inside the labeled block, so a
      // section's binding is built only once its view is known to exist.
      ViewInLibraryInputBinding binding_llAlreadyWeight = ViewInLibraryInputBinding.bind(llAlreadyWeight);

      id = R.id.ll_current_weight;
      View llCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentWeight == null) {
        break missingId;
      }
      ViewInLibraryInputBinding binding_llCurrentWeight = ViewInLibraryInputBinding.bind(llCurrentWeight);

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // For example, if ll_total_weight were absent, cl_container, ll_right, ll_top and the two
      // earlier nested bindings would already exist. The break discards them and the message names
      // ll_total_weight.
      id = R.id.ll_total_weight;
      View llTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (llTotalWeight == null) {
        break missingId;
      }
      ViewInLibraryInputBinding binding_llTotalWeight = ViewInLibraryInputBinding.bind(llTotalWeight);

      id = R.id.rl_left_top;
      RelativeLayout rlLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftTop == null) {
        break missingId;
      }

      id = R.id.sc_auto_use;
      SwitchCompat scAutoUse = ViewBindings.findChildViewById(rootView, id);
      if (scAutoUse == null) {
        break missingId;
      }

      id = R.id.tv_add_more;
      TextView tvAddMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tv_add_more_clear;
      TextView tvAddMoreClear = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreClear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_change;
      TextView tvUnitChange = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitChange == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      // viewBottomDivider, viewCenterDivider and viewRightTop are typed as plain View, so any view
      // class under these ids passes.
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_center_divider;
      View viewCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterDivider == null) {
        break missingId;
      }

      id = R.id.view_right_top;
      View viewRightTop = ViewBindings.findChildViewById(rootView, id);
      if (viewRightTop == null) {
        break missingId;
      }

      id = R.id.xkb;
      XKeyboard xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The three weight fields
      // receive the nested bindings, not the raw views found above.
      return new PopInLibraryNumBinding((ConstraintLayout) rootView, clContainer,
          binding_llAlreadyWeight, binding_llCurrentWeight, llRight, llTop, binding_llTotalWeight,
          rlLeftTop, scAutoUse, tvAddMore, tvAddMoreClear, tvCancel, tvClearAll, tvOk, tvTitle,
          tvUnitChange, viewBottomDivider, viewCenterDivider, viewRightTop, xkb);
    }
    // getResourceName turns the int id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
