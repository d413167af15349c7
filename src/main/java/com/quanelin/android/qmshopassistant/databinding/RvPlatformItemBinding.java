/*
 * Binds the rv_platform_item layout, whose RelativeLayout root holds an acb_ways check box and a
 * tv_price TextView. inflate creates the tree, attaches it only when asked and calls bind. bind
 * looks up both children by id, builds the binding, or throws naming the first id it could not
 * find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class RvPlatformItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so bind assigns whatever view carries acb_ways to this type.
   */
  @NonNull
  public final AppCompatCheckBox acbWays;

  @NonNull
  public final TextView tvPrice;

  private RvPlatformItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox acbWays, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.acbWays = acbWays;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPlatformItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.rv_platform_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPlatformItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a missing tv_price leaves id equal to R.id.tv_price at
    // the throw.
    missingId: {
      id = R.id.acb_ways;
      AppCompatCheckBox acbWays = ViewBindings.findChildViewById(rootView, id);
      if (acbWays == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with ClassCastException.
      return new RvPlatformItemBinding((RelativeLayout) rootView, acbWays, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
