/*
 * Binds the shopcenter_pgood_item layout: a ConstraintLayout root holding a TagFlowLayout from the
 * com.zhy flow layout library and a TextView called name. inflate parses the layout and passes the
 * root to bind. bind resolves flowlayout first and name second, and returns a binding only when
 * both are present.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ShopcenterPgoodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final TextView name;

  private ShopcenterPgoodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout flowlayout, @NonNull TextView name) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopcenterPgoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopcenterPgoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopcenter_pgood_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopcenterPgoodItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // flowlayout is checked before name, so when both are absent the error reports flowlayout. id
    // is reassigned before each lookup so the error path below knows which view failed.
    missingId: {
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ShopcenterPgoodItemBinding((ConstraintLayout) rootView, flowlayout, name);
    }
    // Reached only through a break above, with id set to the view that was not found. The
    // exception type is NullPointerException, so callers see a missing view the same way as a null
    // reference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
