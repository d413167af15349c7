/*
 * Binds the layout_property_material layout, whose LinearLayout root holds a container
 * LinearLayout and a title TextView. inflate creates the layout and passes its root to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first one not found.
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

public final class LayoutPropertyMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerPropertyContainer;

  @NonNull
  public final TextView title;

  private LayoutPropertyMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerPropertyContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.drawerPropertyContainer = drawerPropertyContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropertyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropertyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so the returned view is the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.layout_property_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertyMaterialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawerPropertyContainer;
      LinearLayout drawerPropertyContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerPropertyContainer == null) {
        break missingId;
      }

      // The title id comes from com.lihang's R class rather than the app's R, so the layout must
      // give its TextView that library id for this lookup to succeed.
      id = com.lihang.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root element of another type fails here with
      // ClassCastException.
      return new LayoutPropertyMaterialBinding((LinearLayout) rootView, drawerPropertyContainer,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
