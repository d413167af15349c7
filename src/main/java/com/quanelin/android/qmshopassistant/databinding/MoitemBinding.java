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

/**
 * Each binding class contains static utilities to create instances of the layout.
 * This allows you to define the layout in an XML file and write the UI behaviors in a Java file.
 */
public final class MoitemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  /**
   * moRoot is the same object as the root view, not a child. Both fields refer to one
   * LinearLayout.
   */
  public final LinearLayout moRoot;

  public final TextView text;

  private MoitemBinding(LinearLayout rootView, ImageView icon, LinearLayout moRoot, TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.moRoot = moRoot;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an instance of this layout based on the root view of the layout {@link R.layout#moitem}.
   * This method dynamically loads the layout and initializes the view bindings.
   *
   * @param inflater The LayoutInflater used to load the layout.
   * @return A new instance of `MoitemBinding`.
   */
  @NonNull
  public static MoitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates an instance of this layout based on the root view of the layout {@link R.layout#moitem}.
   * This method dynamically loads the layout and initializes the view bindings.
   *
   * @param inflater The LayoutInflater used to load the layout.
   * @param parent Optional parent view (e.g., ScrollView, ListView).
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   *     If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @return A new instance of `MoitemBinding`.
   */
  @NonNull
  public static MoitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.moitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to this binding instance.
   *
   * @param rootView The View to bind.
   * @return A new instance of `MoitemBinding`.
   */
  @NonNull
  public static MoitemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the first missing view's id, either icon or text.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot break. The root must still be a LinearLayout,
      // or this cast throws ClassCastException.
      LinearLayout moRoot = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. That cast and the moRoot cast above
      // yield the same object.
      return new MoitemBinding((LinearLayout) rootView, icon, moRoot, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
