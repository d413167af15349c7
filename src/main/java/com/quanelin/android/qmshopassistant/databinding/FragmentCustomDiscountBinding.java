/*
 * Inflates or wraps the fragment_custom_discount layout and holds its LinearLayout root and the
 * rv_custom_discount_list RecyclerView. Both inflate overloads hand the inflated view to bind.
 * bind makes one lookup and either returns the binding or throws naming the missing id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentCustomDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCustomDiscountList;

  private FragmentCustomDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCustomDiscountList) {
    this.rootView = rootView;
    this.rvCustomDiscountList = rvCustomDiscountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with a non-null parent the inflater still builds matching
    // layout params. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_custom_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDiscountBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so the exception after the break can name it.
    int id;
    missingId:
    {
      id = R.id.rv_custom_discount_list;
      RecyclerView rvCustomDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomDiscountList == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentCustomDiscountBinding((LinearLayout) rootView, rvCustomDiscountList);
    }
    // getResourceName gives the id's full package:type/entry name, which ends the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
