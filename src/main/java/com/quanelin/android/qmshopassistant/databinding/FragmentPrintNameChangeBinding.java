/*
 * Binds the fragment_print_name_change layout, whose root is a RelativeLayout, to fourteen typed
 * fields: two image views, three linear layouts, five recycler views, a switch and three text
 * views. inflate builds the tree from the layout and hands its root to bind. bind looks up each
 * view in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. Callers reach the root through getRoot and the children through the public final fields,
 * which never change after construction.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentPrintNameChangeBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout lyButton;

  @NonNull
  public final LinearLayout lyCloseWindow;

  @NonNull
  public final LinearLayout lyPointGoods;

  @NonNull
  public final RecyclerView rvGoodsType;

  @NonNull
  public final RecyclerView rvOrderSource;

  @NonNull
  public final RecyclerView rvOrderType;

  @NonNull
  public final RecyclerView rvTicketSize;

  @NonNull
  public final RecyclerView rvTicketUsingType;

  @NonNull
  public final Switch swGoods;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTestPrint;

  @NonNull
  public final TextView tvTicketCount;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * field honours its NonNull annotation.
   */
  private FragmentPrintNameChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivReduce, @NonNull LinearLayout lyButton,
      @NonNull LinearLayout lyCloseWindow, @NonNull LinearLayout lyPointGoods,
      @NonNull RecyclerView rvGoodsType, @NonNull RecyclerView rvOrderSource,
      @NonNull RecyclerView rvOrderType, @NonNull RecyclerView rvTicketSize,
      @NonNull RecyclerView rvTicketUsingType, @NonNull Switch swGoods, @NonNull TextView tvSave,
      @NonNull TextView tvTestPrint, @NonNull TextView tvTicketCount) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.lyButton = lyButton;
    this.lyCloseWindow = lyCloseWindow;
    this.lyPointGoods = lyPointGoods;
    this.rvGoodsType = rvGoodsType;
    this.rvOrderSource = rvOrderSource;
    this.rvOrderType = rvOrderType;
    this.rvTicketSize = rvTicketSize;
    this.rvTicketUsingType = rvTicketUsingType;
    this.swGoods = swGoods;
    this.tvSave = tvSave;
    this.tvTestPrint = tvTestPrint;
    this.tvTicketCount = tvTicketCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintNameChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element are not turned into
    // layout params. The caller sets them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params, while
    // leaving attachment to the addView call below.
    View root = inflater.inflate(R.layout.fragment_print_name_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintNameChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block runs the fourteen lookups in the same order as the fields are declared. A break at
    // any step skips the later lookups and leaves id at the one that failed.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ly_button;
      LinearLayout lyButton = ViewBindings.findChildViewById(rootView, id);
      if (lyButton == null) {
        break missingId;
      }

      id = R.id.ly_close_window;
      LinearLayout lyCloseWindow = ViewBindings.findChildViewById(rootView, id);
      if (lyCloseWindow == null) {
        break missingId;
      }

      id = R.id.ly_point_goods;
      LinearLayout lyPointGoods = ViewBindings.findChildViewById(rootView, id);
      if (lyPointGoods == null) {
        break missingId;
      }

      id = R.id.rv_goods_type;
      RecyclerView rvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsType == null) {
        break missingId;
      }

      id = R.id.rv_order_source;
      RecyclerView rvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderSource == null) {
        break missingId;
      }

      id = R.id.rv_order_type;
      RecyclerView rvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderType == null) {
        break missingId;
      }

      id = R.id.rv_ticket_size;
      RecyclerView rvTicketSize = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketSize == null) {
        break missingId;
      }

      id = R.id.rv_ticket_using_type;
      RecyclerView rvTicketUsingType = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketUsingType == null) {
        break missingId;
      }

      id = R.id.sw_goods;
      // The lookup result takes the type of the local variable, so a view with this id that is not
      // a Switch fails with a ClassCastException rather than returning null.
      Switch swGoods = ViewBindings.findChildViewById(rootView, id);
      if (swGoods == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_test_print;
      TextView tvTestPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPrint == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. Any other root type
      // ends in a ClassCastException here, even after all lookups have succeeded.
      return new FragmentPrintNameChangeBinding((RelativeLayout) rootView, ivAdd, ivReduce,
          lyButton, lyCloseWindow, lyPointGoods, rvGoodsType, rvOrderSource, rvOrderType,
          rvTicketSize, rvTicketUsingType, swGoods, tvSave, tvTestPrint, tvTicketCount);
    }
    // getResourceName returns the full package:type/entry name. So when only the last view is
    // absent, the message reads "Missing required view with ID: " followed by the
    // package-qualified id/tv_ticket_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
