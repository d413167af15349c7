/*
 * Binds the ten required child views of the guide_layout_3 layout to public final fields under a
 * ConstraintLayout root. It looks up the same ids in the same order as the guide_layout_2 binding,
 * so both layouts must declare all ten. Both inflate overloads end in bind, which either returns
 * an instance with every field set or throws, naming the first view it could not find. The private
 * constructor means any instance comes from bind or inflate and has all ten fields non-null.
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

import com.google.android.material.button.MaterialButton;
import com.quanelin.android.qmshopassistant.R;

public final class GuideLayout3Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivArrowRight2;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCurrentIndex;

  /**
   * Typed as MaterialButton; bind assigns the lookup to this type, so the view with id tv_next
   * must be a MaterialButton or the assignment throws ClassCastException.
   */
  @NonNull
  public final MaterialButton tvNext;

  /**
   * A plain TextView, so the view with id tv_pre may be any TextView subclass.
   */
  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalIndex;

  private GuideLayout3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivArrowRight2,
      @NonNull ImageView ivJump, @NonNull ImageView ivTop, @NonNull TextView tvCurrentIndex,
      @NonNull MaterialButton tvNext, @NonNull TextView tvPre, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalIndex) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivArrowRight2 = ivArrowRight2;
    this.ivJump = ivJump;
    this.ivTop = ivTop;
    this.tvCurrentIndex = tvCurrentIndex;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTotalIndex = tvTotalIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container; the
    // caller attaches the returned root and gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses the parent only for layout params; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_layout_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLayout3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from cl_bottom down to tv_total_index. Example: with cl_bottom,
      // iv_arrow_right_2 and iv_jump found but iv_top absent, id equals R.id.iv_top at the break,
      // and the six later ids are never searched.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_2;
      ImageView ivArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight2 == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_current_index;
      TextView tvCurrentIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIndex == null) {
        break missingId;
      }

      id = R.id.tv_next;
      MaterialButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_index;
      TextView tvTotalIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIndex == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout, otherwise ClassCastException replaces the missing-view error.
      return new GuideLayout3Binding((ConstraintLayout) rootView, clBottom, ivArrowRight2, ivJump,
          ivTop, tvCurrentIndex, tvNext, tvPre, tvTips, tvTitle, tvTotalIndex);
    }
    // getResourceName maps the int id to its package:type/entry name, so the message tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
