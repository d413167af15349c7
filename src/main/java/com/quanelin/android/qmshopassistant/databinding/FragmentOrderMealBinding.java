/*
 * Gives the order-meal screen typed access to its top, middle and bottom fragment containers and
 * to the add-cart and hang-order float includes. inflate builds the view tree and passes it to
 * bind. bind checks each required child in a fixed order, wraps the two includes in their own
 * bindings, and only then constructs the instance. The first child not found stops binding with an
 * exception that names its id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Binding for fragment_order_meal: top bar, goods and bottom bar containers, the cart and the hang-order float.
 */
public final class FragmentOrderMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvOrderMealBottom;

  @NonNull
  public final FragmentContainerView fcvOrderMealMiddle;

  @NonNull
  public final FragmentContainerView fcvOrderMealTop;

  @NonNull
  public final ViewAddCartBinding inAddCart;

  @NonNull
  public final ViewGuadanFloatBinding inGuadanFloat;

  private FragmentOrderMealBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fcvOrderMealBottom, @NonNull FragmentContainerView fcvOrderMealMiddle, @NonNull FragmentContainerView fcvOrderMealTop, @NonNull ViewAddCartBinding inAddCart, @NonNull ViewGuadanFloatBinding inGuadanFloat) {
    this.rootView = rootView;
    this.fcvOrderMealBottom = fcvOrderMealBottom;
    this.fcvOrderMealMiddle = fcvOrderMealMiddle;
    this.fcvOrderMealTop = fcvOrderMealTop;
    this.inAddCart = inAddCart;
    this.inGuadanFloat = inGuadanFloat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root. With no parent, the inflater can give the root no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only serves to build layout params, and attaching is done separately so the root
    // is bound either way. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_order_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderMealBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Any break skips the return and falls through to the throw. For example, if in_add_cart is
    // absent, the three containers pass and the message carries the name of R.id.in_add_cart.
    missingId: {
      id = R.id.fcv_order_meal_bottom;
      FragmentContainerView fcvOrderMealBottom = ViewBindings.findChildViewById(rootView, id);
      if (fcvOrderMealBottom == null) {
        break missingId;
      }

      id = R.id.fcv_order_meal_middle;
      FragmentContainerView fcvOrderMealMiddle = ViewBindings.findChildViewById(rootView, id);
      if (fcvOrderMealMiddle == null) {
        break missingId;
      }

      id = R.id.fcv_order_meal_top;
      FragmentContainerView fcvOrderMealTop = ViewBindings.findChildViewById(rootView, id);
      if (fcvOrderMealTop == null) {
        break missingId;
      }

      id = R.id.in_add_cart;
      View inAddCart = ViewBindings.findChildViewById(rootView, id);
      if (inAddCart == null) {
        break missingId;
      }
      ViewAddCartBinding binding_inAddCart = ViewAddCartBinding.bind(inAddCart);

      id = R.id.in_guadan_float;
      View inGuadanFloat = ViewBindings.findChildViewById(rootView, id);
      if (inGuadanFloat == null) {
        break missingId;
      }
      ViewGuadanFloatBinding binding_inGuadanFloat = ViewGuadanFloatBinding.bind(inGuadanFloat);

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentOrderMealBinding((ConstraintLayout) rootView, fcvOrderMealBottom, fcvOrderMealMiddle, fcvOrderMealTop, binding_inAddCart, binding_inGuadanFloat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
