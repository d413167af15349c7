/*
 * Inflates or wraps the fragment_feeding_main layout, whose root is a DrawerLayout, and holds
 * twenty-two views from it: a CheckBox, a RadioGroup with four RadioButtons, LinearLayouts, a
 * RecyclerView, a SmartRefreshLayout and several TextViews. Both inflate overloads end in bind.
 * bind looks up each child in a fixed order and stops at the first one it cannot find, throwing
 * NullPointerException with that id's resource name. The drawer field is not looked up: it is the
 * root itself, so a returned binding has every field non-null and drawer is the same object that
 * getRoot returns.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFeedingMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CheckBox ckAll;

  /**
   * Holds the same DrawerLayout as rootView, set in bind by a cast rather than by a lookup.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final RadioGroup groupChannel;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout layoutBatchBottom;

  @NonNull
  public final LinearLayout llout;

  @NonNull
  public final RadioButton rbtnMiniwebOut;

  @NonNull
  public final RadioButton rbtnMiniwebSelf;

  @NonNull
  public final RadioButton rbtnMiniwebTang;

  @NonNull
  public final RadioButton rbtnPos1;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout rightDrawer;

  @NonNull
  public final SmartRefreshLayout smartlayout;

  @NonNull
  public final TextView switchUpDown;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvBatchCancel;

  @NonNull
  public final TextView tvBatchDown;

  @NonNull
  public final TextView tvBatchUp;

  @NonNull
  public final TextView tvCkNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  /**
   * Many parameters share a type, such as nine TextViews and four RadioButtons, so the argument
   * order in bind must match this list exactly. Swapping two same-typed arguments still compiles
   * but binds the wrong views to the fields.
   */
  private FragmentFeedingMainBinding(@NonNull DrawerLayout rootView, @NonNull CheckBox ckAll,
      @NonNull DrawerLayout drawer, @NonNull RadioGroup groupChannel,
      @NonNull LinearLayout itemRoot, @NonNull LinearLayout layoutBatchBottom,
      @NonNull LinearLayout llout, @NonNull RadioButton rbtnMiniwebOut,
      @NonNull RadioButton rbtnMiniwebSelf, @NonNull RadioButton rbtnMiniwebTang,
      @NonNull RadioButton rbtnPos1, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout rightDrawer, @NonNull SmartRefreshLayout smartlayout,
      @NonNull TextView switchUpDown, @NonNull TextView tvBatch, @NonNull TextView tvBatchCancel,
      @NonNull TextView tvBatchDown, @NonNull TextView tvBatchUp, @NonNull TextView tvCkNum,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.ckAll = ckAll;
    this.drawer = drawer;
    this.groupChannel = groupChannel;
    this.itemRoot = itemRoot;
    this.layoutBatchBottom = layoutBatchBottom;
    this.llout = llout;
    this.rbtnMiniwebOut = rbtnMiniwebOut;
    this.rbtnMiniwebSelf = rbtnMiniwebSelf;
    this.rbtnMiniwebTang = rbtnMiniwebTang;
    this.rbtnPos1 = rbtnPos1;
    this.recyclerview = recyclerview;
    this.rightDrawer = rightDrawer;
    this.smartlayout = smartlayout;
    this.switchUpDown = switchUpDown;
    this.tvBatch = tvBatch;
    this.tvBatchCancel = tvBatchCancel;
    this.tvBatchDown = tvBatchDown;
    this.tvBatchUp = tvBatchUp;
    this.tvCkNum = tvCkNum;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the DrawerLayout root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only provides layout params. Attaching
    // happens only through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feeding_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedingMainBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after any break it identifies the missing
    // view.
    int id;
    missingId:
    {
      // Lookups run in field order and stop at the first miss. For example, if tv_batch and
      // tv_stock are both absent, the break at tv_batch leaves id as R.id.tv_batch. Only that name
      // is reported, and tv_stock is never searched.
      id = R.id.ck_all;
      CheckBox ckAll = ViewBindings.findChildViewById(rootView, id);
      if (ckAll == null) {
        break missingId;
      }

      // The root is reused as the drawer, so there is no lookup here and no break. A root that is
      // not a DrawerLayout throws ClassCastException at this point, before any of the later views
      // are checked.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.group_channel;
      RadioGroup groupChannel = ViewBindings.findChildViewById(rootView, id);
      if (groupChannel == null) {
        break missingId;
      }

      id = R.id.itemRoot;
      LinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.layout_batch_bottom;
      LinearLayout layoutBatchBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatchBottom == null) {
        break missingId;
      }

      id = R.id.llout;
      LinearLayout llout = ViewBindings.findChildViewById(rootView, id);
      if (llout == null) {
        break missingId;
      }

      id = R.id.rbtn_miniweb_out;
      RadioButton rbtnMiniwebOut = ViewBindings.findChildViewById(rootView, id);
      if (rbtnMiniwebOut == null) {
        break missingId;
      }

      id = R.id.rbtn_miniweb_self;
      RadioButton rbtnMiniwebSelf = ViewBindings.findChildViewById(rootView, id);
      if (rbtnMiniwebSelf == null) {
        break missingId;
      }

      id = R.id.rbtn_miniweb_tang;
      RadioButton rbtnMiniwebTang = ViewBindings.findChildViewById(rootView, id);
      if (rbtnMiniwebTang == null) {
        break missingId;
      }

      id = R.id.rbtn_pos1;
      RadioButton rbtnPos1 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnPos1 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // rightDrawer is searched for under the root like every other view; it is a separate
      // LinearLayout from the DrawerLayout root.
      id = R.id.rightDrawer;
      LinearLayout rightDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rightDrawer == null) {
        break missingId;
      }

      // SmartRefreshLayout comes from the scwang smartrefresh library, and the lookup is typed to
      // it, so the view with this id must be that class.
      id = R.id.smartlayout;
      SmartRefreshLayout smartlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartlayout == null) {
        break missingId;
      }

      id = R.id.switch_up_down;
      TextView switchUpDown = ViewBindings.findChildViewById(rootView, id);
      if (switchUpDown == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_batch_cancel;
      TextView tvBatchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCancel == null) {
        break missingId;
      }

      id = R.id.tv_batch_down;
      TextView tvBatchDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchDown == null) {
        break missingId;
      }

      id = R.id.tv_batch_up;
      TextView tvBatchUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchUp == null) {
        break missingId;
      }

      id = R.id.tv_ck_num;
      TextView tvCkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCkNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // The first two view arguments, the root and drawer, are the same object; the remaining
      // twenty-one come from the lookups above, in the constructor's order.
      return new FragmentFeedingMainBinding((DrawerLayout) rootView, ckAll, drawer, groupChannel,
          itemRoot, layoutBatchBottom, llout, rbtnMiniwebOut, rbtnMiniwebSelf, rbtnMiniwebTang,
          rbtnPos1, recyclerview, rightDrawer, smartlayout, switchUpDown, tvBatch, tvBatchCancel,
          tvBatchDown, tvBatchUp, tvCkNum, tvName, tvPrice, tvStock);
    }
    // Reached only through a break. getResourceName turns the failing id into its package:id/name
    // form, and that name completes the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
