/*
 * Inflates or wraps the pop_customer_recharge layout and holds typed references to a cancel
 * TextView, a content ConstraintLayout and a FragmentContainerView. bind looks up three ids and
 * reuses the root as clContainer. It throws NullPointerException naming the first id not found.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopCustomerRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Same object as the private root returned by getRoot, taken by casting rather than by id.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Only the container view is referenced here; bind places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView popFcv;

  private PopCustomerRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clContent, @NonNull FragmentContainerView popFcv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.popFcv = popFcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomerRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent; the caller has to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomerRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root for bind, while parent still provides
    // its layout params.
    View root = inflater.inflate(R.layout.pop_customer_recharge, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomerRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // This cast cannot trigger the missing-id path but throws ClassCastException for a root of
      // another class.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.pop_fcv;
      FragmentContainerView popFcv = ViewBindings.findChildViewById(rootView, id);
      if (popFcv == null) {
        break missingId;
      }

      return new PopCustomerRechargeBinding((ConstraintLayout) rootView, btnCancel, clContainer,
          clContent, popFcv);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
