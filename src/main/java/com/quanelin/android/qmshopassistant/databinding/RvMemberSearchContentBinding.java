/*
 * Gives typed access to the rv_member_search_content layout: five TextViews under a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind resolves the
 * five views by id in field order and returns a binding only when all are found. It uses the same
 * five ids and field names as RvMemberSearchHeaderBinding, so code that fills one kind of row can
 * address the other the same way.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class RvMemberSearchContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text view found by R.id.tv_balance, the first of five ids checked in bind.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMobile;

  /**
   * Text view found by R.id.tv_operation, the last lookup; it is reached only after the other four
   * succeed.
   */
  @NonNull
  public final TextView tvOperation;

  private RvMemberSearchContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBalance, @NonNull TextView tvIntegral, @NonNull TextView tvLevel,
      @NonNull TextView tvMobile, @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvIntegral = tvIntegral;
    this.tvLevel = tvLevel;
    this.tvMobile = tvMobile;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMemberSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMemberSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the addView below does, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_member_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMemberSearchContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Leaving by break skips the constructor and keeps id at the failed lookup. For example, with
    // tv_balance and tv_integral present but tv_level absent, the exception names tv_level, and
    // tv_mobile and tv_operation are never searched.
    missingId: {
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      // This cast needs the root element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new RvMemberSearchContentBinding((ConstraintLayout) rootView, tvBalance, tvIntegral,
          tvLevel, tvMobile, tvOperation);
    }
    // Only a break reaches here, so id is always one of the five ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
