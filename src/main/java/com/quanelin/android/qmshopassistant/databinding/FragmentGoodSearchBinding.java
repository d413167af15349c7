/*
 * Binds the fragment_good_search layout, whose root is a ConstraintLayout, to seven typed view
 * fields. The inflate methods build the tree and pass it to bind. bind looks up each child id in
 * the order back, clear, etSearch, icon, search, searchGoodRecyclerview, searchpart and stops at
 * the first absent one with a NullPointerException naming it. Only a complete set of views yields
 * an instance.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentGoodSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView search;

  @NonNull
  public final RecyclerView searchGoodRecyclerview;

  /**
   * A ConstraintLayout found by id below the root, so it is a separate container from rootView
   * despite sharing the type.
   */
  @NonNull
  public final ConstraintLayout searchpart;

  private FragmentGoodSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull ImageView clear, @NonNull EditText etSearch, @NonNull ImageView icon,
      @NonNull TextView search, @NonNull RecyclerView searchGoodRecyclerview,
      @NonNull ConstraintLayout searchpart) {
    this.rootView = rootView;
    this.back = back;
    this.clear = clear;
    this.etSearch = etSearch;
    this.icon = icon;
    this.search = search;
    this.searchGoodRecyclerview = searchGoodRecyclerview;
    this.searchpart = searchpart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot false keeps the returned view the
    // layout root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_good_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each failed lookup breaks out with id still set, so the error below names the first missing
    // view in this order.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchGoodRecyclerview;
      RecyclerView searchGoodRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchGoodRecyclerview == null) {
        break missingId;
      }

      id = R.id.searchpart;
      ConstraintLayout searchpart = ViewBindings.findChildViewById(rootView, id);
      if (searchpart == null) {
        break missingId;
      }

      // Every view here was found by id; only the root comes from the cast, which throws
      // ClassCastException if the layout root is some other type.
      return new FragmentGoodSearchBinding((ConstraintLayout) rootView, back, clear, etSearch, icon,
          search, searchGoodRecyclerview, searchpart);
    }
    // Turns the numeric id into its resource name so the exception message shows an id name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
