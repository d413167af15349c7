/*
 * Binds the item_remark_pick layout, which consists of a single TextView with no children. The
 * root and tvRemark are the same view, so bind only checks for null and casts. Nothing is looked
 * up by id. inflate builds the view from the layout and hands it to bind.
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

public final class ItemRemarkPickBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRemark;

  private ItemRemarkPickBinding(@NonNull TextView rootView, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemarkPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemarkPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_remark_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemarkPickBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException labelled rootView instead of a failure on
    // the cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a TextView; any other root type throws
    // ClassCastException.
    TextView tvRemark = (TextView) rootView;

    return new ItemRemarkPickBinding((TextView) rootView, tvRemark);
  }
}
