/*
 * Gives typed access to the remark_footer layout: two TextViews, addRemark and save, under a
 * LinearLayout root. inflate creates the tree and passes the root to bind. bind resolves both
 * children by id, so a binding exists only when both are present.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class RemarkFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view's id is R.id.add_remark, an underscore name that differs from the field name.
   */
  @NonNull
  public final TextView addRemark;

  @NonNull
  public final TextView save;

  private RemarkFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView addRemark,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.addRemark = addRemark;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemarkFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemarkFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does that, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.remark_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemarkFooterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // add_remark is checked first, so if both views are missing, the exception names add_remark
    // and save is never searched.
    missingId: {
      id = R.id.add_remark;
      TextView addRemark = ViewBindings.findChildViewById(rootView, id);
      if (addRemark == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new RemarkFooterBinding((LinearLayout) rootView, addRemark, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
