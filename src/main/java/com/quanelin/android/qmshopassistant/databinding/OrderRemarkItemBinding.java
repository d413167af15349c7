/*
 * Binds the order_remark_item layout: a LinearLayout root holding another LinearLayout under the
 * id delete, an EditText and two TextViews. bind, reached directly or through either inflate
 * overload, finds the four children in a fixed order and builds the object only when all exist;
 * otherwise it throws, naming the first absent id.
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

public final class OrderRemarkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance has passed bind's checks and no field is null.
   */
  private OrderRemarkItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout delete,
      @NonNull EditText etRemark, @NonNull TextView indicator, @NonNull TextView title) {
    this.rootView = rootView;
    this.delete = delete;
    this.etRemark = etRemark;
    this.indicator = indicator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRemarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRemarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so the returned view is the layout root that bind expects; with
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.order_remark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRemarkItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is delete, et_remark, indicator, title; if only indicator and title are
    // missing, the message names indicator.
    missingId: {
      id = R.id.delete;
      // The view under delete must be a LinearLayout or subclass; another class throws
      // ClassCastException on this assignment.
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is cast only after all four children are found.
      return new OrderRemarkItemBinding((LinearLayout) rootView, delete, etRemark, indicator,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
