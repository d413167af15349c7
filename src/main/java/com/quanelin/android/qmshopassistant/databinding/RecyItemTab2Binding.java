/*
 * Binds the recy_item_tab_2 layout: a ConstraintLayout root with a tv_index TextView and a
 * view_indict View beneath it. inflate creates the tree detached, optionally adds it to the
 * parent, and then calls bind, which finds both children by id or throws naming the first one
 * missing.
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

public final class RecyItemTab2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cl is the same object as rootView, exposed publicly, since bind casts the root rather than
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final View viewIndict;

  private RecyItemTab2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull TextView tvIndex, @NonNull View viewIndict) {
    this.rootView = rootView;
    this.cl = cl;
    this.tvIndex = tvIndex;
    this.viewIndict = viewIndict;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyItemTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyItemTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.recy_item_tab_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyItemTab2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if view_indict is absent, the block exits with id equal to
    // R.id.view_indict.
    missingId: {
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class carrying this id satisfies the lookup.
      id = R.id.view_indict;
      View viewIndict = ViewBindings.findChildViewById(rootView, id);
      if (viewIndict == null) {
        break missingId;
      }

      return new RecyItemTab2Binding((ConstraintLayout) rootView, cl, tvIndex, viewIndict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
