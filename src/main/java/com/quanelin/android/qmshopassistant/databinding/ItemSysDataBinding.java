/*
 * Binds the item_sys_data layout: an ImageView and three TextViews under a ConstraintLayout root.
 * inflate creates the view and calls bind; code that already has the inflated view can call bind
 * directly. bind finds each child by id in a fixed order. It returns a holder only when all four
 * children are present, and otherwise throws an exception naming the first missing id.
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

public final class ItemSysDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the three TextViews, this view is resolved once in bind and stays fixed for the life of
   * the holder.
   */
  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemSysData;

  @NonNull
  public final TextView tvSys;

  private ItemSysDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemLogo,
      @NonNull TextView tvItemName, @NonNull TextView tvItemSysData, @NonNull TextView tvSys) {
    this.rootView = rootView;
    this.ivItemLogo = ivItemLogo;
    this.tvItemName = tvItemName;
    this.tvItemSysData = tvItemSysData;
    this.tvSys = tvSys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given; attaching is still left to the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sys_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order here is logo, name, data, then sys, and the first view to come back null ends the
    // search with its id kept for the message.
    missingId: {
      id = R.id.iv_item_logo;
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_sys_data;
      TextView tvItemSysData = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSysData == null) {
        break missingId;
      }

      id = R.id.tv_sys;
      TextView tvSys = ViewBindings.findChildViewById(rootView, id);
      if (tvSys == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all four children were found.
      return new ItemSysDataBinding((ConstraintLayout) rootView, ivItemLogo, tvItemName,
          tvItemSysData, tvSys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
