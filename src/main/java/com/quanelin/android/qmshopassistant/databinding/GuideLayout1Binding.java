/*
 * Binds the nine required child views of the guide_layout_1 layout to public final fields under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the ids in a fixed
 * order and either returns an instance with every field set or throws, naming the first view it
 * could not find. Because the constructor is private, instances come only from bind or inflate, so
 * any instance a caller holds has all nine fields non-null.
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

public final class GuideLayout1Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCurrentIndex;

  /**
   * Typed as MaterialButton even though its name starts like the text fields; bind assigns the
   * lookup to this type, so the view with id tv_next must be a MaterialButton or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialButton tvNext;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalIndex;

  private GuideLayout1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivArrow, @NonNull ImageView ivJump,
      @NonNull ImageView ivTop, @NonNull TextView tvCurrentIndex, @NonNull MaterialButton tvNext,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTotalIndex) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivArrow = ivArrow;
    this.ivJump = ivJump;
    this.ivTop = ivTop;
    this.tvCurrentIndex = tvCurrentIndex;
    this.tvNext = tvNext;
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
  public static GuideLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container; the
    // caller attaches the returned root and gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses the parent only for layout params; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLayout1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from cl_bottom down to tv_total_index. Example: with cl_bottom present but
      // iv_arrow absent, id equals R.id.iv_arrow at the break, and the seven later ids are never
      // searched.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      // Reached only when all nine lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new GuideLayout1Binding((ConstraintLayout) rootView, clBottom, ivArrow, ivJump, ivTop,
          tvCurrentIndex, tvNext, tvTips, tvTitle, tvTotalIndex);
    }
    // getResourceName maps the int id to its package:type/entry name, so the message tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
