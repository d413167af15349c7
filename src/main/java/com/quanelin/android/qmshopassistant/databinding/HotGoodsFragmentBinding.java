/*
 * Binds the seventeen required child views of the hot_goods_fragment layout to public final fields
 * under a ConstraintLayout root. One of them is an included sub-layout, and the field for it holds
 * a nested SecondPageLeftBackBinding built from it rather than the raw view. Both inflate
 * overloads end in bind, which resolves the ids in a fixed order. It builds the nested binding as
 * soon as its view is found, then either returns an instance with every field set or throws,
 * naming the first view it could not find. The private constructor means any instance comes from
 * bind or inflate and has all seventeen fields non-null.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class HotGoodsFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds the binding for the included sub-layout, so its own views are reached as incLeftBack's
   * fields; its root is the view found under inc_left_back.
   */
  @NonNull
  public final SecondPageLeftBackBinding incLeftBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout lDragLayout;

  /**
   * Typed as SwipeRecyclerView, so the view with id recy_drag must be that class or a subclass; a
   * plain RecyclerView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView recyDrag;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvAllClear;

  @NonNull
  public final TextView tvChooseNum;

  @NonNull
  public final TextView tvEmptyWarn;

  @NonNull
  public final TextView tvEmptyWarnTwo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine and vLineOne are typed as plain View, so any view class carrying those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineOne;

  private HotGoodsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clLeft,
      @NonNull EditText etSearch, @NonNull SecondPageLeftBackBinding incLeftBack,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout lDragLayout,
      @NonNull SwipeRecyclerView recyDrag, @NonNull RecyclerView rvGoods,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvAllClear,
      @NonNull TextView tvChooseNum, @NonNull TextView tvEmptyWarn,
      @NonNull TextView tvEmptyWarnTwo, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull View vLineOne) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clLeft = clLeft;
    this.etSearch = etSearch;
    this.incLeftBack = incLeftBack;
    this.ivSearch = ivSearch;
    this.lDragLayout = lDragLayout;
    this.recyDrag = recyDrag;
    this.rvGoods = rvGoods;
    this.srl = srl;
    this.tvAllClear = tvAllClear;
    this.tvChooseNum = tvChooseNum;
    this.tvEmptyWarn = tvEmptyWarn;
    this.tvEmptyWarnTwo = tvEmptyWarnTwo;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLineOne = vLineOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container; the
    // caller attaches the returned root and gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses the parent only for layout params; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.hot_goods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotGoodsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from cl_bottom down to v_line_one. Example: if every view through tv_save is
      // found but tv_title is absent, id equals R.id.tv_title at the break, and v_line and
      // v_line_one are never searched.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.inc_left_back;
      // Read as a plain View because only the nested binding below decides the types of the
      // included views.
      View incLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (incLeftBack == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ten lookups run; if one of those later
      // fails, this object is dropped along with the rest when the exception is thrown.
      SecondPageLeftBackBinding binding_incLeftBack = SecondPageLeftBackBinding.bind(incLeftBack);

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.l_drag_layout;
      ConstraintLayout lDragLayout = ViewBindings.findChildViewById(rootView, id);
      if (lDragLayout == null) {
        break missingId;
      }

      id = R.id.recy_drag;
      SwipeRecyclerView recyDrag = ViewBindings.findChildViewById(rootView, id);
      if (recyDrag == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_all_clear;
      TextView tvAllClear = ViewBindings.findChildViewById(rootView, id);
      if (tvAllClear == null) {
        break missingId;
      }

      id = R.id.tv_choose_num;
      TextView tvChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseNum == null) {
        break missingId;
      }

      id = R.id.tv_empty_warn;
      TextView tvEmptyWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyWarn == null) {
        break missingId;
      }

      id = R.id.tv_empty_warn_two;
      TextView tvEmptyWarnTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyWarnTwo == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_one;
      View vLineOne = ViewBindings.findChildViewById(rootView, id);
      if (vLineOne == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the layout root to be
      // a ConstraintLayout, otherwise ClassCastException replaces the missing-view error.
      return new HotGoodsFragmentBinding((ConstraintLayout) rootView, clBottom, clLeft, etSearch,
          binding_incLeftBack, ivSearch, lDragLayout, recyDrag, rvGoods, srl, tvAllClear,
          tvChooseNum, tvEmptyWarn, tvEmptyWarnTwo, tvSave, tvTitle, vLine, vLineOne);
    }
    // getResourceName maps the int id to its package:type/entry name, so the message tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
