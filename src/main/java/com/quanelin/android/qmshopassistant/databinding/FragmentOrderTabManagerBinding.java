/*
 * Wraps the inflated fragment_order_tab_manager layout, whose root is a LinearLayout, with typed
 * references to its TabLayout and ViewPager. Both inflate overloads end in bind, which finds the
 * tab strip and then the pager by id and throws naming the first one that is absent.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quanelin.android.qmshopassistant.R;

public final class FragmentOrderTabManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabFragment;

  @NonNull
  public final ViewPager vpOrder;

  private FragmentOrderTabManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabFragment, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.tabFragment = tabFragment;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTabManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTabManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind gets the layout root itself; passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_tab_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTabManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view's id for the error
    // message built after the block.
    missingId: {
      id = R.id.tabFragment;
      TabLayout tabFragment = ViewBindings.findChildViewById(rootView, id);
      if (tabFragment == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than a LinearLayout throws
      // ClassCastException even when both child views exist.
      return new FragmentOrderTabManagerBinding((LinearLayout) rootView, tabFragment, vpOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
