/*
 * Binds the gdm_multi_mstock layout: a RelativeLayout root with several child views and one
 * included layout. inflate builds the layout unattached, adds it to a parent if asked, and passes
 * the root to bind. bind looks up each view by id in a fixed order and throws on the first one
 * missing. The included layout is exposed as its own LayoutModifyStockInputBinding, built from the
 * included root it finds.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.quanelin.android.keyboard.StockNumberKeyBoardKeyBoard;
import com.quanelin.android.qmshopassistant.R;

public final class GdmMultiMstockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SegmentTabLayout commonTablayout;

  @NonNull
  public final LayoutModifyStockInputBinding inputLayout;

  @NonNull
  public final StockNumberKeyBoardKeyBoard keyboard;

  @NonNull
  public final LinearLayout part1;

  @NonNull
  public final LinearLayout specContainer;

  @NonNull
  public final ScrollView specPart;

  private GdmMultiMstockBinding(@NonNull RelativeLayout rootView,
      @NonNull SegmentTabLayout commonTablayout, @NonNull LayoutModifyStockInputBinding inputLayout,
      @NonNull StockNumberKeyBoardKeyBoard keyboard, @NonNull LinearLayout part1,
      @NonNull LinearLayout specContainer, @NonNull ScrollView specPart) {
    this.rootView = rootView;
    this.commonTablayout = commonTablayout;
    this.inputLayout = inputLayout;
    this.keyboard = keyboard;
    this.part1 = part1;
    this.specContainer = specContainer;
    this.specPart = specPart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdmMultiMstockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdmMultiMstockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the new root as the value passed to bind; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.gdm_multi_mstock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdmMultiMstockBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error path after the block names exactly the view that
    // was not found.
    missingId: {
      id = R.id.commonTablayout;
      SegmentTabLayout commonTablayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTablayout == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      View inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }
      // The included root goes to the nested binding right away, so that binding is built before
      // the remaining lookups, and the field holds it rather than the raw View.
      LayoutModifyStockInputBinding binding_inputLayout = LayoutModifyStockInputBinding.bind(inputLayout);

      id = R.id.keyboard;
      StockNumberKeyBoardKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.part1;
      LinearLayout part1 = ViewBindings.findChildViewById(rootView, id);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.specContainer;
      LinearLayout specContainer = ViewBindings.findChildViewById(rootView, id);
      if (specContainer == null) {
        break missingId;
      }

      id = R.id.specPart;
      ScrollView specPart = ViewBindings.findChildViewById(rootView, id);
      if (specPart == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new GdmMultiMstockBinding((RelativeLayout) rootView, commonTablayout,
          binding_inputLayout, keyboard, part1, specContainer, specPart);
    }
    // Reports the missing id by its resource name inside a NullPointerException; for example, if
    // only specPart is absent, its name is the one shown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
