/*
 * Gives typed access to the refund_explain_window layout: an ImageView called close and a TextView
 * called discountTitle under a LinearLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up both views by id and throws when either is missing, so a returned binding
 * always holds both.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class RefundExplainWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image view found by R.id.close; any click handling on it is set up outside this class.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView discountTitle;

  private RefundExplainWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView discountTitle) {
    this.rootView = rootView;
    this.close = close;
    this.discountTitle = discountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundExplainWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundExplainWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.refund_explain_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundExplainWindowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // close is looked up before discountTitle. When close is missing, the break happens with id
    // equal to R.id.close, and discountTitle is never searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.discountTitle;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new RefundExplainWindowBinding((LinearLayout) rootView, close, discountTitle);
    }
    // id is either R.id.close or R.id.discountTitle, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
