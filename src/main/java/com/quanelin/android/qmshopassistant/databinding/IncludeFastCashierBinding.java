/*
 * Gives typed, final references to the root of a ConstraintLayout-based layout and to six of its
 * children: an ImageFilterView, two LinearLayouts, a Space and two TextViews. Both inflate
 * overloads hand the new tree to bind, which can also wrap a tree inflated elsewhere. bind
 * resolves the children in a fixed order and throws on the first id it cannot find, naming that
 * id. The root is kept both as rootView behind getRoot and as the public clFastCashierRoot, and
 * both hold the same object.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class IncludeFastCashierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Identical to rootView; both come from the one cast at the start of bind.
   */
  @NonNull
  public final ConstraintLayout clFastCashierRoot;

  @NonNull
  public final ImageFilterView ivFastCashier;

  @NonNull
  public final LinearLayout lBottomQuick;

  @NonNull
  public final LinearLayout lBtnGroup;

  /**
   * Typed as the androidx.legacy Space, so the view found for this id must be that class.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvFastCashierDesc;

  @NonNull
  public final TextView tvFasterCashierTitle;

  private IncludeFastCashierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFastCashierRoot, @NonNull ImageFilterView ivFastCashier,
      @NonNull LinearLayout lBottomQuick, @NonNull LinearLayout lBtnGroup, @NonNull Space space,
      @NonNull TextView tvFastCashierDesc, @NonNull TextView tvFasterCashierTitle) {
    this.rootView = rootView;
    this.clFastCashierRoot = clFastCashierRoot;
    this.ivFastCashier = ivFastCashier;
    this.lBottomQuick = lBottomQuick;
    this.lBtnGroup = lBtnGroup;
    this.space = space;
    this.tvFastCashierDesc = tvFastCashierDesc;
    this.tvFasterCashierTitle = tvFasterCashierTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no container layout params.
   */
  @NonNull
  public static IncludeFastCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static IncludeFastCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return the parent, while bind must get
    // the inflated root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.include_fast_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFastCashierBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set for the error below.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root of another type throws ClassCastException before
      // any missing child is reported.
      ConstraintLayout clFastCashierRoot = (ConstraintLayout) rootView;

      id = R.id.iv_fast_cashier;
      // findChildViewById searches only under rootView and gives null when the id is absent, which
      // triggers the break.
      ImageFilterView ivFastCashier = ViewBindings.findChildViewById(rootView, id);
      if (ivFastCashier == null) {
        break missingId;
      }

      id = R.id.l_bottom_quick;
      LinearLayout lBottomQuick = ViewBindings.findChildViewById(rootView, id);
      if (lBottomQuick == null) {
        break missingId;
      }

      id = R.id.l_btn_group;
      LinearLayout lBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (lBtnGroup == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_fast_cashier_desc;
      TextView tvFastCashierDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFastCashierDesc == null) {
        break missingId;
      }

      id = R.id.tv_faster_cashier_title;
      TextView tvFasterCashierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFasterCashierTitle == null) {
        break missingId;
      }

      return new IncludeFastCashierBinding((ConstraintLayout) rootView, clFastCashierRoot,
          ivFastCashier, lBottomQuick, lBtnGroup, space, tvFastCashierDesc, tvFasterCashierTitle);
    }
    // Reached only via a break. For example, if l_btn_group is missing while iv_fast_cashier and
    // l_bottom_quick exist, id is R.id.l_btn_group and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
