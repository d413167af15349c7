/*
 * Holds typed references to the views of the fragment_goods_main layout, so callers reach them as
 * fields instead of looking each one up. Both inflate overloads inflate that layout and pass the
 * root to bind. bind looks up every public view field's id under that root and calls the private
 * constructor only when all are found. A binding therefore never holds a missing child: the first
 * absent id ends bind with a NullPointerException naming it, and a root that is not a LinearLayout
 * fails the cast in bind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Immutable once built: every field is final and set only by the private constructor, which only
 * bind calls.
 */
public final class FragmentGoodsMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null because bind checks each lookup for null before the constructor
   * runs.
   */
  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final CheckBox ckAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RadioGroup groupChannel;

  @NonNull
  public final RadioGroup groupStatus;

  @NonNull
  public final RadioGroup groupType;

  @NonNull
  public final LinearLayout layoutBatchBottom;

  @NonNull
  public final LinearLayout layoutSearchBtn;

  @NonNull
  public final RadioButton rbtnEleme;

  @NonNull
  public final RadioButton rbtnEmpty;

  @NonNull
  public final RadioButton rbtnMeituan;

  @NonNull
  public final RadioButton rbtnMiniwebOut;

  @NonNull
  public final RadioButton rbtnMiniwebSelf;

  @NonNull
  public final RadioButton rbtnMiniwebTang;

  @NonNull
  public final RadioButton rbtnPos;

  @NonNull
  public final RadioButton rbtnStatusAll;

  @NonNull
  public final RadioButton rbtnStatusDown;

  @NonNull
  public final RadioButton rbtnStatusUp;

  @NonNull
  public final RadioButton rbtnTypeAll;

  @NonNull
  public final RadioButton rbtnTypeNomal;

  @NonNull
  public final RadioButton rbtnTypeSetmeal;

  @NonNull
  public final RadioButton rbtnTypeSpec;

  @NonNull
  public final RecyclerView recyclerviewGoods;

  @NonNull
  public final RecyclerView recyclerviewType;

  @NonNull
  public final TextView search;

  @NonNull
  public final LinearLayout searchPart;

  @NonNull
  public final SmartRefreshLayout smartlayout;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvBatchCancel;

  @NonNull
  public final TextView tvBatchDown;

  @NonNull
  public final TextView tvBatchUp;

  @NonNull
  public final TextView tvCkNum;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameter order must match the argument list in bind exactly. Many parameters share a type,
   * such as the TextViews and RadioButtons, so swapping two would still compile but would bind a
   * field to the wrong view.
   */
  private FragmentGoodsMainBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelSearch,
      @NonNull CheckBox ckAll, @NonNull EditText etSearch, @NonNull RadioGroup groupChannel,
      @NonNull RadioGroup groupStatus, @NonNull RadioGroup groupType,
      @NonNull LinearLayout layoutBatchBottom, @NonNull LinearLayout layoutSearchBtn,
      @NonNull RadioButton rbtnEleme, @NonNull RadioButton rbtnEmpty,
      @NonNull RadioButton rbtnMeituan, @NonNull RadioButton rbtnMiniwebOut,
      @NonNull RadioButton rbtnMiniwebSelf, @NonNull RadioButton rbtnMiniwebTang,
      @NonNull RadioButton rbtnPos, @NonNull RadioButton rbtnStatusAll,
      @NonNull RadioButton rbtnStatusDown, @NonNull RadioButton rbtnStatusUp,
      @NonNull RadioButton rbtnTypeAll, @NonNull RadioButton rbtnTypeNomal,
      @NonNull RadioButton rbtnTypeSetmeal, @NonNull RadioButton rbtnTypeSpec,
      @NonNull RecyclerView recyclerviewGoods, @NonNull RecyclerView recyclerviewType,
      @NonNull TextView search, @NonNull LinearLayout searchPart,
      @NonNull SmartRefreshLayout smartlayout, @NonNull TextView tvBatch,
      @NonNull TextView tvBatchCancel, @NonNull TextView tvBatchDown, @NonNull TextView tvBatchUp,
      @NonNull TextView tvCkNum, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.ckAll = ckAll;
    this.etSearch = etSearch;
    this.groupChannel = groupChannel;
    this.groupStatus = groupStatus;
    this.groupType = groupType;
    this.layoutBatchBottom = layoutBatchBottom;
    this.layoutSearchBtn = layoutSearchBtn;
    this.rbtnEleme = rbtnEleme;
    this.rbtnEmpty = rbtnEmpty;
    this.rbtnMeituan = rbtnMeituan;
    this.rbtnMiniwebOut = rbtnMiniwebOut;
    this.rbtnMiniwebSelf = rbtnMiniwebSelf;
    this.rbtnMiniwebTang = rbtnMiniwebTang;
    this.rbtnPos = rbtnPos;
    this.rbtnStatusAll = rbtnStatusAll;
    this.rbtnStatusDown = rbtnStatusDown;
    this.rbtnStatusUp = rbtnStatusUp;
    this.rbtnTypeAll = rbtnTypeAll;
    this.rbtnTypeNomal = rbtnTypeNomal;
    this.rbtnTypeSetmeal = rbtnTypeSetmeal;
    this.rbtnTypeSpec = rbtnTypeSpec;
    this.recyclerviewGoods = recyclerviewGoods;
    this.recyclerviewType = recyclerviewType;
    this.search = search;
    this.searchPart = searchPart;
    this.smartlayout = smartlayout;
    this.tvBatch = tvBatch;
    this.tvBatchCancel = tvBatchCancel;
    this.tvBatchDown = tvBatchDown;
    this.tvBatchUp = tvBatchUp;
    this.tvCkNum = tvCkNum;
    this.tvSearch = tvSearch;
  }

  /**
   * Returns the same view that was passed to bind, so the caller can attach it or return it as the
   * fragment's content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and the caller must
   * attach it itself.
   */
  @NonNull
  public static FragmentGoodsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentGoodsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it. The add happens below so that attaching stays under this
    // method's control.
    View root = inflater.inflate(R.layout.fragment_goods_main, parent, false);
    // When attachToParent is true and parent is null, addView throws a NullPointerException before
    // any view lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the lookups in bind only search below the root, so the
    // result is the same.
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_goods_main. Any other view either lacks one of the ids
   * and throws below, or fails the LinearLayout cast.
   */
  @NonNull
  public static FragmentGoodsMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each successful lookup falls through to the next, and only a full pass reaches the return
    // inside the block. Leaving the block any other way always leads to the throw.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found. Lookups run in this fixed order, which decides which id is reported when several
      // are missing.
      id = R.id.cancel_search;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. A view of a different class under this id would fail the assignment with a
      // ClassCastException rather than a null.
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.ck_all;
      CheckBox ckAll = ViewBindings.findChildViewById(rootView, id);
      if (ckAll == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The three RadioGroups are looked up on their own, separately from the RadioButtons found
      // later by their own ids.
      id = R.id.group_channel;
      RadioGroup groupChannel = ViewBindings.findChildViewById(rootView, id);
      if (groupChannel == null) {
        break missingId;
      }

      id = R.id.group_status;
      RadioGroup groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.group_type;
      RadioGroup groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.layout_batch_bottom;
      LinearLayout layoutBatchBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatchBottom == null) {
        break missingId;
      }

      id = R.id.layout_search_btn;
      LinearLayout layoutSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBtn == null) {
        break missingId;
      }

      id = R.id.rbtn_eleme;
      RadioButton rbtnEleme = ViewBindings.findChildViewById(rootView, id);
      if (rbtnEleme == null) {
        break missingId;
      }

      id = R.id.rbtn_empty;
      RadioButton rbtnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rbtnEmpty == null) {
        break missingId;
      }

      id = R.id.rbtn_meituan;
      RadioButton rbtnMeituan = ViewBindings.findChildViewById(rootView, id);
      if (rbtnMeituan == null) {
        break missingId;
      }

      id = R.id.rbtn_miniweb_out;
      RadioButton rbtnMiniwebOut = ViewBindings.findChildViewById(rootView, id);
      if (rbtnMiniwebOut == null) {
        break missingId;
      }

      id = R.id.rbtn_miniweb_self;
      RadioButton rbtnMiniwebSelf = ViewBindings.findChildViewById(rootView, id);
      if (rbtnMiniwebSelf == null) {
        break missingId;
      }

      id = R.id.rbtn_miniweb_tang;
      RadioButton rbtnMiniwebTang = ViewBindings.findChildViewById(rootView, id);
      if (rbtnMiniwebTang == null) {
        break missingId;
      }

      id = R.id.rbtn_pos;
      RadioButton rbtnPos = ViewBindings.findChildViewById(rootView, id);
      if (rbtnPos == null) {
        break missingId;
      }

      id = R.id.rbtn_status_all;
      RadioButton rbtnStatusAll = ViewBindings.findChildViewById(rootView, id);
      if (rbtnStatusAll == null) {
        break missingId;
      }

      id = R.id.rbtn_status_down;
      RadioButton rbtnStatusDown = ViewBindings.findChildViewById(rootView, id);
      if (rbtnStatusDown == null) {
        break missingId;
      }

      id = R.id.rbtn_status_up;
      RadioButton rbtnStatusUp = ViewBindings.findChildViewById(rootView, id);
      if (rbtnStatusUp == null) {
        break missingId;
      }

      id = R.id.rbtn_type_all;
      RadioButton rbtnTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (rbtnTypeAll == null) {
        break missingId;
      }

      id = R.id.rbtn_type_nomal;
      RadioButton rbtnTypeNomal = ViewBindings.findChildViewById(rootView, id);
      if (rbtnTypeNomal == null) {
        break missingId;
      }

      id = R.id.rbtn_type_setmeal;
      RadioButton rbtnTypeSetmeal = ViewBindings.findChildViewById(rootView, id);
      if (rbtnTypeSetmeal == null) {
        break missingId;
      }

      id = R.id.rbtn_type_spec;
      RadioButton rbtnTypeSpec = ViewBindings.findChildViewById(rootView, id);
      if (rbtnTypeSpec == null) {
        break missingId;
      }

      // Both RecyclerViews are returned as bare views, so any adapter or layout manager must be
      // set by the caller.
      id = R.id.recyclerview_goods;
      RecyclerView recyclerviewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGoods == null) {
        break missingId;
      }

      id = R.id.recyclerview_type;
      RecyclerView recyclerviewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewType == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_part;
      LinearLayout searchPart = ViewBindings.findChildViewById(rootView, id);
      if (searchPart == null) {
        break missingId;
      }

      // Looked up like any other child, so the refresh layout must also be present in the layout
      // for bind to succeed.
      id = R.id.smartlayout;
      SmartRefreshLayout smartlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartlayout == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_batch_cancel;
      TextView tvBatchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCancel == null) {
        break missingId;
      }

      id = R.id.tv_batch_down;
      TextView tvBatchDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchDown == null) {
        break missingId;
      }

      id = R.id.tv_batch_up;
      TextView tvBatchUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchUp == null) {
        break missingId;
      }

      id = R.id.tv_ck_num;
      TextView tvCkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCkNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast assumes the layout root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new FragmentGoodsMainBinding((LinearLayout) rootView, cancelSearch, ckAll, etSearch,
          groupChannel, groupStatus, groupType, layoutBatchBottom, layoutSearchBtn, rbtnEleme,
          rbtnEmpty, rbtnMeituan, rbtnMiniwebOut, rbtnMiniwebSelf, rbtnMiniwebTang, rbtnPos,
          rbtnStatusAll, rbtnStatusDown, rbtnStatusUp, rbtnTypeAll, rbtnTypeNomal, rbtnTypeSetmeal,
          rbtnTypeSpec, recyclerviewGoods, recyclerviewType, search, searchPart, smartlayout,
          tvBatch, tvBatchCancel, tvBatchDown, tvBatchUp, tvCkNum, tvSearch);
    }
    // For example, if cancel_search is found but ck_all is not, id still holds R.id.ck_all, and
    // the resource name for that id is what goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a half-built binding from ever reaching the caller, so later code can use
    // every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
