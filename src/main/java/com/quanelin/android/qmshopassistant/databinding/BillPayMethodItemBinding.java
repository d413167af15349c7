/*
 * Binds layout bill_pay_method_item, made of a LinearLayout root plus the TextViews aveMoney,
 * count, money and name. inflate builds the view tree and forwards it to bind, which looks up the
 * four TextViews in that order and throws naming the first missing id. Only after that does bind
 * cast the root. The private rootView and the public root field refer to the same LinearLayout.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class BillPayMethodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aveMoney;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout root;

  private BillPayMethodItemBinding(@NonNull LinearLayout rootView, @NonNull TextView aveMoney,
      @NonNull TextView count, @NonNull TextView money, @NonNull TextView name,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.aveMoney = aveMoney;
    this.count = count;
    this.money = money;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillPayMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillPayMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater still reads layout params from parent but returns the item
    // root itself, which bind needs. Attaching by hand afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.bill_pay_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillPayMethodItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.aveMoney;
      // For example, if count and name are both missing, id stops at R.id.count and the message
      // names only that one.
      TextView aveMoney = ViewBindings.findChildViewById(rootView, id);
      if (aveMoney == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a
      // non-LinearLayout root would raise ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new BillPayMethodItemBinding((LinearLayout) rootView, aveMoney, count, money, name,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
