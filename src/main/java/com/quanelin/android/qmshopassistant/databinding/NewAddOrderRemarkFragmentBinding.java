package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

/**
 * Each binding class contains static utilities to create instances of the layout.
 * This allows you to define the layout in an XML file and write the UI behaviors in a Java file.
 */
public final class NewAddOrderRemarkFragmentBinding implements ViewBinding {
  /**
   * The root view and remarksRecyclerView are the same RecyclerView, because the layout is just
   * that one view.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView remarksRecyclerView;

  private NewAddOrderRemarkFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView remarksRecyclerView) {
    this.rootView = rootView;
    this.remarksRecyclerView = remarksRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout {@link com.quanelin.android.qmshopassistant.R.layout#new_add_order_remark_fragment}
   * without a parent and binds it to a new NewAddOrderRemarkFragmentBinding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of the NewAddOrderRemarkFragmentBinding class.
   */
  @NonNull
  public static NewAddOrderRemarkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent, so the root's layout_ attributes get no LayoutParams until a caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout {@link com.quanelin.android.qmshopassistant.R.layout#new_add_order_remark_fragment}
   * and binds it to a new NewAddOrderRemarkFragmentBinding, optionally attaching it to the given parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent to which the inflated hierarchy may be attached.
   * @param attachToParent If true, the inflated hierarchy will be attached to the parent. If false, 
   *     the parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @return A new instance of the NewAddOrderRemarkFragmentBinding class.
   */
  @NonNull
  public static NewAddOrderRemarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the RecyclerView itself. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.new_add_order_remark_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root view to the NewAddOrderRemarkFragmentBinding class.
   *
   * @param rootView The root view to be bound.
   * @return A new instance of the NewAddOrderRemarkFragmentBinding class bound to the provided root view.
   */
  @NonNull
  public static NewAddOrderRemarkFragmentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a message naming
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, so no id can be missing. The root itself must be a RecyclerView,
    // or this cast throws ClassCastException.
    RecyclerView remarksRecyclerView = (RecyclerView) rootView;

    return new NewAddOrderRemarkFragmentBinding((RecyclerView) rootView, remarksRecyclerView);
  }
}
