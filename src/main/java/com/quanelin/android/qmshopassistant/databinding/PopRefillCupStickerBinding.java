/*
 * Inflates or wraps the pop_refill_cup_sticker layout and exposes its nine required descendant
 * views as typed, non-null fields. These include a RecyclerView and a CheckedTextView. The inflate
 * overloads produce a root view and pass it to bind. bind checks each ID in turn and then either
 * builds the binding or throws with the name of the first absent view. Keeping the binding keeps
 * references to the whole inflated tree.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopRefillCupStickerBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final LinearLayout lTop;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final CheckedTextView tvGoodsTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Assigns references only. bind has already proven every argument non-null.
   */
  private PopRefillCupStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout lBottom,
      @NonNull LinearLayout lTop, @NonNull RecyclerView recy, @NonNull TextView tvCancel,
      @NonNull CheckedTextView tvGoodsTitle, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.lBottom = lBottom;
    this.lTop = lTop;
    this.recy = recy;
    this.tvCancel = tvCancel;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRefillCupStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRefillCupStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root and not the parent.
    // Attaching is decided separately on the next line.
    View root = inflater.inflate(R.layout.pop_refill_cup_sticker, parent, false);
    // When attachToParent is true the caller must supply a parent, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each field's static type is enforced at assignment: if the layout's view with that ID is of
   * another class, the generic lookup result fails with ClassCastException rather than returning
   * null.
   */
  @NonNull
  public static PopRefillCupStickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // IDs are checked alphabetically, from cl_content to view, and the first one missing ends the
    // search.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.l_bottom;
      LinearLayout lBottom = ViewBindings.findChildViewById(rootView, id);
      if (lBottom == null) {
        break missingId;
      }

      id = R.id.l_top;
      LinearLayout lTop = ViewBindings.findChildViewById(rootView, id);
      if (lTop == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      CheckedTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ID here is literally named view and the field is a plain View, so any widget type in
      // the layout satisfies this lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a non-ConstraintLayout root
      // still fails, but only here.
      return new PopRefillCupStickerBinding((ConstraintLayout) rootView, clContent, lBottom, lTop,
              recy, tvCancel, tvGoodsTitle, tvSure, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
