/*
 * Binds the item_pedding_detail layout. After inflation, bind finds goodName, num,
 * peddingRecyclerView and specText under a LinearLayout root and wraps them, together with the
 * root, in a holder whose fields are final. The two inflate overloads differ only in whether a
 * parent is supplied and whether the new view is added to it.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemPeddingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView peddingRecyclerView;

  @NonNull
  public final TextView specText;

  private ItemPeddingDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView goodName,
      @NonNull TextView num, @NonNull RecyclerView peddingRecyclerView,
      @NonNull TextView specText) {
    this.rootView = rootView;
    this.goodName = goodName;
    this.num = num;
    this.peddingRecyclerView = peddingRecyclerView;
    this.specText = specText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeddingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeddingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for LayoutParams only, and attaching happens through addView below. This
    // way bind always receives the item root; inflating with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_pedding_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeddingDetailBinding bind(@NonNull View rootView) {
    // id is assigned on every path that breaks out of the block, so it is always set when the
    // exception line is reached.
    int id;
    missingId: {
      TextView goodName = ViewBindings.findChildViewById(rootView, R.id.goodName);
      if (goodName == null) {
        id = R.id.goodName;
        break missingId;
      }

      TextView num = ViewBindings.findChildViewById(rootView, R.id.num);
      if (num == null) {
        id = R.id.num;
        break missingId;
      }

      RecyclerView peddingRecyclerView = ViewBindings.findChildViewById(rootView, R.id.peddingRecyclerView);
      if (peddingRecyclerView == null) {
        id = R.id.peddingRecyclerView;
        break missingId;
      }

      TextView specText = ViewBindings.findChildViewById(rootView, R.id.specText);
      if (specText == null) {
        id = R.id.specText;
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed. A root of another
      // type raises ClassCastException here rather than the missing-ID error.
      return new ItemPeddingDetailBinding((LinearLayout) rootView, goodName, num,
          peddingRecyclerView, specText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
