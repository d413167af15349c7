/*
 * Wraps pop_warm_tips, which has two required ImageViews, iv_close and iv_code. inflate builds the
 * layout and calls bind. bind finds both views by id and returns a binding only when each exists;
 * otherwise it throws a NullPointerException naming the first one missing. getRoot returns the
 * root LinearLayout.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quanelin.android.qmshopassistant.R;

/** Binds pop_warm_tips. */
public final class PopWarmTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  private PopWarmTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivCode) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWarmTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWarmTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root rather than parent. Attaching happens by
    // addView only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_warm_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWarmTipsBinding bind(@NonNull View rootView) {
    int id;
    // iv_close is checked first, so if both images are missing the message names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopWarmTipsBinding((LinearLayout) rootView, ivClose, ivCode);
    }
    // Reached only by a break, with id naming the missing image, e.g. <package>:id/iv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
