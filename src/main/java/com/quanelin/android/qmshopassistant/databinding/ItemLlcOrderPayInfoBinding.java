/*
 * Holds typed references to the four required children of the item_llc_order_pay_info layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id and builds the binding only when all four are found;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemLlcOrderPayInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lChild;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final View viewDivider;

  private ItemLlcOrderPayInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lChild, @NonNull TextView tvPrice3, @NonNull TextView tvTitle3,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.lChild = lChild;
    this.tvPrice3 = tvPrice3;
    this.tvTitle3 = tvTitle3;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlcOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlcOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is left to addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_llc_order_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlcOrderPayInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Children are checked in a fixed order, and id holds the one being tried, so when several are
    // absent only the first is reported. For example, if tv_title_3 is missing, the break leaves
    // id at R.id.tv_title_3 and the views already found are dropped.
    missingId: {
      id = R.id.l_child;
      LinearLayout lChild = ViewBindings.findChildViewById(rootView, id);
      if (lChild == null) {
        break missingId;
      }

      id = R.id.tv_price_3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemLlcOrderPayInfoBinding((ConstraintLayout) rootView, lChild, tvPrice3,
          tvTitle3, viewDivider);
    }
    // getResourceName gives the full name, such as one ending in :id/tv_title_3, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
