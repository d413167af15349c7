/*
 * Binds the pop_full_gift_pick layout to typed fields, among them a check box, two text buttons, a
 * RecyclerView and a plain gap View. inflate creates the tree detached, optionally adds it to the
 * parent and passes the root to bind. bind resolves each child by id and throws, naming the first
 * one it cannot find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopFullGiftPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox accb;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGap;

  /**
   * Private, so instances come only through bind, after every lookup has succeeded.
   */
  private PopFullGiftPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox accb, @NonNull TextView btnCancel, @NonNull TextView btnOk,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView rvActivity,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View vGap) {
    this.rootView = rootView;
    this.accb = accb;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clContent = clContent;
    this.rvActivity = rvActivity;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFullGiftPickBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFullGiftPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed off, so the call returns the layout's own root rather than the parent,
    // which bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.pop_full_gift_pick, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFullGiftPickBinding bind(@NonNull View rootView) {
    int id;
    // Each failing lookup leaves id on the missing view and breaks out. Lookups run in field order
    // from accb to v_gap, so the earliest absent id is the one reported.
    missingId: {
      id = R.id.accb;
      AppCompatCheckBox accb = ViewBindings.findChildViewById(rootView, id);
      if (accb == null) {
        break missingId;
      }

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
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_gap;
      // vGap is typed as plain View, so a view of any kind with this id satisfies the lookup.
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it must be a ConstraintLayout or a
      // ClassCastException is thrown.
      return new PopFullGiftPickBinding((ConstraintLayout) rootView, accb, btnCancel, btnOk,
          clContent, rvActivity, tvSubtitle, tvTitle, vGap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
