/*
 * Wraps one inflated item_mark_pay layout and keeps direct references to its ConstraintLayout
 * root, the two TextViews markMethodTitle and pay, and the RecyclerView markRecycleView. Both
 * inflate overloads build the view tree and then hand it to bind. A caller that already holds an
 * inflated view can call bind directly. bind finds each required child by id and throws a
 * NullPointerException naming the first one that is absent, so any instance it returns has every
 * field set.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemMarkPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView markMethodTitle;

  @NonNull
  public final RecyclerView markRecycleView;

  @NonNull
  public final TextView pay;

  /**
   * The constructor is private, so instances come only from bind, and only after all three child
   * lookups have succeeded.
   */
  private ItemMarkPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView markMethodTitle, @NonNull RecyclerView markRecycleView,
      @NonNull TextView pay) {
    this.rootView = rootView;
    this.markMethodTitle = markMethodTitle;
    this.markRecycleView = markRecycleView;
    this.pay = pay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here and the view is attached below instead. That way the
    // inflated view, not the parent, is the root that gets bound, while a non-null parent still
    // supplies layout params. Calling this with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_mark_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkPayBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.markMethodTitle;
      TextView markMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (markMethodTitle == null) {
        break missingId;
      }

      id = R.id.markRecycleView;
      RecyclerView markRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (markRecycleView == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      return new ItemMarkPayBinding((ConstraintLayout) rootView, markMethodTitle, markRecycleView,
          pay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
