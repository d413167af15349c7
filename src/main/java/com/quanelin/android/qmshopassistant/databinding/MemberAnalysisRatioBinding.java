/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent, not a new
 * top view, becomes the binding's root. bind then looks up an image and three text views beneath
 * that root. It builds the binding only when all four exist and otherwise names the first missing
 * id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class MemberAnalysisRatioBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRatio;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvTitle;

  private MemberAnalysisRatioBinding(@NonNull View rootView, @NonNull ImageView ivRatio,
      @NonNull TextView tvNums, @NonNull TextView tvRatio, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRatio = ivRatio;
    this.tvNums = tvNums;
    this.tvRatio = tvRatio;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberAnalysisRatioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with a clear message, because the non-null annotation is not
    // enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching into parent makes the inflated views parent's children. bind then runs on parent,
    // so lookups search the whole parent and can also match views it already contained with the
    // same ids.
    inflater.inflate(R.layout.member_analysis_ratio, parent);
    return bind(parent);
  }

  @NonNull
  public static MemberAnalysisRatioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_ratio;
      ImageView ivRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivRatio == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      // This id is taken from the R class of zs.ralravex.com.dialog, so the lookup matches
      // whichever view below the root carries that resource id.
      id = zs.ralravex.com.dialog.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MemberAnalysisRatioBinding(rootView, ivRatio, tvNums, tvRatio, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
