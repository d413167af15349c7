/*
 * Binds layout bill_left_group, whose root LinearLayout also serves as groupRoot, along with its
 * icon ImageView and text TextView. inflate creates the tree and passes it to bind, which checks
 * that both children exist before building the binding.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class BillLeftGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupRoot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private BillLeftGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupRoot,
      @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.groupRoot = groupRoot;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillLeftGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillLeftGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the method gets back the layout's root rather than the parent, and then
    // adds it itself when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.bill_left_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillLeftGroupBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before a missing child could be reported. groupRoot and the private rootView field end up as
    // the same object, cast a second time when the binding is built.
    LinearLayout groupRoot = (LinearLayout) rootView;

    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new BillLeftGroupBinding((LinearLayout) rootView, groupRoot, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
