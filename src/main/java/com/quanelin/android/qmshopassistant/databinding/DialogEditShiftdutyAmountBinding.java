/*
 * Binds the dialog_edit_shiftduty_amount layout: a LinearLayout root with an EditText for the
 * amount and three TextViews for cancel, confirm and the title. The inflate overloads build the
 * tree and call bind. bind resolves each child by id and returns an immutable holder, or throws
 * naming the first missing id. Three of the ids come from this app's R, while tv_title's id is
 * taken from another library's R class.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class DialogEditShiftdutyAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogEditShiftdutyAmountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAmount, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditShiftdutyAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditShiftdutyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned. With attachToParent true,
    // parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.dialog_edit_shiftduty_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditShiftdutyAmountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was missing. The
    // order is et_amount, tv_cancel, tv_confirm, tv_title.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This id comes from zs.ralravex.com.dialog.R, not this app's R. The title view in the layout
      // must carry the id that constant resolves to.
      id = zs.ralravex.com.dialog.R.id.tv_title;
      // If that id is not present in the tree, the lookup returns null and the message below
      // reports the title's resource name.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only once all four lookups succeed. The cast requires a LinearLayout
      // root; any other type throws ClassCastException here.
      return new DialogEditShiftdutyAmountBinding((LinearLayout) rootView, etAmount, tvCancel,
          tvConfirm, tvTitle);
    }
    // getResourceName turns the failed id into its full name, so the exception text reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
