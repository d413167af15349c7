/*
 * Holds typed references to the views of the item_main_shop_cart_combo layout, whose root is a
 * ConstraintLayout. Both inflate methods create the root and pass it to bind, and bind can also
 * wrap a root that was inflated elsewhere. bind looks up each child by id in a fixed order and
 * hands the results to the private constructor. Every reference is final and set once. A child
 * that cannot be found stops binding with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemMainShopCartComboBinding implements ViewBinding {
  /**
   * The inflated or supplied root that getRoot returns; for this layout it is also the object
   * stored in clContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTop;

  /**
   * Not found by id: bind assigns the root view itself here, so clContainer and getRoot() are the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvCombineAmount;

  @NonNull
  public final TextView tvCombineName;

  @NonNull
  public final TextView tvCombineNum;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSubMealRemark;

  @NonNull
  public final View vDecoration1;

  @NonNull
  public final View vDecoration2;

  @NonNull
  public final View vDecoration3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMainShopCartComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTop, @NonNull ConstraintLayout clContainer,
      @NonNull TextView tvCombineAmount, @NonNull TextView tvCombineName,
      @NonNull TextView tvCombineNum, @NonNull TextView tvSpec, @NonNull TextView tvSubMealRemark,
      @NonNull View vDecoration1, @NonNull View vDecoration2, @NonNull View vDecoration3) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.clContainer = clContainer;
    this.tvCombineAmount = tvCombineAmount;
    this.tvCombineName = tvCombineName;
    this.tvCombineNum = tvCombineNum;
    this.tvSpec = tvSpec;
    this.tvSubMealRemark = tvSubMealRemark;
    this.vDecoration1 = vDecoration1;
    this.vDecoration2 = vDecoration2;
    this.vDecoration3 = vDecoration3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainShopCartComboBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainShopCartComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so bind receives the layout's
    // own root rather than the parent, while the parent still supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_main_shop_cart_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainShopCartComboBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier_top;
      // findChildViewById returns null when no descendant carries the id, and that null, not an
      // exception, is what sends control out of the block.
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      // This cast runs only after barrier_top was found and does not look up an id, so it never
      // takes the missing-view path; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tv_combine_amount;
      TextView tvCombineAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCombineAmount == null) {
        break missingId;
      }

      id = R.id.tv_combine_name;
      TextView tvCombineName = ViewBindings.findChildViewById(rootView, id);
      if (tvCombineName == null) {
        break missingId;
      }

      id = R.id.tv_combine_num;
      TextView tvCombineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCombineNum == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_sub_meal_remark;
      TextView tvSubMealRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMealRemark == null) {
        break missingId;
      }

      id = R.id.v_decoration1;
      View vDecoration1 = ViewBindings.findChildViewById(rootView, id);
      if (vDecoration1 == null) {
        break missingId;
      }

      id = R.id.v_decoration2;
      View vDecoration2 = ViewBindings.findChildViewById(rootView, id);
      if (vDecoration2 == null) {
        break missingId;
      }

      id = R.id.v_decoration3;
      View vDecoration3 = ViewBindings.findChildViewById(rootView, id);
      if (vDecoration3 == null) {
        break missingId;
      }

      return new ItemMainShopCartComboBinding((ConstraintLayout) rootView, barrierTop, clContainer,
          tvCombineAmount, tvCombineName, tvCombineNum, tvSpec, tvSubMealRemark, vDecoration1,
          vDecoration2, vDecoration3);
    }
    // Only a break reaches this point, so id still holds the first lookup that failed. For
    // example, if tv_spec is absent and every view checked before it is present, the message ends
    // in id/tv_spec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
