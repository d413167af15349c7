/*
 * Binds the dialog_label_setting layout, making two image views, two linear layouts, four recycler
 * views and two text views available as public final fields. inflate, with or without a parent,
 * builds the tree and calls bind, and bind can also be called directly with an already inflated
 * root. bind checks the ten ids in a fixed order, from iv_add to tv_save, and throws a
 * NullPointerException naming the first missing one, so a binding exists only when every view is
 * present.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class DialogLabelSettingBinding implements ViewBinding {
  /**
   * The private root is exposed through getRoot, typed as RelativeLayout.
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

  /**
   * The binding only holds these four lists; it sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvGoodsType;

  @NonNull
  public final RecyclerView rvOrderSource;

  @NonNull
  public final RecyclerView rvOrderType;

  @NonNull
  public final RecyclerView rvTicketSize;

  @NonNull
  public final TextView tvLabelCount;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this, after all ten lookups have succeeded, which keeps every field non-null.
   */
  private DialogLabelSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull LinearLayout lyButton,
      @NonNull LinearLayout lyCloseWindow, @NonNull RecyclerView rvGoodsType,
      @NonNull RecyclerView rvOrderSource, @NonNull RecyclerView rvOrderType,
      @NonNull RecyclerView rvTicketSize, @NonNull TextView tvLabelCount,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.lyButton = lyButton;
    this.lyCloseWindow = lyCloseWindow;
    this.rvGoodsType = rvGoodsType;
    this.rvOrderSource = rvOrderSource;
    this.rvOrderType = rvOrderType;
    this.rvTicketSize = rvTicketSize;
    this.tvLabelCount = tvLabelCount;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLabelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLabelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root. Attaching happens in the
    // next step and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_label_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabelSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block stands in for nested ifs: every lookup assigns id first, so after a break
    // id names the failing view. For example, if rv_order_type is missing, the six lookups before
    // it succeeded and the message reports rv_order_type.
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

      id = R.id.rv_goods_type;
      // Assigning to a RecyclerView variable casts the match, so a view with this id but of
      // another type throws ClassCastException here instead of reaching the missing-id path.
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

      id = R.id.tv_label_count;
      TextView tvLabelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only after all ten children have been
      // found.
      return new DialogLabelSettingBinding((RelativeLayout) rootView, ivAdd, ivReduce, lyButton,
          lyCloseWindow, rvGoodsType, rvOrderSource, rvOrderType, rvTicketSize, tvLabelCount,
          tvSave);
    }
    // getResourceName yields the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
