/*
 * Binds the pop_coupon_explain layout, holding twenty-two TextViews under a ConstraintLayout root.
 * Nine of them pair a value view with a matching Label view: brand, channel, explain, goods, id,
 * scenes, source, store and time. Three more are tvExpandBrand, tvExpandGoods and tvExpandStore,
 * and tvTitle stands alone. inflate creates the tree and passes it to bind, which looks up every
 * child and calls the private constructor only when all are present.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Holds view references only; filling in the text of each value view is left to the code that owns
 * the binding.
 */
public final class PopCouponExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each value field like this one has a Label partner found under its own id; bind treats both as
   * required, so removing a label from the layout makes binding throw.
   */
  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandLabel;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelLabel;

  /**
   * Only brand, goods and store have an Expand view; channel, explain, id, scenes, source and time
   * have none.
   */
  @NonNull
  public final TextView tvExpandBrand;

  @NonNull
  public final TextView tvExpandGoods;

  @NonNull
  public final TextView tvExpandStore;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainLabel;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsLabel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdLabel;

  @NonNull
  public final TextView tvScenes;

  @NonNull
  public final TextView tvScenesLabel;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceLabel;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  /**
   * The only field with neither a Label partner nor an Expand view.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty-two TextView parameters follow the root in the alphabetical order bind finds them.
   * Swapping two of them would still compile, since all share one type, so the order must match
   * field by field.
   */
  private PopCouponExplainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBrand,
      @NonNull TextView tvBrandLabel, @NonNull TextView tvChannel,
      @NonNull TextView tvChannelLabel, @NonNull TextView tvExpandBrand,
      @NonNull TextView tvExpandGoods, @NonNull TextView tvExpandStore,
      @NonNull TextView tvExplain, @NonNull TextView tvExplainLabel, @NonNull TextView tvGoods,
      @NonNull TextView tvGoodsLabel, @NonNull TextView tvId, @NonNull TextView tvIdLabel,
      @NonNull TextView tvScenes, @NonNull TextView tvScenesLabel, @NonNull TextView tvSource,
      @NonNull TextView tvSourceLabel, @NonNull TextView tvStore, @NonNull TextView tvStoreLabel,
      @NonNull TextView tvTime, @NonNull TextView tvTimeLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBrand = tvBrand;
    this.tvBrandLabel = tvBrandLabel;
    this.tvChannel = tvChannel;
    this.tvChannelLabel = tvChannelLabel;
    this.tvExpandBrand = tvExpandBrand;
    this.tvExpandGoods = tvExpandGoods;
    this.tvExpandStore = tvExpandStore;
    this.tvExplain = tvExplain;
    this.tvExplainLabel = tvExplainLabel;
    this.tvGoods = tvGoods;
    this.tvGoodsLabel = tvGoodsLabel;
    this.tvId = tvId;
    this.tvIdLabel = tvIdLabel;
    this.tvScenes = tvScenes;
    this.tvScenesLabel = tvScenesLabel;
    this.tvSource = tvSource;
    this.tvSourceLabel = tvSourceLabel;
    this.tvStore = tvStore;
    this.tvStoreLabel = tvStoreLabel;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCouponExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCouponExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params can come from parent while addView does the add;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_coupon_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCouponExplainBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks on null. The block ends only by returning or by
    // falling through to the throw below, so a partly filled binding is never built.
    missingId: {
      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_label;
      TextView tvBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandLabel == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_channel_label;
      TextView tvChannelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelLabel == null) {
        break missingId;
      }

      id = R.id.tv_expand_brand;
      TextView tvExpandBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandBrand == null) {
        break missingId;
      }

      id = R.id.tv_expand_goods;
      TextView tvExpandGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandGoods == null) {
        break missingId;
      }

      id = R.id.tv_expand_store;
      TextView tvExpandStore = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandStore == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain_label;
      TextView tvExplainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_label;
      TextView tvGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLabel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_label;
      TextView tvIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_scenes;
      TextView tvScenes = ViewBindings.findChildViewById(rootView, id);
      if (tvScenes == null) {
        break missingId;
      }

      id = R.id.tv_scenes_label;
      TextView tvScenesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScenesLabel == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_source_label;
      TextView tvSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLabel == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_store_label;
      TextView tvStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      // Last lookup in alphabetical order, so a missing tv_title is reported only when all
      // twenty-one earlier ids were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root class throws ClassCastException
      // here even though every lookup passed.
      return new PopCouponExplainBinding((ConstraintLayout) rootView, tvBrand, tvBrandLabel,
          tvChannel, tvChannelLabel, tvExpandBrand, tvExpandGoods, tvExpandStore, tvExplain,
          tvExplainLabel, tvGoods, tvGoodsLabel, tvId, tvIdLabel, tvScenes, tvScenesLabel, tvSource,
          tvSourceLabel, tvStore, tvStoreLabel, tvTime, tvTimeLabel, tvTitle);
    }
    // Reports a single id: with tv_id and tv_time both absent, tv_id is found missing first and
    // the message names it alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
