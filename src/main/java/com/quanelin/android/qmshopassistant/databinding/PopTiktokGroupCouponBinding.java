/*
 * Wraps the group-coupon input popup, pop_tiktok_group_coupon, in an object with typed fields for
 * its nine required child views, including an EditText for entering a code. inflate builds the
 * tree and passes the root to bind. bind resolves each child by id and throws if any is absent.
 * The title's id is taken from a different R class than the others, so the layout must use that
 * id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * bind is the only path to the private constructor, so every field of an instance points to a view
 * found under the same root.
 */
public final class PopTiktokGroupCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The only EditText in this binding; text typed into the popup is read from this field.
   */
  @NonNull
  public final EditText etMtCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarns;

  private PopTiktokGroupCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout clContent, @NonNull EditText etMtCode,
      @NonNull ImageView ivIcon, @NonNull TextView tvLabel, @NonNull TextView tvScan,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull TextView tvWarns) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContent = clContent;
    this.etMtCode = etMtCode;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvScan = tvScan;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvWarns = tvWarns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTiktokGroupCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved; use the three-argument
    // overload to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTiktokGroupCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.pop_tiktok_group_coupon, parent, false);
    if (attachToParent) {
      // Attaching is manual; this throws NullPointerException if attachToParent is true and parent
      // is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTiktokGroupCouponBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the missing view for the
    // message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Lookups stop at the first miss, so only one missing id is ever reported even when several
      // are absent.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_mt_code;
      EditText etMtCode = ViewBindings.findChildViewById(rootView, id);
      if (etMtCode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The id is taken from zs.ralravex.com.dialog.R, so the layout's title view must carry that
      // resource id.
      id = zs.ralravex.com.dialog.R.id.tv_title;
      // When this fails, the reported resource name belongs to the other R class's package, not to
      // this app.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warns;
      TextView tvWarns = ViewBindings.findChildViewById(rootView, id);
      if (tvWarns == null) {
        break missingId;
      }

      // The root cast runs last, only after all nine children were found.
      return new PopTiktokGroupCouponBinding((ConstraintLayout) rootView, btnCancel, clContent,
          etMtCode, ivIcon, tvLabel, tvScan, tvSure, tvTitle, tvWarns);
    }
    // Converts the id that triggered the break into its package:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
