/*
 * Wraps the item_main_category layout, whose root view is a TextView that also serves as
 * btnGoodsCategory, so both references name one object. The inflate overloads inflate the layout,
 * may add it to the given parent, and pass the root to bind.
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

public final class ItemMainCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnGoodsCategory;

  private ItemMainCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView btnGoodsCategory) {
    this.rootView = rootView;
    this.btnGoodsCategory = btnGoodsCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_category, parent, false);
    // attachToParent true needs a non-null parent, because the root is added by addView rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView btnGoodsCategory = (TextView) rootView;

    return new ItemMainCategoryBinding((TextView) rootView, btnGoodsCategory);
  }
}
