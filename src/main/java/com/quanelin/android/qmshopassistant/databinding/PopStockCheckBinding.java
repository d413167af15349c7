/*
 * Holds direct references to the views of the pop_stock_check layout so callers avoid repeated
 * lookups. Callers can inflate the layout through inflate, which then hands the new root to bind,
 * or pass an already inflated root straight to bind. bind resolves each child id in a fixed order
 * and either builds the immutable holder or throws, so a returned instance has every field set.
 * The root is reused as clContainer, so getRoot and clContainer return the same object.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopStockCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnForce;

  @NonNull
  public final TextView btnOk;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group helper, which applies its visibility to the views it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotNoticeToday;

  @NonNull
  public final View vGap;

  private PopStockCheckBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnForce, @NonNull TextView btnOk,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContent,
      @NonNull Group group, @NonNull TextView tvContent, @NonNull TextView tvNotNoticeToday,
      @NonNull View vGap) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnForce = btnForce;
    this.btnOk = btnOk;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.group = group;
    this.tvContent = tvContent;
    this.tvNotNoticeToday = tvNotNoticeToday;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStockCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStockCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout parameters
    // without adding the view. Attaching is then done by hand below. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_stock_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStockCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_force;
      TextView btnForce = ViewBindings.findChildViewById(rootView, id);
      if (btnForce == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Any other root type makes this cast throw
      // ClassCastException before the remaining ids are checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_not_notice_today;
      TextView tvNotNoticeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNoticeToday == null) {
        break missingId;
      }

      id = R.id.v_gap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      return new PopStockCheckBinding((ConstraintLayout) rootView, btnCancel, btnForce, btnOk,
          clContainer, clContent, group, tvContent, tvNotNoticeToday, vGap);
    }
    // id still holds the last value assigned before the break, so this names the child whose
    // lookup returned null. For example, if btn_cancel and btn_force were found but btn_ok was
    // not, the name ends in btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.quanelin.android.qmshopassistant:id/btn_force".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
