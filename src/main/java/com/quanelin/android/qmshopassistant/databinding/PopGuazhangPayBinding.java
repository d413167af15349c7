/*
 * Binds the pop_guazhang_pay layout to typed view references. inflate builds the tree, attaches it
 * to a parent only on request, and hands the root to bind. bind looks up eleven child views by id
 * in a fixed order, among them an EditText, a RecyclerView and an XKeyboard, and stops at the
 * first one it cannot find. Only a complete set reaches the private constructor, so a returned
 * binding never holds a null field. Otherwise a NullPointerException carries the missing id's
 * resource name.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.xwidget.XKeyboard;

public final class PopGuazhangPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clInputLayout;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText etInputHint;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout lLeftBack;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XKeyboard xkb;

  /**
   * Reached only from bind, once all eleven lookups have returned non-null views; the root is the
   * same view bind was given.
   */
  private PopGuazhangPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clInputLayout,
      @NonNull ImageView clear, @NonNull EditText etInputHint, @NonNull ImageView ivLeft,
      @NonNull LinearLayout lLeftBack, @NonNull RecyclerView recy, @NonNull TextView tvLeft,
      @NonNull TextView tvTitle, @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContent = clContent;
    this.clInputLayout = clInputLayout;
    this.clear = clear;
    this.etInputHint = etInputHint;
    this.ivLeft = ivLeft;
    this.lLeftBack = lLeftBack;
    this.recy = recy;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuazhangPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params by a parent; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuazhangPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView afterwards, instead of passing true here, keeps root pointing at
    // the new view, because inflate with attach true returns the parent.
    View root = inflater.inflate(R.layout.pop_guazhang_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuazhangPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findChildViewById searches rootView's descendants, and a null result jumps past the return
    // to the throw below with id left at the view that failed. For example, if et_input_hint were
    // absent, btn_cancel through clear would be found and the message would name et_input_hint.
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

      id = R.id.cl_input_layout;
      ConstraintLayout clInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clInputLayout == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.et_input_hint;
      EditText etInputHint = ViewBindings.findChildViewById(rootView, id);
      if (etInputHint == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.l_left_back;
      LinearLayout lLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (lLeftBack == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xkb;
      XKeyboard xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the inflated root is a ConstraintLayout.
      return new PopGuazhangPayBinding((ConstraintLayout) rootView, btnCancel, clContent,
          clInputLayout, clear, etInputHint, ivLeft, lLeftBack, recy, tvLeft, tvTitle, xkb);
    }
    // getResourceName maps the int id back to its full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
