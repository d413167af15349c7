/*
 * Gives typed access to the dialog_free_pay layout's close image and its ok text view. inflate
 * builds the tree and passes its root to bind, which looks up iv_close and then ok. bind throws a
 * NullPointerException naming the first id it cannot find; otherwise it casts the root to
 * RelativeLayout and keeps both views.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class DialogFreePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ok;

  private DialogFreePayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView ok) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own. Attaching, when asked,
    // is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_free_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the lookup that failed, which the message below reports; if ok
    // alone is missing, the message names ok.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, which is reached only when both views
      // were found.
      return new DialogFreePayBinding((RelativeLayout) rootView, ivClose, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
