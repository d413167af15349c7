/*
 * Wraps the item_rv_goods_entity layout and exposes three child views: an EditText and two
 * TextViews. inflate builds the tree and passes it to bind. bind returns a binding only when all
 * three ids resolve, and otherwise throws a NullPointerException naming the first absent one.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemRvGoodsEntityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  private ItemRvGoodsEntityBinding(@NonNull LinearLayout rootView, @NonNull EditText etStock,
      @NonNull TextView tvEmpty, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etStock = etStock;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGoodsEntityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root without parent-generated
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGoodsEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; attaching, if requested, is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_rv_goods_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGoodsEntityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order et_stock, tv_empty, tv_name. If et_stock is missing, the break leaves
    // id at R.id.et_stock, and neither TextView is looked up.
    missingId: {
      id = R.id.et_stock;
      // The generic lookup result is cast to EditText on assignment, so a view with this id of
      // another class throws ClassCastException.
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new ItemRvGoodsEntityBinding((LinearLayout) rootView, etStock, tvEmpty, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
