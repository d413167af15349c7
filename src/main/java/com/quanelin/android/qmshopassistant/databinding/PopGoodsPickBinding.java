/*
 * Binds the pop_goods_pick layout, which holds buttons, two ConstraintLayout Groups, two
 * RecyclerViews and several TextViews under a ConstraintLayout root. inflate builds the tree and
 * hands the root to bind. bind fills twenty references: nineteen are searched for by id, and
 * clContent is the root itself. bind ends in one of two ways: it returns a binding with every
 * field set, or it throws naming the first id it could not find. No adapters, listeners or text
 * are set here; all of that is left to the caller, working through the public fields.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * PopGoodsPickBinding类，为ViewBinding类，用于绑定布局pop_goods_pick中的View视图。
 */
public final class PopGoodsPickBinding implements ViewBinding {
  /**
   * Private; callers get it only through getRoot, and it is the same object as clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnDell;

  @NonNull
  public final ImageView btnMin;

  @NonNull
  public final ImageView btnNextPage;

  @NonNull
  public final ImageView btnPrePage;

  @NonNull
  public final ImageView btnWiden;

  @NonNull
  public final ConstraintLayout clAmount;

  /**
   * Assigned from the root in bind, not looked up, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLeft;

  /**
   * A ConstraintLayout Group is itself a view found by id like the others; it is not one of the
   * views it refers to.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  /**
   * Only located here; an adapter and layout manager must be supplied by the caller before it
   * shows anything. The same applies to rvCopy.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvCopy;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all nineteen lookups have succeeded.
   */
  private PopGoodsPickBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm, @NonNull ImageView btnDell,
      @NonNull ImageView btnMin, @NonNull ImageView btnNextPage, @NonNull ImageView btnPrePage,
      @NonNull ImageView btnWiden, @NonNull ConstraintLayout clAmount,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clLeft, @NonNull Group group1,
      @NonNull Group group2, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvCopy,
      @NonNull TextView tvAmount, @NonNull TextView tvFen, @NonNull TextView tvInventory,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnDell = btnDell;
    this.btnMin = btnMin;
    this.btnNextPage = btnNextPage;
    this.btnPrePage = btnPrePage;
    this.btnWiden = btnWiden;
    this.clAmount = clAmount;
    this.clContent = clContent;
    this.clLeft = clLeft;
    this.group1 = group1;
    this.group2 = group2;
    this.rvContent = rvContent;
    this.rvCopy = rvCopy;
    this.tvAmount = tvAmount;
    this.tvFen = tvFen;
    this.tvInventory = tvInventory;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, so parent only supplies layout params; addView
    // below attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_goods_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsPickBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    // Breaking from this labeled block skips the constructor call; id then names the lookup that
    // came back null.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dell;
      ImageView btnDell = ViewBindings.findChildViewById(rootView, id);
      if (btnDell == null) {
        break missingId;
      }

      id = R.id.btn_min;
      ImageView btnMin = ViewBindings.findChildViewById(rootView, id);
      if (btnMin == null) {
        break missingId;
      }

      id = R.id.btn_next_page;
      ImageView btnNextPage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPage == null) {
        break missingId;
      }

      id = R.id.btn_pre_page;
      ImageView btnPrePage = ViewBindings.findChildViewById(rootView, id);
      if (btnPrePage == null) {
        break missingId;
      }

      id = R.id.btn_widen;
      ImageView btnWiden = ViewBindings.findChildViewById(rootView, id);
      if (btnWiden == null) {
        break missingId;
      }

      id = R.id.cl_amount;
      ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      // No lookup and no null check for the root, so this step cannot throw the missing-view
      // exception; id still holds cl_amount's value until cl_left is set.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      // The Group lookup works like any other: a missing group1 breaks with id set to group1's id.
      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_copy;
      RecyclerView rvCopy = ViewBindings.findChildViewById(rootView, id);
      if (rvCopy == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root a second time. A top element that is not a ConstraintLayout already fails
      // earlier, at the clContent cast.
      return new PopGoodsPickBinding((ConstraintLayout) rootView, btnAdd, btnClose, btnConfirm,
          btnDell, btnMin, btnNextPage, btnPrePage, btnWiden, clAmount, clContent, clLeft, group1,
          group2, rvContent, rvCopy, tvAmount, tvFen, tvInventory, tvNum, tvTitle);
    }
    // getResourceName turns the id into its full name for the message. Lookups follow field order,
    // so with btn_widen and tv_fen both absent only btn_widen is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
