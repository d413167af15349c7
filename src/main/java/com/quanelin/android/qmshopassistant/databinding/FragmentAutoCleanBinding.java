/*
 * Gives typed, final references to the views of the fragment_auto_clean layout, one of them a
 * nested binding for an included layout. inflate inflates the layout without attaching it and
 * passes its root to bind. bind looks up nine children by id in a fixed order and wraps the
 * included one. It builds the instance only if every lookup finds a view; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentAutoCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding rather than a view. bind finds the root of the included layout under
   * inc_left_back and wraps it with SecondPageLeftBackBinding.bind, so the included views are
   * reached through this field.
   */
  @NonNull
  public final SecondPageLeftBackBinding incLeftBack;

  @NonNull
  public final LinearLayout lBottom;

  /**
   * rg and the five rgPlat buttons are bound as separate fields. Nothing in this class links a
   * button to the group or reads which one is checked.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton rgPlat1;

  @NonNull
  public final RadioButton rgPlat2;

  @NonNull
  public final RadioButton rgPlat3;

  @NonNull
  public final RadioButton rgPlat4;

  @NonNull
  public final RadioButton rgPlat5;

  @NonNull
  public final SwitchCompat scAutoUse;

  private FragmentAutoCleanBinding(@NonNull LinearLayout rootView,
      @NonNull SecondPageLeftBackBinding incLeftBack, @NonNull LinearLayout lBottom,
      @NonNull RadioGroup rg, @NonNull RadioButton rgPlat1, @NonNull RadioButton rgPlat2,
      @NonNull RadioButton rgPlat3, @NonNull RadioButton rgPlat4, @NonNull RadioButton rgPlat5,
      @NonNull SwitchCompat scAutoUse) {
    this.rootView = rootView;
    this.incLeftBack = incLeftBack;
    this.lBottom = lBottom;
    this.rg = rg;
    this.rgPlat1 = rgPlat1;
    this.rgPlat2 = rgPlat2;
    this.rgPlat3 = rgPlat3;
    this.rgPlat4 = rgPlat4;
    this.rgPlat5 = rgPlat5;
    this.scAutoUse = scAutoUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root for bind. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_auto_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoCleanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.inc_left_back;
      View incLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (incLeftBack == null) {
        break missingId;
      }
      // The wrap happens right after the lookup. An exception thrown by
      // SecondPageLeftBackBinding.bind therefore leaves this method before l_bottom is looked up
      // and without the missing-id message below.
      SecondPageLeftBackBinding binding_incLeftBack = SecondPageLeftBackBinding.bind(incLeftBack);

      id = R.id.l_bottom;
      LinearLayout lBottom = ViewBindings.findChildViewById(rootView, id);
      if (lBottom == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rg_plat_1;
      RadioButton rgPlat1 = ViewBindings.findChildViewById(rootView, id);
      if (rgPlat1 == null) {
        break missingId;
      }

      id = R.id.rg_plat_2;
      RadioButton rgPlat2 = ViewBindings.findChildViewById(rootView, id);
      if (rgPlat2 == null) {
        break missingId;
      }

      id = R.id.rg_plat_3;
      RadioButton rgPlat3 = ViewBindings.findChildViewById(rootView, id);
      if (rgPlat3 == null) {
        break missingId;
      }

      id = R.id.rg_plat_4;
      RadioButton rgPlat4 = ViewBindings.findChildViewById(rootView, id);
      if (rgPlat4 == null) {
        break missingId;
      }

      id = R.id.rg_plat_5;
      RadioButton rgPlat5 = ViewBindings.findChildViewById(rootView, id);
      if (rgPlat5 == null) {
        break missingId;
      }

      id = R.id.sc_auto_use;
      SwitchCompat scAutoUse = ViewBindings.findChildViewById(rootView, id);
      if (scAutoUse == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The layout root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new FragmentAutoCleanBinding((LinearLayout) rootView, binding_incLeftBack, lBottom, rg,
          rgPlat1, rgPlat2, rgPlat3, rgPlat4, rgPlat5, scAutoUse);
    }
    // id still holds the lookup that failed, so the message names that id, for example
    // "com.quanelin.android.qmshopassistant:id/rg_plat_3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
