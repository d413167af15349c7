/*
 * Binds the package_property_item layout, whose root is a ScrollView holding a LinearLayout
 * container and a submit TextView. inflate inflates the layout, attaches it only when asked, and
 * hands it to bind. bind resolves each child by ID and throws a NullPointerException naming the
 * first child it cannot find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PackagePropertyItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout packagePropertyContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView submit;

  private PackagePropertyItemBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout packagePropertyContainer, @NonNull ScrollView scrollView,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.packagePropertyContainer = packagePropertyContainer;
    this.scrollView = scrollView;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PackagePropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackagePropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated ScrollView rather than the
    // parent, and bind can cast it; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.package_property_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackagePropertyItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.packagePropertyContainer;
      LinearLayout packagePropertyContainer = ViewBindings.findChildViewById(rootView, id);
      if (packagePropertyContainer == null) {
        break missingId;
      }

      // scrollView is not looked up by ID because it is the root itself, so scrollView and
      // getRoot() return the same object; a root of any other type throws ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new PackagePropertyItemBinding((ScrollView) rootView, packagePropertyContainer,
          scrollView, submit);
    }
    // For example, a layout that has packagePropertyContainer but no submit leaves id at
    // R.id.submit, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
