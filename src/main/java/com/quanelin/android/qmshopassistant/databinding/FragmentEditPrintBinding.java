/*
 * Builds a typed holder for the edit-print screen's view tree. inflate creates the
 * fragment_edit_print layout and hands its root to bind, which looks up each required child by id
 * in a fixed order and then calls the private constructor. bind also wraps four included option
 * rows in their own ItemPrinterEditOptionBinding objects. The result holds only final references,
 * so callers read fields directly instead of repeating findViewById. If any id is missing from the
 * tree, construction stops with a NullPointerException naming that id, and no partly filled holder
 * is returned.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quanelin.android.qmshopassistant.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. All other access goes
 * through the public final fields, which are set once in the constructor and never reassigned.
 */
public final class FragmentEditPrintBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to ConstraintLayout, which is why
   * getRoot can return that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccuracy;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * The four ItemPrinterEditOptionBinding fields (brand, buzzing sound, print mode, print way)
   * hold nested bindings rather than raw views. Each id points at the root of an included row, and
   * that class binds the row's own children.
   */
  @NonNull
  public final ItemPrinterEditOptionBinding clBrand;

  @NonNull
  public final ConstraintLayout clDensitySize;

  @NonNull
  public final ItemPrinterEditOptionBinding clPrintBuzzingSound;

  @NonNull
  public final ItemPrinterEditOptionBinding clPrintMode;

  @NonNull
  public final ItemPrinterEditOptionBinding clPrintWay;

  @NonNull
  public final EditText etPrintName;

  @NonNull
  public final FrameLayout flAccuracy;

  @NonNull
  public final FrameLayout flDensitySize;

  @NonNull
  public final FrameLayout flLabelSize;

  /**
   * inc_print_head is kept as a plain ConstraintLayout and is not wrapped in a binding, so none of
   * its children are reachable through this class.
   */
  @NonNull
  public final ConstraintLayout incPrintHead;

  @NonNull
  public final ImageView ivAccuracyArrowGroup;

  @NonNull
  public final ImageView ivArrowGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDensityArrowGroup;

  /**
   * Despite the name, this field is a ScrollView, matching the type bind uses when it looks up id
   * llc.
   */
  @NonNull
  public final ScrollView llc;

  @NonNull
  public final MaterialButton mbFinish;

  @NonNull
  public final RadioButton rb58;

  @NonNull
  public final RadioButton rb80;

  @NonNull
  public final RadioGroup rgPageWidth;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAccuracySize;

  @NonNull
  public final TextView tvBrandInfoTitle;

  @NonNull
  public final TextView tvDensitySize;

  @NonNull
  public final TextView tvLabeSize;

  @NonNull
  public final AppCompatTextView tvLeftBack;

  @NonNull
  public final TextView tvPageWidth;

  @NonNull
  public final TextView tvPrintDensity;

  @NonNull
  public final TextView tvPrintNameLeft;

  @NonNull
  public final TextView tvPrintType;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The parameter order must match the order in which bind passes its locals, because most of them
   * share the same few types and a swap would still compile.
   */
  private FragmentEditPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccuracy, @NonNull ConstraintLayout clBottom,
      @NonNull ItemPrinterEditOptionBinding clBrand, @NonNull ConstraintLayout clDensitySize,
      @NonNull ItemPrinterEditOptionBinding clPrintBuzzingSound,
      @NonNull ItemPrinterEditOptionBinding clPrintMode,
      @NonNull ItemPrinterEditOptionBinding clPrintWay, @NonNull EditText etPrintName,
      @NonNull FrameLayout flAccuracy, @NonNull FrameLayout flDensitySize,
      @NonNull FrameLayout flLabelSize, @NonNull ConstraintLayout incPrintHead,
      @NonNull ImageView ivAccuracyArrowGroup, @NonNull ImageView ivArrowGroup,
      @NonNull ImageView ivClose, @NonNull ImageView ivDensityArrowGroup, @NonNull ScrollView llc,
      @NonNull MaterialButton mbFinish, @NonNull RadioButton rb58, @NonNull RadioButton rb80,
      @NonNull RadioGroup rgPageWidth, @NonNull RadioGroup rgType, @NonNull TextView tvAccuracy,
      @NonNull TextView tvAccuracySize, @NonNull TextView tvBrandInfoTitle,
      @NonNull TextView tvDensitySize, @NonNull TextView tvLabeSize,
      @NonNull AppCompatTextView tvLeftBack, @NonNull TextView tvPageWidth,
      @NonNull TextView tvPrintDensity, @NonNull TextView tvPrintNameLeft,
      @NonNull TextView tvPrintType, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAccuracy = clAccuracy;
    this.clBottom = clBottom;
    this.clBrand = clBrand;
    this.clDensitySize = clDensitySize;
    this.clPrintBuzzingSound = clPrintBuzzingSound;
    this.clPrintMode = clPrintMode;
    this.clPrintWay = clPrintWay;
    this.etPrintName = etPrintName;
    this.flAccuracy = flAccuracy;
    this.flDensitySize = flDensitySize;
    this.flLabelSize = flLabelSize;
    this.incPrintHead = incPrintHead;
    this.ivAccuracyArrowGroup = ivAccuracyArrowGroup;
    this.ivArrowGroup = ivArrowGroup;
    this.ivClose = ivClose;
    this.ivDensityArrowGroup = ivDensityArrowGroup;
    this.llc = llc;
    this.mbFinish = mbFinish;
    this.rb58 = rb58;
    this.rb80 = rb80;
    this.rgPageWidth = rgPageWidth;
    this.rgType = rgType;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracySize = tvAccuracySize;
    this.tvBrandInfoTitle = tvBrandInfoTitle;
    this.tvDensitySize = tvDensitySize;
    this.tvLabeSize = tvLabeSize;
    this.tvLeftBack = tvLeftBack;
    this.tvPageWidth = tvPageWidth;
    this.tvPrintDensity = tvPrintDensity;
    this.tvPrintNameLeft = tvPrintNameLeft;
    this.tvPrintType = tvPrintType;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The view is inflated without parent layout params and is not
   * attached anywhere, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentEditPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given attachToRoot false, so it returns the layout's own root rather
   * than the parent. Passing a non-null parent still lets the inflater build layout params from
   * it. When attachToParent is true the root is added by hand, which requires a non-null parent; a
   * null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentEditPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a view is missing the exception is thrown
    // while the root is already inside the parent.
    return bind(root);
  }

  /**
   * The passed root must already contain the whole layout, because every id below is required. The
   * root itself must also be a ConstraintLayout, or the cast in the final return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentEditPrintBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block gives all failures a single exit. id always holds the id of the lookup in
    // progress, so after a break it names exactly the view that was not found. Example: if
    // cl_bottom is absent, cl_accuracy succeeds, id becomes R.id.cl_bottom, the lookup returns
    // null, and the break skips the return and reaches the throw carrying that id.
    missingId: {
      id = R.id.cl_accuracy;
      // A null result, not an exception, is what marks a view as missing here. Every later lookup
      // relies on the same null check to reach the shared exit.
      ConstraintLayout clAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (clAccuracy == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_brand;
      // Looked up as a plain View because only its children are bound here. The nested bind is
      // called right away, so any exception it throws surfaces before the later ids are checked.
      View clBrand = ViewBindings.findChildViewById(rootView, id);
      if (clBrand == null) {
        break missingId;
      }
      // The binding_ prefix keeps the nested binding separate from the raw View local of the same
      // name. The constructor receives only the nested binding.
      ItemPrinterEditOptionBinding binding_clBrand = ItemPrinterEditOptionBinding.bind(clBrand);

      id = R.id.cl_density_size;
      ConstraintLayout clDensitySize = ViewBindings.findChildViewById(rootView, id);
      if (clDensitySize == null) {
        break missingId;
      }

      id = R.id.cl_print_buzzing_sound;
      View clPrintBuzzingSound = ViewBindings.findChildViewById(rootView, id);
      if (clPrintBuzzingSound == null) {
        break missingId;
      }
      ItemPrinterEditOptionBinding binding_clPrintBuzzingSound = ItemPrinterEditOptionBinding.bind(clPrintBuzzingSound);

      id = R.id.cl_print_mode;
      View clPrintMode = ViewBindings.findChildViewById(rootView, id);
      if (clPrintMode == null) {
        break missingId;
      }
      ItemPrinterEditOptionBinding binding_clPrintMode = ItemPrinterEditOptionBinding.bind(clPrintMode);

      id = R.id.cl_print_way;
      View clPrintWay = ViewBindings.findChildViewById(rootView, id);
      if (clPrintWay == null) {
        break missingId;
      }
      ItemPrinterEditOptionBinding binding_clPrintWay = ItemPrinterEditOptionBinding.bind(clPrintWay);

      id = R.id.et_print_name;
      EditText etPrintName = ViewBindings.findChildViewById(rootView, id);
      if (etPrintName == null) {
        break missingId;
      }

      id = R.id.fl_accuracy;
      FrameLayout flAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (flAccuracy == null) {
        break missingId;
      }

      id = R.id.fl_density_size;
      FrameLayout flDensitySize = ViewBindings.findChildViewById(rootView, id);
      if (flDensitySize == null) {
        break missingId;
      }

      id = R.id.fl_label_size;
      FrameLayout flLabelSize = ViewBindings.findChildViewById(rootView, id);
      if (flLabelSize == null) {
        break missingId;
      }

      id = R.id.inc_print_head;
      ConstraintLayout incPrintHead = ViewBindings.findChildViewById(rootView, id);
      if (incPrintHead == null) {
        break missingId;
      }

      id = R.id.iv_accuracy_arrow_group;
      ImageView ivAccuracyArrowGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivAccuracyArrowGroup == null) {
        break missingId;
      }

      id = R.id.iv_arrow_group;
      ImageView ivArrowGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_density_arrow_group;
      ImageView ivDensityArrowGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivDensityArrowGroup == null) {
        break missingId;
      }

      id = R.id.llc;
      ScrollView llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.mb_finish;
      MaterialButton mbFinish = ViewBindings.findChildViewById(rootView, id);
      if (mbFinish == null) {
        break missingId;
      }

      id = R.id.rb_58;
      RadioButton rb58 = ViewBindings.findChildViewById(rootView, id);
      if (rb58 == null) {
        break missingId;
      }

      id = R.id.rb_80;
      RadioButton rb80 = ViewBindings.findChildViewById(rootView, id);
      if (rb80 == null) {
        break missingId;
      }

      id = R.id.rg_page_width;
      RadioGroup rgPageWidth = ViewBindings.findChildViewById(rootView, id);
      if (rgPageWidth == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_accuracy_size;
      TextView tvAccuracySize = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracySize == null) {
        break missingId;
      }

      id = R.id.tv_brand_info_title;
      TextView tvBrandInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_density_size;
      TextView tvDensitySize = ViewBindings.findChildViewById(rootView, id);
      if (tvDensitySize == null) {
        break missingId;
      }

      id = R.id.tv_labe_size;
      TextView tvLabeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLabeSize == null) {
        break missingId;
      }

      id = R.id.tv_left_back;
      AppCompatTextView tvLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBack == null) {
        break missingId;
      }

      id = R.id.tv_page_width;
      TextView tvPageWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvPageWidth == null) {
        break missingId;
      }

      id = R.id.tv_print_density;
      TextView tvPrintDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintDensity == null) {
        break missingId;
      }

      id = R.id.tv_print_name_left;
      TextView tvPrintNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_print_type;
      TextView tvPrintType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintType == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup in the block has returned non-null. The cast here is the
      // only place the root's type is checked.
      return new FragmentEditPrintBinding((ConstraintLayout) rootView, clAccuracy, clBottom,
          binding_clBrand, clDensitySize, binding_clPrintBuzzingSound, binding_clPrintMode,
          binding_clPrintWay, etPrintName, flAccuracy, flDensitySize, flLabelSize, incPrintHead,
          ivAccuracyArrowGroup, ivArrowGroup, ivClose, ivDensityArrowGroup, llc, mbFinish, rb58,
          rb80, rgPageWidth, rgType, tvAccuracy, tvAccuracySize, tvBrandInfoTitle, tvDensitySize,
          tvLabeSize, tvLeftBack, tvPageWidth, tvPrintDensity, tvPrintNameLeft, tvPrintType, tvTips,
          tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. A
    // missing view is reported by throwing rather than by returning null, so callers never receive
    // a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
