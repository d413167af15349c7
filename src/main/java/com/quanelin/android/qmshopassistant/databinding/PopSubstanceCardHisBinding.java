/*
 * Holds typed references to the pop_substance_card_his layout: a title, a cancel TextView, a
 * header row of eight column TextViews and the RecyclerView rvHis. Callers either inflate the
 * layout through inflate, which hands the new root to bind, or call bind on an existing root. bind
 * checks thirteen child ids in a fixed order and builds the holder only when all are found. The
 * binding only stores references; it sets no text, adapter or listeners, so filling the header and
 * list is left to the caller.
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

public final class PopSubstanceCardHisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Bound as found in the layout; this class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rvHis;

  /**
   * tvColumn1 through tvColumn8 are distinct header cells checked one after another, so a layout
   * missing tv_column5 fails after the first four succeed.
   */
  @NonNull
  public final TextView tvColumn1;

  @NonNull
  public final TextView tvColumn2;

  @NonNull
  public final TextView tvColumn3;

  @NonNull
  public final TextView tvColumn4;

  @NonNull
  public final TextView tvColumn5;

  @NonNull
  public final TextView tvColumn6;

  @NonNull
  public final TextView tvColumn7;

  @NonNull
  public final TextView tvColumn8;

  @NonNull
  public final TextView tvTitle;

  private PopSubstanceCardHisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clHeader, @NonNull RecyclerView rvHis,
      @NonNull TextView tvColumn1, @NonNull TextView tvColumn2, @NonNull TextView tvColumn3,
      @NonNull TextView tvColumn4, @NonNull TextView tvColumn5, @NonNull TextView tvColumn6,
      @NonNull TextView tvColumn7, @NonNull TextView tvColumn8, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.rvHis = rvHis;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
    this.tvColumn3 = tvColumn3;
    this.tvColumn4 = tvColumn4;
    this.tvColumn5 = tvColumn5;
    this.tvColumn6 = tvColumn6;
    this.tvColumn7 = tvColumn7;
    this.tvColumn8 = tvColumn8;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubstanceCardHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubstanceCardHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only contributes layout parameters. If
    // attachToParent is true, the root is added to parent afterward, which throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.pop_substance_card_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubstanceCardHisBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.rv_his;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this id
      // but of another class fails with ClassCastException instead of the missing-view message.
      RecyclerView rvHis = ViewBindings.findChildViewById(rootView, id);
      if (rvHis == null) {
        break missingId;
      }

      id = R.id.tv_column1;
      TextView tvColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn1 == null) {
        break missingId;
      }

      id = R.id.tv_column2;
      TextView tvColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn2 == null) {
        break missingId;
      }

      id = R.id.tv_column3;
      TextView tvColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn3 == null) {
        break missingId;
      }

      id = R.id.tv_column4;
      TextView tvColumn4 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn4 == null) {
        break missingId;
      }

      id = R.id.tv_column5;
      TextView tvColumn5 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn5 == null) {
        break missingId;
      }

      id = R.id.tv_column6;
      TextView tvColumn6 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn6 == null) {
        break missingId;
      }

      id = R.id.tv_column7;
      TextView tvColumn7 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn7 == null) {
        break missingId;
      }

      id = R.id.tv_column8;
      TextView tvColumn8 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn8 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so bind requires a ConstraintLayout root even
      // though its parameter accepts any View.
      return new PopSubstanceCardHisBinding((ConstraintLayout) rootView, btnCancel, clContent,
          clHeader, rvHis, tvColumn1, tvColumn2, tvColumn3, tvColumn4, tvColumn5, tvColumn6,
          tvColumn7, tvColumn8, tvTitle);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.quanelin.android.qmshopassistant:id/tv_column5".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
