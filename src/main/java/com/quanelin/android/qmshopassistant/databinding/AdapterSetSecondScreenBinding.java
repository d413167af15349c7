/*
 * Binds the adapter_set_second_screen layout: a ConstraintLayout root with two ImageViews,
 * ivCheckPic and ivCover, and a TextView, tvDesc. inflate creates the view without attaching it,
 * optionally adds it to parent, then calls bind. bind looks up the three children in order and
 * returns a binding only when all of them resolve.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class AdapterSetSecondScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckPic;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  private AdapterSetSecondScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckPic, @NonNull ImageView ivCover, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivCheckPic = ivCheckPic;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSetSecondScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSetSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_set_second_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSetSecondScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_check_pic, iv_cover, then tv_desc. The first null breaks out, so only that
    // one id is reported even if later ones are absent too.
    missingId: {
      id = R.id.iv_check_pic;
      ImageView ivCheckPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPic == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast and the constructor are reached only when all three children exist.
      return new AdapterSetSecondScreenBinding((ConstraintLayout) rootView, ivCheckPic, ivCover,
          tvDesc);
    }
    // Example: if iv_cover is absent, id is R.id.iv_cover here and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
