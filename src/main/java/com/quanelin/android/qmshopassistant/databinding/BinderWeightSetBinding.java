/*
 * Wraps the binder_weight_set layout, exposing its switch, container and two text views as typed
 * fields. The one-argument inflate delegates to the three-argument form, which inflates,
 * optionally attaches, and then calls bind. bind resolves the four children in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first absent id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class BinderWeightSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final SwitchCompat swEleWeightMode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private BinderWeightSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llc, @NonNull SwitchCompat swEleWeightMode,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llc = llc;
    this.swEleWeightMode = swEleWeightMode;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderWeightSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderWeightSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflating so that bind receives the layout root and not
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.binder_weight_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderWeightSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The return inside this block runs only when all four lookups succeed. A break skips to the
    // error path below with id set to the lookup that failed.
    missingId: {
      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      // The switch is declared as SwitchCompat here, so the layout must supply a view that can be
      // assigned to that type under this id.
      id = R.id.sw_ele_weight_mode;
      SwitchCompat swEleWeightMode = ViewBindings.findChildViewById(rootView, id);
      if (swEleWeightMode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BinderWeightSetBinding((ConstraintLayout) rootView, llc, swEleWeightMode, tvTips,
          tvTitle);
    }
    // The name is resolved only on failure, so a successful bind never does this lookup. If
    // sw_ele_weight_mode is the first missing view, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
