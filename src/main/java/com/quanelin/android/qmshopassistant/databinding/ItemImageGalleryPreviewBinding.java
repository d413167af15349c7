/*
 * Binds the item_image_gallery_preview layout, whose root is a single ImageView. bind does no id
 * lookups. It exposes the root both through getRoot and as photoview, so the two always refer to
 * the same view.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class ItemImageGalleryPreviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView photoview;

  private ItemImageGalleryPreviewBinding(@NonNull ImageView rootView,
      @NonNull ImageView photoview) {
    // rootView and photoview are always the same object, set from one cast in bind.
    this.rootView = rootView;
    this.photoview = photoview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_image_gallery_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGalleryPreviewBinding bind(@NonNull View rootView) {
    // Casting null succeeds. Without this check, a null would pass through both casts and give a
    // binding with null fields despite the @NonNull marks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an ImageView. There is nothing to
    // search, because the layout is the image itself.
    ImageView photoview = (ImageView) rootView;

    return new ItemImageGalleryPreviewBinding((ImageView) rootView, photoview);
  }
}
