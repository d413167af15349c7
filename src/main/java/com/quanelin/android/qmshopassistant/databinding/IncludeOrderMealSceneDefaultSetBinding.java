/*
 * Binds the include_order_meal_scene_default_set layout to typed references. These are its root
 * LinearLayout, exposed both through getRoot and as clOrderMealSceneRoot, plus a RadioGroup, three
 * MaterialRadioButtons, a title TextView and two plain Views. Both inflate overloads end in bind,
 * which resolves the seven children in a fixed order and returns an instance only when all are
 * present. A missing child stops the search there and throws with its resource name, so later ids
 * are never checked.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.quanelin.android.qmshopassistant.R;

public final class IncludeOrderMealSceneDefaultSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clOrderMealSceneRoot;

  @NonNull
  public final MaterialRadioButton rbDefault;

  @NonNull
  public final MaterialRadioButton rbDineIn;

  @NonNull
  public final MaterialRadioButton rbTakeOut;

  @NonNull
  public final RadioGroup rgOrderSource;

  @NonNull
  public final TextView tvOrderMealSceneTitle;

  /**
   * view1 and view2 are typed only as View, so callers need a cast to use any subclass methods on
   * them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private IncludeOrderMealSceneDefaultSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clOrderMealSceneRoot, @NonNull MaterialRadioButton rbDefault,
      @NonNull MaterialRadioButton rbDineIn, @NonNull MaterialRadioButton rbTakeOut,
      @NonNull RadioGroup rgOrderSource, @NonNull TextView tvOrderMealSceneTitle,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.clOrderMealSceneRoot = clOrderMealSceneRoot;
    this.rbDefault = rbDefault;
    this.rbDineIn = rbDineIn;
    this.rbTakeOut = rbTakeOut;
    this.rgOrderSource = rgOrderSource;
    this.tvOrderMealSceneTitle = tvOrderMealSceneTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderMealSceneDefaultSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderMealSceneDefaultSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. parent only supplies layout params, and
    // addView does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_order_meal_scene_default_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before any lookup, so a root of another type throws
   * ClassCastException first. clOrderMealSceneRoot is therefore the same object the constructor
   * later receives as rootView.
   */
  @NonNull
  public static IncludeOrderMealSceneDefaultSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    LinearLayout clOrderMealSceneRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: with both
      // rb_default and rg_order_source absent, the message names rb_default.
      id = R.id.rb_default;
      MaterialRadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_dine_in;
      MaterialRadioButton rbDineIn = ViewBindings.findChildViewById(rootView, id);
      if (rbDineIn == null) {
        break missingId;
      }

      id = R.id.rb_take_out;
      MaterialRadioButton rbTakeOut = ViewBindings.findChildViewById(rootView, id);
      if (rbTakeOut == null) {
        break missingId;
      }

      id = R.id.rg_order_source;
      RadioGroup rgOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (rgOrderSource == null) {
        break missingId;
      }

      id = R.id.tv_order_meal_scene_title;
      TextView tvOrderMealSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMealSceneTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what lets every field be
      // @NonNull.
      return new IncludeOrderMealSceneDefaultSetBinding((LinearLayout) rootView,
          clOrderMealSceneRoot, rbDefault, rbDineIn, rbTakeOut, rgOrderSource,
          tvOrderMealSceneTitle, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException means bind never returns null. getResourceName supplies the id's
    // package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
