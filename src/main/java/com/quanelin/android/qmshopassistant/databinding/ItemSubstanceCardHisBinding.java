/*
 * Turns the item_substance_card_his layout into a holder of one container and eight column
 * TextViews. The inflate overloads build the view tree and call bind on its root, and bind can
 * also wrap a tree that was inflated elsewhere. The root itself serves as the content container.
 * The columns are looked up in order from tv_column1 to tv_column8, and the first one missing
 * stops binding with a NullPointerException.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemSubstanceCardHisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root to ConstraintLayout and does not search for
   * a child.
   */
  @NonNull
  public final ConstraintLayout clContent;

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

  /**
   * Reachable only from bind, once all eight column lookups have returned non-null views.
   */
  private ItemSubstanceCardHisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvColumn1, @NonNull TextView tvColumn2,
      @NonNull TextView tvColumn3, @NonNull TextView tvColumn4, @NonNull TextView tvColumn5,
      @NonNull TextView tvColumn6, @NonNull TextView tvColumn7, @NonNull TextView tvColumn8) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
    this.tvColumn3 = tvColumn3;
    this.tvColumn4 = tvColumn4;
    this.tvColumn5 = tvColumn5;
    this.tvColumn6 = tvColumn6;
    this.tvColumn7 = tvColumn7;
    this.tvColumn8 = tvColumn8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceCardHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceCardHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding manually keeps the returned view as the layout root.
    // The parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_substance_card_his, parent, false);
    // Calling with true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceCardHisBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // A root of any class other than ConstraintLayout throws ClassCastException here, before the
      // columns are searched.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Each step stores its id before the lookup, so a break leaves id on the first absent
      // column. For example, if tv_column5 and tv_column7 are both missing, columns 1 to 4
      // succeed, the search stops at 5, and only tv_column5 is reported.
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

      // The last check: only when tv_column8 is found does control reach the constructor.
      id = R.id.tv_column8;
      TextView tvColumn8 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn8 == null) {
        break missingId;
      }

      return new ItemSubstanceCardHisBinding((ConstraintLayout) rootView, clContent, tvColumn1,
          tvColumn2, tvColumn3, tvColumn4, tvColumn5, tvColumn6, tvColumn7, tvColumn8);
    }
    // getResourceName converts the id to its full package:type/entry name, so the message shows
    // the resource name and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
