/*
 * Binds the views of the pop_in_library_num_old layout to typed fields so callers reach them
 * without repeated lookups. An instance comes either from an inflate overload, which inflates the
 * layout and hands its root to bind, or from calling bind directly on a view already inflated from
 * that layout. bind looks up ten child views by ID in a fixed order. It either builds the instance
 * from all of them or throws, naming the first ID it could not find. Every field is final, so one
 * instance keeps pointing at the same views for its whole life.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.xwidget.XKeyboard;

public final class PopInLibraryNumOldBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; getRoot hands back this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout llWeight;

  @NonNull
  public final SwitchCompat scAutoUse;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPeelValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final XKeyboard xkb;

  /**
   * Private, so the only way in is bind, which has already checked every argument against null.
   */
  private PopInLibraryNumOldBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout llWeight, @NonNull SwitchCompat scAutoUse, @NonNull TextView tvCancel,
      @NonNull TextView tvNums, @NonNull TextView tvOk, @NonNull TextView tvPeelValue,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.llWeight = llWeight;
    this.scAutoUse = scAutoUse;
    this.tvCancel = tvCancel;
    this.tvNums = tvNums;
    this.tvOk = tvOk;
    this.tvPeelValue = tvPeelValue;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInLibraryNumOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInLibraryNumOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attaching on it would return the parent
    // rather than the layout root that bind needs. Attaching is done by hand below, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_in_library_num_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInLibraryNumOldBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the ID that failed.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if tv_nums is absent,
      // the break leaves id set to R.id.tv_nums and the views after it are never searched.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      RelativeLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.sc_auto_use;
      SwitchCompat scAutoUse = ViewBindings.findChildViewById(rootView, id);
      if (scAutoUse == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_peel_value;
      TextView tvPeelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPeelValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.xkb;
      XKeyboard xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new PopInLibraryNumOldBinding((ConstraintLayout) rootView, llTop, llWeight, scAutoUse,
          tvCancel, tvNums, tvOk, tvPeelValue, tvTitle, tvUnit, xkb);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, so the message ends in something like id/tv_nums rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
