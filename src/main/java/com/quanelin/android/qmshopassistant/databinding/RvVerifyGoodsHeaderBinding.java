/*
 * Binds the rv_verify_goods_header layout, whose whole content is a single TextView acting as the
 * root, so there are no child ids to look up. inflate passes the inflated view straight to bind,
 * which only null-checks it and casts it.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

import java.util.Objects;

public final class RvVerifyGoodsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RvVerifyGoodsHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvVerifyGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvVerifyGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_verify_goods_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvVerifyGoodsHeaderBinding bind(@NonNull View rootView) {
    // A null argument fails fast with a NullPointerException labeled rootView; a root that is not
    // a TextView fails instead at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new RvVerifyGoodsHeaderBinding((TextView) rootView);
  }
}
