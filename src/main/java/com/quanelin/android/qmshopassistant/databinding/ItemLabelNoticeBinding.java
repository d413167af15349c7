/*
 * Binds the item_label_notice layout, a ConstraintLayout root with a Barrier, four TextViews whose
 * names start with btn, and content and title TextViews. inflate builds the tree and passes it to
 * bind. bind checks the Barrier and the four btn views first, takes the root itself as clRoot, and
 * then checks the two texts. The first id it cannot find ends the search with a
 * NullPointerException naming that resource.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemLabelNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id like the other children, so a layout without a view of this id fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnClean;

  @NonNull
  public final TextView btnDamage;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final TextView btnProcess;

  /**
   * The same object as rootView and as getRoot's result, not a separate child layout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and called only from bind, which passes the root twice, as rootView and as clRoot.
   */
  private ItemLabelNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView btnClean, @NonNull TextView btnDamage, @NonNull TextView btnKnow,
      @NonNull TextView btnProcess, @NonNull ConstraintLayout clRoot, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnClean = btnClean;
    this.btnDamage = btnDamage;
    this.btnKnow = btnKnow;
    this.btnProcess = btnProcess;
    this.clRoot = clRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_label_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelNoticeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.barrier;
      // A view with this id that is not a Barrier throws ClassCastException on this assignment
      // rather than being reported as missing.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_clean;
      TextView btnClean = ViewBindings.findChildViewById(rootView, id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btn_damage;
      TextView btnDamage = ViewBindings.findChildViewById(rootView, id);
      if (btnDamage == null) {
        break missingId;
      }

      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.btn_process;
      // If btn_process and tv_content are both missing, the block is left here, and the error
      // names btn_process.
      TextView btnProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnProcess == null) {
        break missingId;
      }

      // No lookup is needed for clRoot. id still holds btn_process until tv_content sets it, which
      // is harmless because nothing in between can break out.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemLabelNoticeBinding((ConstraintLayout) rootView, barrier, btnClean, btnDamage,
          btnKnow, btnProcess, clRoot, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
