/*
 * Binds the binder_label_notice layout, exposing its two text views and three included sections,
 * each wrapped in its own InItemNoticeBinding. inflate builds the tree and passes its root to
 * bind. bind looks up each child under that root and either returns a complete binding or throws,
 * naming the first ID it could not find.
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

public final class BinderLabelNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three included sections share one binding type, so the same child fields are reached
   * through inExpired, inExpiring or inUnfreeze depending on which section is meant.
   */
  @NonNull
  public final InItemNoticeBinding inExpired;

  @NonNull
  public final InItemNoticeBinding inExpiring;

  @NonNull
  public final InItemNoticeBinding inUnfreeze;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private BinderLabelNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull InItemNoticeBinding inExpired, @NonNull InItemNoticeBinding inExpiring,
      @NonNull InItemNoticeBinding inUnfreeze, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inExpired = inExpired;
    this.inExpiring = inExpiring;
    this.inUnfreeze = inUnfreeze;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderLabelNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderLabelNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only so layout params can be derived from it; attaching happens below,
    // and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.binder_label_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order in_expired, in_expiring, in_unfreeze, tv_sub_title, tv_title. The
   * first absent ID in that order is the one reported, and no later ID is searched.
   */
  @NonNull
  public static BinderLabelNoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.in_expired;
      // Typed as plain View because only the include's root is needed here; its own children are
      // wired by InItemNoticeBinding.bind in the next step.
      View inExpired = ViewBindings.findChildViewById(rootView, id);
      if (inExpired == null) {
        break missingId;
      }
      // The nested binding is built right after the null check and before the next lookup, so each
      // stored section already has its wrapper.
      InItemNoticeBinding binding_inExpired = InItemNoticeBinding.bind(inExpired);

      id = R.id.in_expiring;
      View inExpiring = ViewBindings.findChildViewById(rootView, id);
      if (inExpiring == null) {
        break missingId;
      }
      InItemNoticeBinding binding_inExpiring = InItemNoticeBinding.bind(inExpiring);

      id = R.id.in_unfreeze;
      View inUnfreeze = ViewBindings.findChildViewById(rootView, id);
      if (inUnfreeze == null) {
        break missingId;
      }
      InItemNoticeBinding binding_inUnfreeze = InItemNoticeBinding.bind(inUnfreeze);

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Stores the nested bindings rather than the raw included views, so callers go through
      // InItemNoticeBinding fields to reach a section's children.
      return new BinderLabelNoticeBinding((LinearLayout) rootView, binding_inExpired,
          binding_inExpiring, binding_inUnfreeze, tvSubTitle, tvTitle);
    }
    // tv_title is also looked up by the other bindings shown, so this message identifies the ID
    // but not which layout lacked it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
