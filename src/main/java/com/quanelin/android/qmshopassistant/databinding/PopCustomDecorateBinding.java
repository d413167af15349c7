/*
 * Inflates or wraps the pop_custom_decorate layout and exposes eleven typed view references plus
 * the root. inflate delegates to bind, which checks ten ids under the root in a fixed order. The
 * root is cast once and used both as rootView and as clRoot. A complete binding is returned only
 * when every lookup succeeds; otherwise NullPointerException names the first id that was not
 * found.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Instances come only from inflate or bind, since the constructor is private. All references are
 * final and share one view tree.
 */
public final class PopCustomDecorateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This is the root view itself rather than a child found by id, so clRoot and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomOperation;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llScrollContent;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  private PopCustomDecorateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView ivBg, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomOperation, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llScrollContent, @NonNull ScrollView svContent,
      @NonNull TextView tvTips1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.llBottom = llBottom;
    this.llBottomOperation = llBottomOperation;
    this.llContent = llContent;
    this.llScrollContent = llScrollContent;
    this.svContent = svContent;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomDecorateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent, so the caller must add it to a container. Layout
    // attributes on the layout's root element are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.pop_custom_decorate, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomDecorateBinding bind(@NonNull View rootView) {
    // id is set before each search so that, after a break, it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Cast instead of looked up, so it never breaks out of the block and leaves id at
      // cl_content. A root of another class throws ClassCastException here. A missing btn_cancel
      // or cl_content is still reported first, because those checks run earlier.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      // The generic lookup result is cast to AppCompatImageView on assignment. A view of another
      // class with this id throws ClassCastException rather than reaching the missing-id branch.
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_operation;
      LinearLayout llBottomOperation = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOperation == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_scroll_content;
      LinearLayout llScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (llScrollContent == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. rootView is cast again here,
      // which cannot fail because clRoot already passed the same cast.
      return new PopCustomDecorateBinding((ConstraintLayout) rootView, btnCancel, clContent, clRoot,
          ivBg, llBottom, llBottomOperation, llContent, llScrollContent, svContent, tvTips1,
          tvTitle);
    }
    // Lookups stop at the first null, so only one id is reported. For example, if both btn_cancel
    // and tv_title are absent, only btn_cancel's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
