/*
 * Binds the right-drawer layout, whose root is a LinearLayout, to typed fields for its lists,
 * header parts and four amount and sync text views. It holds the same views as the refund-details
 * drawer binding except lyGoodsListTitle, and it adds the four tv fields. inflate inflates the
 * layout and passes its root to bind, and bind checks each required child in order. An instance
 * exists only when every child was found; the first one missing causes a NullPointerException
 * whose message names that ID.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentRightDrawerBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout. It is filled by casting the view
   * handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final, are assigned only in the constructor and are non-null, because
   * bind refuses to construct the object while any lookup has come back null.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RecyclerView bottomInfo;

  @NonNull
  public final View divide;

  @NonNull
  public final LinearLayout goodInfo;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final RecyclerView opeBtnRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RelativeLayout rlAllSelect;

  @NonNull
  public final RecyclerView rvHeadList;

  @NonNull
  public final TextView title;

  /**
   * These four text views come last in the bind order, so a layout that lacks any of them still
   * fails only after all earlier views were found.
   */
  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvActualAmountDetails;

  @NonNull
  public final TextView tvActualAmountTitle;

  @NonNull
  public final TextView tvSync;

  /**
   * Private constructor that only stores references. Every check happens in bind before this is
   * called.
   */
  private FragmentRightDrawerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull RecyclerView bottomInfo, @NonNull View divide, @NonNull LinearLayout goodInfo,
      @NonNull LinearLayout headView, @NonNull ImageView ivSelectIcon,
      @NonNull RecyclerView opeBtnRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView remark, @NonNull RelativeLayout rlAllSelect,
      @NonNull RecyclerView rvHeadList, @NonNull TextView title, @NonNull TextView tvActualAmount,
      @NonNull TextView tvActualAmountDetails, @NonNull TextView tvActualAmountTitle,
      @NonNull TextView tvSync) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomInfo = bottomInfo;
    this.divide = divide;
    this.goodInfo = goodInfo;
    this.headView = headView;
    this.ivSelectIcon = ivSelectIcon;
    this.opeBtnRecyclerView = opeBtnRecyclerView;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.rlAllSelect = rlAllSelect;
    this.rvHeadList = rvHeadList;
    this.title = title;
    this.tvActualAmount = tvActualAmount;
    this.tvActualAmountDetails = tvActualAmountDetails;
    this.tvActualAmountTitle = tvActualAmountTitle;
    this.tvSync = tvSync;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRightDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The returned root has no parent, and any root layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRightDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root and not parent, which
    // is what bind expects. When parent is given, it still serves to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_right_drawer, parent, false);
    // Passing true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRightDrawerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once the labeled block is left early it identifies the failed
    // lookup.
    int id;
    // Each missing view exits the block at once. For example, if the first ten views are found but
    // title is not, id ends as the title ID and the four tv views are never searched for.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomInfo;
      RecyclerView bottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.goodInfo;
      LinearLayout goodInfo = ViewBindings.findChildViewById(rootView, id);
      if (goodInfo == null) {
        break missingId;
      }

      id = R.id.headView;
      LinearLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.opeBtnRecyclerView;
      RecyclerView opeBtnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (opeBtnRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rl_all_select;
      RelativeLayout rlAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlAllSelect == null) {
        break missingId;
      }

      id = R.id.rv_head_list;
      RecyclerView rvHeadList = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadList == null) {
        break missingId;
      }

      // Looked up through another library's R class, not the app's R, so this view's ID must be
      // declared under that library's name.
      id = com.lihang.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_actual_amount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tv_actual_amount_details;
      TextView tvActualAmountDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmountDetails == null) {
        break missingId;
      }

      id = R.id.tv_actual_amount_title;
      TextView tvActualAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      // Runs only if all sixteen lookups returned a view. A root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new FragmentRightDrawerBinding((LinearLayout) rootView, bottom, bottomInfo, divide,
          goodInfo, headView, ivSelectIcon, opeBtnRecyclerView, recyclerView, remark, rlAllSelect,
          rvHeadList, title, tvActualAmount, tvActualAmountDetails, tvActualAmountTitle, tvSync);
    }
    // getResourceName turns the failing ID into package:type/entry form, for example one ending in
    // id/tv_sync when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
