/*
 * Holds the views of pop_substance_card_sign: three text buttons and a RecyclerView. inflate
 * builds the layout and delegates to bind. bind looks up btn_cancel, btn_mode_change, btn_ok and
 * rv in that order and constructs the binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing one. getRoot returns the ConstraintLayout root,
 * and the fields cannot be reassigned.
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

/** Typed references to the views of pop_substance_card_sign: the member's card list and its three buttons. */
public final class PopSubstanceCardSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnModeChange;

  @NonNull
  public final TextView btnOk;

  /**
   * Must be a RecyclerView or subclass; the assignment in bind throws ClassCastException for any
   * other view type under rv.
   */
  @NonNull
  public final RecyclerView rv;

  private PopSubstanceCardSignBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnModeChange, @NonNull TextView btnOk, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnModeChange = btnModeChange;
    this.btnOk = btnOk;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubstanceCardSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubstanceCardSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means inflate returns the layout root instead of parent. It is attached afterwards
    // only when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_substance_card_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubstanceCardSignBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress. With btn_mode_change missing, the break leaves it
    // there, and btn_ok and rv are skipped.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_mode_change;
      TextView btnModeChange = ViewBindings.findChildViewById(rootView, id);
      if (btnModeChange == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PopSubstanceCardSignBinding((ConstraintLayout) rootView, btnCancel, btnModeChange, btnOk, rv);
    }
    // Converts the saved id into its resource name, e.g. <package>:id/btn_ok, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
