package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.keyboard.StockNumberKeyBoardKeyBoard;
import com.quanelin.android.qmshopassistant.R;

/**
 * Each binding class contains static utilities to create instances of the layout.
 * This allows you to define the layout in an XML file and write the UI behaviors in a Java file.
 */
public final class MmMultiMstockBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This wraps an included layout in its own nested binding instead of exposing the view directly.
   */
  public final LayoutModifyStockInputBinding inputLayout;

  public final StockNumberKeyBoardKeyBoard keyboard;

  private MmMultiMstockBinding(ConstraintLayout rootView, LayoutModifyStockInputBinding inputLayout,
      StockNumberKeyBoardKeyBoard keyboard) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.keyboard = keyboard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an instance of this layout based on the root view of the layout {@link R.layout#mm_multi_mstock}.
   * This method dynamically loads the layout and initializes the view bindings.
   *
   * @param inflater The LayoutInflater used to load the layout.
   * @return A new instance of `MmMultiMstockBinding`.
   */
  @NonNull
  public static MmMultiMstockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates an instance of this layout based on the root view of the layout {@link R.layout#mm_multi_mstock}.
   * This method dynamically loads the layout and initializes the view bindings.
   *
   * @param inflater The LayoutInflater used to load the layout.
   * @param parent Optional parent view (e.g., ScrollView, ListView).
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   *     If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @return A new instance of `MmMultiMstockBinding`.
   */
  @NonNull
  public static MmMultiMstockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.mm_multi_mstock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to this binding instance.
   *
   * @param rootView The View to bind.
   * @return A new instance of `MmMultiMstockBinding`.
   */
  @NonNull
  public static MmMultiMstockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputLayout;
      // The include is looked up as a plain View because only its nested binding knows its inner
      // structure.
      View inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and throws its own NullPointerException
      // naming an inner id. If it throws, the keyboard lookup below never runs.
      LayoutModifyStockInputBinding binding_inputLayout = LayoutModifyStockInputBinding.bind(inputLayout);

      id = R.id.keyboard;
      // The view at this id must be a StockNumberKeyBoardKeyBoard, or the implicit cast throws
      // ClassCastException.
      StockNumberKeyBoardKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast happens only after both children are found.
      return new MmMultiMstockBinding((ConstraintLayout) rootView, binding_inputLayout, keyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
