/*
 * Binds the item_main_shop_cart layout, whose root is an EasySwipeLayout, to seventeen typed child
 * fields, including two Barriers and a RecyclerView. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up sixteen required children by id in a fixed order and either
 * builds the binding or throws with the resource name of the first missing id. esml is not looked
 * up; it is taken from the root itself, so it and getRoot return the same object.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.eslayout.EasySwipeLayout;
import com.quanelin.android.qmshopassistant.R;

public final class ItemMainShopCartBinding implements ViewBinding {
  @NonNull
  private final EasySwipeLayout rootView;

  /**
   * Barriers are ConstraintLayout helper views found by id like any other child, so dropping one
   * from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierGoodsName;

  @NonNull
  public final Barrier barrierSpec;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * Same object as rootView, since bind fills it by casting the root instead of by an id lookup.
   */
  @NonNull
  public final EasySwipeLayout esml;

  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final TextView tvActivityTag;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsRemark;

  @NonNull
  public final TextView tvMarketingAmount;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvResetWeight;

  @NonNull
  public final TextView tvRevisePractice;

  @NonNull
  public final TextView tvSpec;

  /**
   * Only bind calls this, after each lookup has returned non-null. Its first and sixth arguments
   * are the same root object.
   */
  private ItemMainShopCartBinding(@NonNull EasySwipeLayout rootView,
      @NonNull Barrier barrierGoodsName, @NonNull Barrier barrierSpec,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clRight,
      @NonNull EasySwipeLayout esml, @NonNull RecyclerView rvCombo,
      @NonNull TextView tvActivityTag, @NonNull TextView tvDel, @NonNull TextView tvGoodsAmount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsRemark,
      @NonNull TextView tvMarketingAmount, @NonNull TextView tvNote,
      @NonNull TextView tvResetWeight, @NonNull TextView tvRevisePractice, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.barrierGoodsName = barrierGoodsName;
    this.barrierSpec = barrierSpec;
    this.clContainer = clContainer;
    this.clRight = clRight;
    this.esml = esml;
    this.rvCombo = rvCombo;
    this.tvActivityTag = tvActivityTag;
    this.tvDel = tvDel;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsRemark = tvGoodsRemark;
    this.tvMarketingAmount = tvMarketingAmount;
    this.tvNote = tvNote;
    this.tvResetWeight = tvResetWeight;
    this.tvRevisePractice = tvRevisePractice;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public EasySwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-derived layout params are made and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to that
    // parent without adding it. addView attaches it only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_main_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainShopCartBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The order matters for reporting: id is updated before each lookup, so after a break it names
    // only the first absent child. For example, if both tv_del and tv_note are missing, the break
    // happens at tv_del and only that id is reported.
    missingId: {
      id = R.id.barrier_goods_name;
      Barrier barrierGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (barrierGoodsName == null) {
        break missingId;
      }

      id = R.id.barrier_spec;
      Barrier barrierSpec = ViewBindings.findChildViewById(rootView, id);
      if (barrierSpec == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      // This is a cast, not a lookup, and it leaves id unchanged. A root that is not an
      // EasySwipeLayout fails here with ClassCastException, not with the missing-id error.
      EasySwipeLayout esml = (EasySwipeLayout) rootView;

      id = R.id.rv_combo;
      // findChildViewById returns a generic type, so a view under rv_combo that is not a
      // RecyclerView fails as ClassCastException at this assignment.
      RecyclerView rvCombo = ViewBindings.findChildViewById(rootView, id);
      if (rvCombo == null) {
        break missingId;
      }

      id = R.id.tv_activity_tag;
      TextView tvActivityTag = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTag == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_remark;
      TextView tvGoodsRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRemark == null) {
        break missingId;
      }

      id = R.id.tv_marketing_amount;
      TextView tvMarketingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingAmount == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_reset_weight;
      TextView tvResetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvResetWeight == null) {
        break missingId;
      }

      id = R.id.tv_revise_practice;
      TextView tvRevisePractice = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisePractice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // Every looked-up child is non-null by this point. The root is cast to EasySwipeLayout again
      // for the rootView argument, and esml carries the same reference.
      return new ItemMainShopCartBinding((EasySwipeLayout) rootView, barrierGoodsName, barrierSpec,
          clContainer, clRight, esml, rvCombo, tvActivityTag, tvDel, tvGoodsAmount, tvGoodsName,
          tvGoodsNum, tvGoodsRemark, tvMarketingAmount, tvNote, tvResetWeight, tvRevisePractice,
          tvSpec);
    }
    // Converts the id left by the break into its full name. For example, a missing tv_spec gives a
    // message ending in :id/tv_spec. Views found before the break are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
