/*
 * Wraps the view tree of R.layout.layout_x_keyboard_2 in an object whose final fields point
 * straight at its ConstraintLayout root and eighteen child views, so callers reach them without
 * their own id lookups. Both inflate overloads end in bind, which looks up every child by id and
 * stops with a named error at the first one absent. Only after all lookups succeed does bind call
 * the private constructor, so an instance never holds a missing view and its fields never change
 * afterwards.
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

public final class LayoutXKeyboard2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClear;

  /**
   * Declared as ImageView despite its prefix, so the tv_del view in the layout must be an
   * ImageView; otherwise the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvDel;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvZero;

  /**
   * The six gap views are plain View instances, yet bind demands each of them exactly like the
   * text views.
   */
  @NonNull
  public final View vGap1;

  @NonNull
  public final View vGap2;

  @NonNull
  public final View vGap3;

  @NonNull
  public final View vGap4;

  @NonNull
  public final View vGap5;

  @NonNull
  public final View vGap6;

  /**
   * Private so that instances come only from bind, after every lookup has passed; it stores its
   * arguments without further checks.
   */
  private LayoutXKeyboard2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClear,
      @NonNull ImageView tvDel, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvNum4, @NonNull TextView tvNum5,
      @NonNull TextView tvNum6, @NonNull TextView tvNum7, @NonNull TextView tvNum8,
      @NonNull TextView tvNum9, @NonNull TextView tvZero, @NonNull View vGap1, @NonNull View vGap2,
      @NonNull View vGap3, @NonNull View vGap4, @NonNull View vGap5, @NonNull View vGap6) {
    this.rootView = rootView;
    this.tvClear = tvClear;
    this.tvDel = tvDel;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvZero = tvZero;
    this.vGap1 = vGap1;
    this.vGap2 = vGap2;
    this.vGap3 = vGap3;
    this.vGap4 = vGap4;
    this.vGap5 = vGap5;
    this.vGap6 = vGap6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has no container to build
   * layout params for the root from.
   */
  @NonNull
  public static LayoutXKeyboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXKeyboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach false lets it build layout params for the root
    // from parent without adding it; the actual attach happens separately below.
    View root = inflater.inflate(R.layout.layout_x_keyboard_2, parent, false);
    // A true attachToParent needs a non-null parent, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws even though root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view that was already inflated from this layout and checks children in constructor
   * order: tv_clear, tv_del, tv_num1 to tv_num9, tv_zero, then v_gap1 to v_gap6. If both tv_num3
   * and tv_zero are absent, the error names tv_num3, because the first failure ends the search.
   */
  @NonNull
  public static LayoutXKeyboard2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the failing lookup, while a successful pass
    // never reaches the code after the block because it ends in a return.
    missingId: {
      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_del;
      ImageView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      id = R.id.v_gap1;
      View vGap1 = ViewBindings.findChildViewById(rootView, id);
      if (vGap1 == null) {
        break missingId;
      }

      id = R.id.v_gap2;
      View vGap2 = ViewBindings.findChildViewById(rootView, id);
      if (vGap2 == null) {
        break missingId;
      }

      id = R.id.v_gap3;
      View vGap3 = ViewBindings.findChildViewById(rootView, id);
      if (vGap3 == null) {
        break missingId;
      }

      id = R.id.v_gap4;
      View vGap4 = ViewBindings.findChildViewById(rootView, id);
      if (vGap4 == null) {
        break missingId;
      }

      id = R.id.v_gap5;
      View vGap5 = ViewBindings.findChildViewById(rootView, id);
      if (vGap5 == null) {
        break missingId;
      }

      id = R.id.v_gap6;
      View vGap6 = ViewBindings.findChildViewById(rootView, id);
      if (vGap6 == null) {
        break missingId;
      }

      // The cast runs only once all eighteen lookups succeed, so a root that is not a
      // ConstraintLayout shows up as a ClassCastException rather than as the missing-view error.
      return new LayoutXKeyboard2Binding((ConstraintLayout) rootView, tvClear, tvDel, tvNum1,
          tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvZero, vGap1, vGap2,
          vGap3, vGap4, vGap5, vGap6);
    }
    // Converts the integer id into its full resource name, in package:type/entry form such as
    // com.quanelin.android.qmshopassistant:id/tv_del, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout lacking a required view; bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
