/*
 * Gives typed access to the goods name, spec, subscript, add and minus icons and gap view of the
 * item_full_gift_goods layout. The inflate overloads produce the root and pass it to bind, and
 * bind can also wrap an existing view. bind casts the root to ConstraintLayout for clContainer,
 * then looks up seven children in order and throws on the first missing id, so a built instance
 * has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemFullGiftGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSubscript;

  @NonNull
  public final View vGap;

  private ItemFullGiftGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMin, @NonNull TextView tvGoodsName,
      @NonNull TextView tvSpec, @NonNull TextView tvSubscript, @NonNull View vGap) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.ivAdd = ivAdd;
    this.ivMin = ivMin;
    this.tvGoodsName = tvGoodsName;
    this.tvSpec = tvSpec;
    this.tvSubscript = tvSubscript;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullGiftGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullGiftGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. A true attachToParent needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_full_gift_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullGiftGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast comes before any id is assigned. A non-ConstraintLayout root therefore fails
      // with ClassCastException rather than the named missing-view message.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // This assignment precedes the first possible break, which is what keeps id assigned when
      // the block is left early.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_min;
      ImageView ivMin = ViewBindings.findChildViewById(rootView, id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_subscript;
      TextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      id = R.id.v_gap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. It is the same object as clContainer.
      return new ItemFullGiftGoodsBinding((ConstraintLayout) rootView, clContainer, clContent, ivAdd,
          ivMin, tvGoodsName, tvSpec, tvSubscript, vGap);
    }
    // For example, if iv_min and tv_spec are both absent, iv_min is named because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
