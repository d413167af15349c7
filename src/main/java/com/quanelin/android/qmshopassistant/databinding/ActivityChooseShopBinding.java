/*
 * Gives the choose-shop screen typed access to its root LinearLayout and ten child views. bind
 * looks each one up by id in declaration order, from the back text through the group and brand
 * pickers and the search box to the store list recy, and stops at the first one missing. inflate
 * only inflates the layout and passes its root to bind. The binding holds references and adds no
 * behaviour, so callers attach listeners and adapters themselves.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quanelin.android.qmshopassistant.R;

/**
 * View binding for R.layout.activity_choose_shop: group and brand pickers, store search and the store list.
 */
public final class ActivityChooseShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeftBack;

  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final TextView tvGroupTxt;

  @NonNull
  public final ImageView ivArrowGroup;

  @NonNull
  public final FrameLayout flBrand;

  @NonNull
  public final TextView tvBrandTxt;

  @NonNull
  public final ImageView ivArrowBrand;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibCleanSearch;

  @NonNull
  public final RecyclerView recy;

  /**
   * Private, so an instance comes only from bind after every view was found, and its final fields
   * are never reassigned.
   */
  private ActivityChooseShopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeftBack, @NonNull FrameLayout flGroup, @NonNull TextView tvGroupTxt, @NonNull ImageView ivArrowGroup, @NonNull FrameLayout flBrand, @NonNull TextView tvBrandTxt, @NonNull ImageView ivArrowBrand, @NonNull EditText etSearch, @NonNull ImageButton ibCleanSearch, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.tvLeftBack = tvLeftBack;
    this.flGroup = flGroup;
    this.tvGroupTxt = tvGroupTxt;
    this.ivArrowGroup = ivArrowGroup;
    this.flBrand = flBrand;
    this.tvBrandTxt = tvBrandTxt;
    this.ivArrowBrand = ivArrowBrand;
    this.etSearch = etSearch;
    this.ibCleanSearch = ibCleanSearch;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, and parent, when non-null, only supplies layout
    // params. The addView below attaches the root when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseShopBinding bind(@NonNull View rootView) {
    // Each lookup stores its id before searching, so when the labeled block is left early, id is
    // the view that was missing. For example, with et_search absent, the seven earlier views are
    // found, then the break jumps to the error with id set to et_search.
    int id;
    missingId: {
      id = R.id.tv_left_back;
      TextView tvLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBack == null) {
        break missingId;
      }

      id = R.id.fl_group;
      FrameLayout flGroup = ViewBindings.findChildViewById(rootView, id);
      if (flGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_txt;
      TextView tvGroupTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTxt == null) {
        break missingId;
      }

      id = R.id.iv_arrow_group;
      ImageView ivArrowGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGroup == null) {
        break missingId;
      }

      id = R.id.fl_brand;
      FrameLayout flBrand = ViewBindings.findChildViewById(rootView, id);
      if (flBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_txt;
      TextView tvBrandTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTxt == null) {
        break missingId;
      }

      id = R.id.iv_arrow_brand;
      ImageView ivArrowBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBrand == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ib_clean_search;
      ImageButton ibCleanSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibCleanSearch == null) {
        break missingId;
      }

      id = R.id.recy;
      // findChildViewById is generic, so a view with this id that is not a RecyclerView fails with
      // ClassCastException at this assignment rather than returning null.
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }
      // Reached only when all ten lookups returned non-null. The root cast needs
      // activity_choose_shop's root to be a LinearLayout.
      return new ActivityChooseShopBinding((LinearLayout) rootView, tvLeftBack, flGroup, tvGroupTxt, ivArrowGroup, flBrand, tvBrandTxt, ivArrowBrand, etSearch, ibCleanSearch, recy);
    }
    // Runs only after a break. The NullPointerException message carries the full resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
