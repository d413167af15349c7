/*
 * Binds the goods page layout, with its search field, two filter selectors with arrow icons, two
 * lists, a fragment container and several text actions, to typed fields. inflate creates the view
 * tree and hands its root to bind; bind may also be called on a root inflated elsewhere. bind
 * checks fourteen children in a fixed order and throws on the first one missing, so a returned
 * instance never has a null field. Nothing is cached beyond these references.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.widget.AutoDismissFocusEditText;

public final class FragmentGoodsPageBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoDismissFocusEditText etSearchGoods;

  @NonNull
  public final FrameLayout flGoodsSource;

  @NonNull
  public final FrameLayout flGoodsType;

  @NonNull
  public final FragmentContainerView framelayout;

  @NonNull
  public final ImageView ivArrowGoodsSource;

  @NonNull
  public final ImageView ivArrowGoodsType;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RecyclerView recyLeft;

  @NonNull
  public final TextView tvBulkOperation;

  @NonNull
  public final TextView tvGoodsSource;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private so only bind can build an instance, and only after each view has been found.
   */
  private FragmentGoodsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoDismissFocusEditText etSearchGoods, @NonNull FrameLayout flGoodsSource,
      @NonNull FrameLayout flGoodsType, @NonNull FragmentContainerView framelayout,
      @NonNull ImageView ivArrowGoodsSource, @NonNull ImageView ivArrowGoodsType,
      @NonNull RecyclerView recy, @NonNull RecyclerView recyLeft,
      @NonNull TextView tvBulkOperation, @NonNull TextView tvGoodsSource,
      @NonNull TextView tvGoodsType, @NonNull TextView tvRefresh, @NonNull TextView tvReset,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchGoods = etSearchGoods;
    this.flGoodsSource = flGoodsSource;
    this.flGoodsType = flGoodsType;
    this.framelayout = framelayout;
    this.ivArrowGoodsSource = ivArrowGoodsSource;
    this.ivArrowGoodsType = ivArrowGoodsType;
    this.recy = recy;
    this.recyLeft = recyLeft;
    this.tvBulkOperation = tvBulkOperation;
    this.tvGoodsSource = tvGoodsSource;
    this.tvGoodsType = tvGoodsType;
    this.tvRefresh = tvRefresh;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so inflate returns the inflated root rather than the parent;
    // the parent still supplies layout params. When attachToParent is true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_goods_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsPageBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block and updated before every lookup, so the failure path knows
    // which view was missing; e.g. if everything up to recy is found but recy_left is absent, the
    // exception names recy_left.
    int id;
    missingId: {
      id = R.id.et_search_goods;
      // The lookup returns whatever view carries this id, typed by the assignment; if that view is
      // not an AutoDismissFocusEditText, this line throws ClassCastException instead of breaking.
      AutoDismissFocusEditText etSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (etSearchGoods == null) {
        break missingId;
      }

      id = R.id.fl_goods_source;
      FrameLayout flGoodsSource = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsSource == null) {
        break missingId;
      }

      id = R.id.fl_goods_type;
      FrameLayout flGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsType == null) {
        break missingId;
      }

      id = R.id.framelayout;
      // The view with this id must be a FragmentContainerView, for the same reason as the search
      // field above.
      FragmentContainerView framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow_goods_source;
      ImageView ivArrowGoodsSource = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGoodsSource == null) {
        break missingId;
      }

      id = R.id.iv_arrow_goods_type;
      ImageView ivArrowGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGoodsType == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.recy_left;
      RecyclerView recyLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyLeft == null) {
        break missingId;
      }

      id = R.id.tv_bulk_operation;
      TextView tvBulkOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvBulkOperation == null) {
        break missingId;
      }

      id = R.id.tv_goods_source;
      TextView tvGoodsSource = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSource == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentGoodsPageBinding((ConstraintLayout) rootView, etSearchGoods, flGoodsSource,
          flGoodsType, framelayout, ivArrowGoodsSource, ivArrowGoodsType, recy, recyLeft,
          tvBulkOperation, tvGoodsSource, tvGoodsType, tvRefresh, tvReset, tvSearch);
    }
    // Only reached by a break; the numeric id is turned into its resource name so the message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
