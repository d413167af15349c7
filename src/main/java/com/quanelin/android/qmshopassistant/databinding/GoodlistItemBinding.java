/*
 * Binds the goodlist_item layout, a ConstraintLayout root with ten descendants found by id: four
 * TextViews, an ImageView, two Space views, a RoundTextView, an inner ConstraintLayout and a plain
 * View. inflate creates the tree and hands it to bind. bind resolves the ten ids in a fixed order
 * and either returns a binding with every field set or throws a NullPointerException naming the
 * first id not found.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.quanelin.android.qmshopassistant.R;

public final class GoodlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

  /**
   * A descendant found by id, separate from rootView. findChildViewById searches only the root's
   * children and their subtrees, so the root's own id cannot match.
   */
  @NonNull
  public final ConstraintLayout goodRoot;

  @NonNull
  public final TextView packageLabel;

  @NonNull
  public final ImageView sellout;

  /**
   * Space fields are bound like any other view, so removing either Space from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space spaceGoodsCenter;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final RoundTextView userChooseNum;

  /**
   * Declared as plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View viewGoodsNameTopBg;

  private GoodlistItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goodName,
      @NonNull TextView goodPrice, @NonNull ConstraintLayout goodRoot,
      @NonNull TextView packageLabel, @NonNull ImageView sellout,
      @NonNull Space spaceGoodsCenter, @NonNull Space spaceTop, @NonNull TextView tvGoodsType,
      @NonNull RoundTextView userChooseNum, @NonNull View viewGoodsNameTopBg) {
    this.rootView = rootView;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.goodRoot = goodRoot;
    this.packageLabel = packageLabel;
    this.sellout = sellout;
    this.spaceGoodsCenter = spaceGoodsCenter;
    this.spaceTop = spaceTop;
    this.tvGoodsType = tvGoodsType;
    this.userChooseNum = userChooseNum;
    this.viewGoodsNameTopBg = viewGoodsNameTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attachment is done only by the explicit addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.goodlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodlistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.goodPrice;
      TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.goodRoot;
      // The assignment throws ClassCastException if the view with this id is not a
      // ConstraintLayout. The same holds for every typed lookup here.
      ConstraintLayout goodRoot = ViewBindings.findChildViewById(rootView, id);
      if (goodRoot == null) {
        break missingId;
      }

      id = R.id.packageLabel;
      TextView packageLabel = ViewBindings.findChildViewById(rootView, id);
      if (packageLabel == null) {
        break missingId;
      }

      id = R.id.sellout;
      ImageView sellout = ViewBindings.findChildViewById(rootView, id);
      if (sellout == null) {
        break missingId;
      }

      id = R.id.space_goods_center;
      Space spaceGoodsCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceGoodsCenter == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.userChooseNum;
      // A view with this id that is not a RoundTextView fails with ClassCastException, not the
      // missing-id exception.
      RoundTextView userChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (userChooseNum == null) {
        break missingId;
      }

      id = R.id.view_goods_name_top_bg;
      View viewGoodsNameTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsNameTopBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so every public field is set.
      return new GoodlistItemBinding((ConstraintLayout) rootView, goodName, goodPrice, goodRoot,
          packageLabel, sellout, spaceGoodsCenter, spaceTop, tvGoodsType, userChooseNum,
          viewGoodsNameTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
