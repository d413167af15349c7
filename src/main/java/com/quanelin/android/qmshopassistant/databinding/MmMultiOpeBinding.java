package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
public final class MmMultiOpeBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * divide is kept as a plain View, so any view type at that id is accepted.
   */
  public final View divide;

  public final FrameLayout partMStock;

  public final TextView title;

  private MmMultiOpeBinding(LinearLayout rootView, View divide, FrameLayout partMStock,
      TextView title) {
    this.rootView = rootView;
    this.divide = divide;
    this.partMStock = partMStock;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an instance of this layout based on the root view of the layout {@link R.layout#mm_multi_ope}.
   * This method dynamically loads the layout and initializes the view bindings.
   *
   * @param inflater The LayoutInflater used to load the layout.
   * @return A new instance of `MmMultiOpeBinding`.
   */
  @NonNull
  public static MmMultiOpeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates an instance of this layout based on the root view of the layout {@link R.layout#mm_multi_ope}.
   * This method dynamically loads the layout and initializes the view bindings.
   *
   * @param inflater The LayoutInflater used to load the layout.
   * @param parent Optional parent view (e.g., ScrollView, ListView).
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   *     If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @return A new instance of `MmMultiOpeBinding`.
   */
  @NonNull
  public static MmMultiOpeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.mm_multi_ope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to this binding instance.
   *
   * @param rootView The View to bind.
   * @return A new instance of `MmMultiOpeBinding`.
   */
  @NonNull
  public static MmMultiOpeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first view that is not found. id then names that view in the message
    // below.
    missingId: {
      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.part_m_stock;
      FrameLayout partMStock = ViewBindings.findChildViewById(rootView, id);
      if (partMStock == null) {
        break missingId;
      }

      // This id comes from the R class of com.lihang, not the app's own R. The layout must use
      // that same numeric id.
      id = com.lihang.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after all three children are found.
      return new MmMultiOpeBinding((LinearLayout) rootView, divide, partMStock, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
