/*
 * Binds the change_num_psd_fragment layout: a LinearLayout root with four TextViews and an
 * XKeyboard from the xwidget package. inflate builds the tree and calls bind. bind looks up the
 * five children by id and stops at the first one it cannot find, throwing an error that names it.
 * Any instance therefore holds all five views.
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
import com.quanelin.android.xwidget.XKeyboard;

public final class ChangeNumPsdFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etNumPsd;

  @NonNull
  public final TextView tipOne;

  @NonNull
  public final TextView tvTxOne;

  @NonNull
  public final TextView tvTxTwo;

  /**
   * Typed as XKeyboard. The generic lookup in bind returns it already typed, so a view of another
   * class under R.id.xkb fails at that assignment with ClassCastException.
   */
  @NonNull
  public final XKeyboard xkb;

  private ChangeNumPsdFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView etNumPsd,
      @NonNull TextView tipOne, @NonNull TextView tvTxOne, @NonNull TextView tvTxTwo,
      @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.etNumPsd = etNumPsd;
    this.tipOne = tipOne;
    this.tvTxOne = tvTxOne;
    this.tvTxTwo = tvTxTwo;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeNumPsdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeNumPsdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned. It is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.change_num_psd_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeNumPsdFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here, leaving id set to the view that was not found.
    missingId: {
      id = R.id.et_num_psd;
      TextView etNumPsd = ViewBindings.findChildViewById(rootView, id);
      if (etNumPsd == null) {
        break missingId;
      }

      id = R.id.tip_one;
      TextView tipOne = ViewBindings.findChildViewById(rootView, id);
      if (tipOne == null) {
        break missingId;
      }

      id = R.id.tv_tx_one;
      TextView tvTxOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTxOne == null) {
        break missingId;
      }

      id = R.id.tv_tx_two;
      TextView tvTxTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTxTwo == null) {
        break missingId;
      }

      id = R.id.xkb;
      XKeyboard xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires a LinearLayout root.
      return new ChangeNumPsdFragmentBinding((LinearLayout) rootView, etNumPsd, tipOne, tvTxOne,
          tvTxTwo, xkb);
    }
    // For example, if tip_one is absent, the message names that id and the lookups for tv_tx_one,
    // tv_tx_two and xkb never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
