/*
 * Gives typed access to the refund_goods_item layout: three TextViews and an ImageView under a
 * LinearLayout root. inflate creates the tree and passes the root to bind. bind resolves the four
 * children by id in field order and builds the binding only when every one is found. Callers that
 * create one binding per item keep it alongside that item's view tree. Its fields then point
 * straight at the views, so later updates skip the id lookups.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class RefundGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view found by R.id.canrefundnum, the first id checked in bind.
   */
  @NonNull
  public final TextView canrefundnum;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView singleprice;

  private RefundGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView canrefundnum,
      @NonNull ImageView goodImage, @NonNull TextView name, @NonNull TextView singleprice) {
    this.rootView = rootView;
    this.canrefundnum = canrefundnum;
    this.goodImage = goodImage;
    this.name = name;
    this.singleprice = singleprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so parent is only consulted for layout params and must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.refund_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundGoodsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Leaving this block by break skips the constructor, and id keeps the id that failed. For
    // example, with canrefundnum found but goodImage absent, id is R.id.goodImage, and name and
    // singleprice are never searched.
    missingId: {
      id = R.id.canrefundnum;
      TextView canrefundnum = ViewBindings.findChildViewById(rootView, id);
      if (canrefundnum == null) {
        break missingId;
      }

      id = R.id.goodImage;
      ImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      // name is reached only after canrefundnum and goodImage have both been found.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.singleprice;
      TextView singleprice = ViewBindings.findChildViewById(rootView, id);
      if (singleprice == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new RefundGoodsItemBinding((LinearLayout) rootView, canrefundnum, goodImage, name,
          singleprice);
    }
    // Only a break reaches here, so id is one of the four resolved ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
