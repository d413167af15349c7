/*
 * Wraps second_display_wx_face_pay_guide, a LinearLayout root that is exposed as llFaceGuide, plus
 * one TextView for the amount awaiting payment. bind needs only one lookup, tv_wait_pay_amount,
 * because llFaceGuide is the root cast to LinearLayout, not a found child. Creation goes through
 * inflate and then bind, and the result's fields are final.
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

public final class SecondDisplayWxFacePayGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout llFaceGuide;

  @NonNull
  public final TextView tvWaitPayAmount;

  private SecondDisplayWxFacePayGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFaceGuide, @NonNull TextView tvWaitPayAmount) {
    this.rootView = rootView;
    this.llFaceGuide = llFaceGuide;
    this.tvWaitPayAmount = tvWaitPayAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondDisplayWxFacePayGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondDisplayWxFacePayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent decides whether addView follows, and in that case the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.second_display_wx_face_pay_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondDisplayWxFacePayGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than looked up, so a root of another type fails here with ClassCastException
      // instead of the missing-view exception.
      LinearLayout llFaceGuide = (LinearLayout) rootView;

      id = R.id.tv_wait_pay_amount;
      TextView tvWaitPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayAmount == null) {
        break missingId;
      }

      return new SecondDisplayWxFacePayGuideBinding((LinearLayout) rootView, llFaceGuide,
          tvWaitPayAmount);
    }
    // Reached only if tv_wait_pay_amount was not found, so id holds that value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
