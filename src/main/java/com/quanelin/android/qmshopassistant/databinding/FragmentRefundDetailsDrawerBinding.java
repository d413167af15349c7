/*
 * Binds the refund-details drawer layout, whose root is a LinearLayout, to typed fields so callers
 * can reach its lists, header rows and text views without calling findViewById themselves. Callers
 * either call an inflate overload, which inflates the layout and passes its root to bind, or call
 * bind directly on a view they already have. bind checks every required child in a fixed order and
 * builds the object only if all of them are found. Otherwise it throws with the resource name of
 * the first missing ID.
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

public final class FragmentRefundDetailsDrawerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind fills it by casting the view it is given
   * to LinearLayout, so the layout's top-level element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the private constructor. bind passes in only views
   * it has already checked for null, so none of these fields is null on a built instance.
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
  public final LinearLayout lyGoodsListTitle;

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
   * Private, so the only way to get an instance is through bind, directly or through inflate.
   */
  private FragmentRefundDetailsDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottom, @NonNull RecyclerView bottomInfo, @NonNull View divide,
      @NonNull LinearLayout goodInfo, @NonNull LinearLayout headView,
      @NonNull ImageView ivSelectIcon, @NonNull LinearLayout lyGoodsListTitle,
      @NonNull RecyclerView opeBtnRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView remark, @NonNull RelativeLayout rlAllSelect,
      @NonNull RecyclerView rvHeadList, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomInfo = bottomInfo;
    this.divide = divide;
    this.goodInfo = goodInfo;
    this.headView = headView;
    this.ivSelectIcon = ivSelectIcon;
    this.lyGoodsListTitle = lyGoodsListTitle;
    this.opeBtnRecyclerView = opeBtnRecyclerView;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.rlAllSelect = rlAllSelect;
    this.rvHeadList = rvHeadList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundDetailsDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundDetailsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. That way the inflater
    // returns the layout's own root rather than parent, and bind receives the right view; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_refund_details_drawer, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundDetailsDrawerBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup tried last, so after a break it names the view that was
    // missing.
    int id;
    // The lookups run in a fixed order and the first miss exits the block. For example, if bottom
    // is found but bottomInfo is not, control breaks with id equal to R.id.bottomInfo, and none of
    // the later views is looked up.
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

      id = R.id.ly_goods_list_title;
      LinearLayout lyGoodsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyGoodsListTitle == null) {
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

      // This ID comes from another library's R class rather than the app's own, so the layout must
      // use that library's title ID.
      id = com.lihang.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. If the root view is not a LinearLayout,
      // the cast throws ClassCastException.
      return new FragmentRefundDetailsDrawerBinding((LinearLayout) rootView, bottom, bottomInfo,
          divide, goodInfo, headView, ivSelectIcon, lyGoodsListTitle, opeBtnRecyclerView,
          recyclerView, remark, rlAllSelect, rvHeadList, title);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing bottomInfo gives a message ending in id/bottomInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
