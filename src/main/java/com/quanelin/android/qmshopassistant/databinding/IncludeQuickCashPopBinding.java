/*
 * Binds the include_quick_cash_pop layout: its root ConstraintLayout, also exposed as clCashPop,
 * plus four ImageViews and three TextViews. The inflate overloads funnel into bind, which finds
 * the seven children in a fixed order and builds an instance only when every one is present. The
 * first absent id ends the search and is reported by resource name in a NullPointerException.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class IncludeQuickCashPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout clCashPop;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCheckNo;

  @NonNull
  public final ImageView ivPop;

  @NonNull
  public final ImageView ivPopNo;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvPopNo;

  @NonNull
  public final TextView tvTitle;

  private IncludeQuickCashPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCashPop, @NonNull ImageView ivCheck,
      @NonNull ImageView ivCheckNo, @NonNull ImageView ivPop, @NonNull ImageView ivPopNo,
      @NonNull TextView tvPop, @NonNull TextView tvPopNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCashPop = clCashPop;
    this.ivCheck = ivCheck;
    this.ivCheckNo = ivCheckNo;
    this.ivPop = ivPop;
    this.ivPopNo = ivPopNo;
    this.tvPop = tvPop;
    this.tvPopNo = tvPopNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQuickCashPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQuickCashPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, and addView attaches it only on
    // request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_quick_cash_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so clCashPop and getRoot() return the same object. A root
   * that is not a ConstraintLayout fails with ClassCastException ahead of any missing-view error.
   */
  @NonNull
  public static IncludeQuickCashPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    ConstraintLayout clCashPop = (ConstraintLayout) rootView;

    int id;
    // Example: a layout lacking iv_pop_no passes iv_check, iv_check_no and iv_pop, then breaks
    // with id set to R.id.iv_pop_no. tv_pop, tv_pop_no and tv_title are never looked up.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_check_no;
      ImageView ivCheckNo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckNo == null) {
        break missingId;
      }

      id = R.id.iv_pop;
      ImageView ivPop = ViewBindings.findChildViewById(rootView, id);
      if (ivPop == null) {
        break missingId;
      }

      id = R.id.iv_pop_no;
      ImageView ivPopNo = ViewBindings.findChildViewById(rootView, id);
      if (ivPopNo == null) {
        break missingId;
      }

      id = R.id.tv_pop;
      TextView tvPop = ViewBindings.findChildViewById(rootView, id);
      if (tvPop == null) {
        break missingId;
      }

      id = R.id.tv_pop_no;
      TextView tvPopNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPopNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new IncludeQuickCashPopBinding((ConstraintLayout) rootView, clCashPop, ivCheck,
          ivCheckNo, ivPop, ivPopNo, tvPop, tvPopNo, tvTitle);
    }
    // getResourceName runs only on failure, turning the numeric id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
