/*
 * Binds the view_single_goods_remark layout's text input and its quick-input text view to fields
 * on a LinearLayout root. inflate delegates to bind, which finds both children by id. If either is
 * absent, bind throws with that view's resource name.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ViewSingleGoodsRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvQuickInput;

  private ViewSingleGoodsRemarkBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvQuickInput) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvQuickInput = tvQuickInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleGoodsRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleGoodsRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind casts. addView
    // below attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_single_goods_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleGoodsRemarkBinding bind(@NonNull View rootView) {
    int id;
    // id is recorded before each lookup. With et_input present and tv_quick_input absent, the
    // break leaves id at R.id.tv_quick_input for the message.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_quick_input;
      TextView tvQuickInput = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickInput == null) {
        break missingId;
      }

      return new ViewSingleGoodsRemarkBinding((LinearLayout) rootView, etInput, tvQuickInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
