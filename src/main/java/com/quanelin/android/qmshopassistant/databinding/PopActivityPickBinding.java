/*
 * Binds the activity pick popup layout, a ConstraintLayout root with cancel and OK controls, a
 * content container, a RecyclerView, count and title text views and a gap view, to typed fields.
 * The inflate overloads create the view detached, add it to the parent only on request, and pass
 * it to bind. bind checks nine child ids in a fixed order and throws on the first absent one,
 * naming its resource, so a returned instance never holds a null field.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopActivityPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cancel and OK controls are typed as TextView, so the layout may use any TextView subclass
   * for them.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * This is a descendant looked up by cl_content, not the root itself, so it and getRoot return
   * different views.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvAutoCompute;

  @NonNull
  public final TextView tvPickCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is a plain View, so any view class under v_gap satisfies the lookup.
   */
  @NonNull
  public final View vGap;

  private PopActivityPickBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull ConstraintLayout clContent,
      @NonNull RecyclerView rvActivity, @NonNull TextView tvAllCount,
      @NonNull TextView tvAutoCompute, @NonNull TextView tvPickCount, @NonNull TextView tvTitle,
      @NonNull View vGap) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clContent = clContent;
    this.rvActivity = rvActivity;
    this.tvAllCount = tvAllCount;
    this.tvAutoCompute = tvAutoCompute;
    this.tvPickCount = tvPickCount;
    this.tvTitle = tvTitle;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivityPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes unresolved, so the caller
    // supplies layout parameters when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. The addView below attaches it and fails on a null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_activity_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both btn_ok and tv_title are absent, the message names
      // btn_ok.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_content;
      // findChildViewById is generic, and its result type comes from this assignment. A view with
      // this id that is not a ConstraintLayout throws ClassCastException here instead of reaching
      // the missing-id path.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_auto_compute;
      TextView tvAutoCompute = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCompute == null) {
        break missingId;
      }

      id = R.id.tv_pick_count;
      TextView tvPickCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPickCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last check. Passing it means all nine children were found.
      id = R.id.v_gap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so missing children are reported before a
      // wrong root class.
      return new PopActivityPickBinding((ConstraintLayout) rootView, btnCancel, btnOk, clContent,
          rvActivity, tvAllCount, tvAutoCompute, tvPickCount, tvTitle, vGap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, so it reads as the prefix followed
    // by the full package:id/name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
