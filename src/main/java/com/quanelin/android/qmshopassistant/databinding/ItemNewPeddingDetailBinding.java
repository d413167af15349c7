/*
 * Wraps one inflated item_new_pedding_detail layout and holds its LinearLayout root, the three
 * TextViews goodName, num and specText, and a RecyclerView. The inflate overloads build the view
 * tree and delegate to bind, which resolves the four children by id in a fixed order. On the first
 * absent child, bind throws a NullPointerException naming it, so a returned instance is fully
 * populated.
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

public final class ItemNewPeddingDetailBinding implements ViewBinding {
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

  private ItemNewPeddingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodName, @NonNull TextView num,
      @NonNull RecyclerView peddingRecyclerView, @NonNull TextView specText) {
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
  public static ItemNewPeddingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPeddingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated layout. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_pedding_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPeddingDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.pedding_recycler_view;
      // The RecyclerView is only found and stored. No adapter or layout manager is set here, so
      // whoever holds this binding has to configure it before any items appear.
      RecyclerView peddingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (peddingRecyclerView == null) {
        break missingId;
      }

      id = R.id.specText;
      TextView specText = ViewBindings.findChildViewById(rootView, id);
      if (specText == null) {
        break missingId;
      }

      return new ItemNewPeddingDetailBinding((LinearLayout) rootView, goodName, num,
          peddingRecyclerView, specText);
    }
    // The full package:id/entry name of the id from the failed step goes into the message. For
    // example, an absent num yields a message ending in id/num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
