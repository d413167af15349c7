/*
 * Binds the good_statement_item layout, a LinearLayout root holding five TextViews. bind looks up
 * the text views by id in order and throws on the first absent one, naming it. The root is exposed
 * twice: as the ViewBinding root and as the public field root.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class GoodStatementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView sakeRate;

  @NonNull
  public final TextView saleMoneyRate;

  @NonNull
  public final TextView salenum;

  @NonNull
  public final TextView sortno;

  private GoodStatementItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull LinearLayout root, @NonNull TextView sakeRate, @NonNull TextView saleMoneyRate,
      @NonNull TextView salenum, @NonNull TextView sortno) {
    this.rootView = rootView;
    this.name = name;
    this.root = root;
    this.sakeRate = sakeRate;
    this.saleMoneyRate = saleMoneyRate;
    this.salenum = salenum;
    this.sortno = sortno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodStatementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_statement_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodStatementItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root field is taken from rootView itself by a cast rather than an id lookup. It
      // therefore cannot trigger the missing-id path, and id is not updated. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sakeRate;
      TextView sakeRate = ViewBindings.findChildViewById(rootView, id);
      if (sakeRate == null) {
        break missingId;
      }

      id = R.id.saleMoneyRate;
      TextView saleMoneyRate = ViewBindings.findChildViewById(rootView, id);
      if (saleMoneyRate == null) {
        break missingId;
      }

      id = R.id.salenum;
      TextView salenum = ViewBindings.findChildViewById(rootView, id);
      if (salenum == null) {
        break missingId;
      }

      id = R.id.sortno;
      // sortno is looked up last, so it is reported only when every earlier view was found.
      TextView sortno = ViewBindings.findChildViewById(rootView, id);
      if (sortno == null) {
        break missingId;
      }

      // Both rootView and root receive the same LinearLayout.
      return new GoodStatementItemBinding((LinearLayout) rootView, name, root, sakeRate,
          saleMoneyRate, salenum, sortno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
