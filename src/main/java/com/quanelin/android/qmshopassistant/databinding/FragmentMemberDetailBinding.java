/*
 * Wraps the inflated member-detail layout in an object that holds a typed, non-null reference to
 * each of fifteen child views plus the root ConstraintLayout. The two inflate methods inflate the
 * layout resource and hand its root to bind, and bind can also be called on a view tree that
 * already exists. bind looks up every child by id in a fixed order and calls the private
 * constructor only after all lookups succeed, so an instance never exists with a missing view.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentMemberDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null, because bind
   * builds the object only after every lookup has returned a view.
   */
  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final LinearLayout llAssets;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final Space spaceDivider;

  @NonNull
  public final TextView tvAssetsLabel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvResetPwd;

  @NonNull
  public final View viewBg;

  /**
   * Private so that bind is the only way to create an instance; the arguments follow the field
   * order.
   */
  private FragmentMemberDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRecharge, @NonNull ConstraintLayout clInfo, @NonNull ImageView ivAvator,
      @NonNull LinearLayout llAssets, @NonNull LinearLayout llBack, @NonNull Space spaceDivider,
      @NonNull TextView tvAssetsLabel, @NonNull TextView tvBalance, @NonNull TextView tvJf,
      @NonNull TextView tvLevel, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvOthers, @NonNull TextView tvResetPwd, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.clInfo = clInfo;
    this.ivAvator = ivAvator;
    this.llAssets = llAssets;
    this.llBack = llBack;
    this.spaceDivider = spaceDivider;
    this.tvAssetsLabel = tvAssetsLabel;
    this.tvBalance = tvBalance;
    this.tvJf = tvJf;
    this.tvLevel = tvLevel;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOthers = tvOthers;
    this.tvResetPwd = tvResetPwd;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML are not turned into layout
   * params, and the view is left unattached.
   */
  @NonNull
  public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it: the parent supplies matching layout params,
    // and inflate returns the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_member_detail, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block lets every failed lookup jump to the same error path; reaching the return
    // at its end means all fifteen views were found.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      id = R.id.btn_recharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.ll_assets;
      LinearLayout llAssets = ViewBindings.findChildViewById(rootView, id);
      if (llAssets == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.space_divider;
      Space spaceDivider = ViewBindings.findChildViewById(rootView, id);
      if (spaceDivider == null) {
        break missingId;
      }

      id = R.id.tv_assets_label;
      TextView tvAssetsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsLabel == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_others;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tv_reset_pwd;
      TextView tvResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPwd == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMemberDetailBinding((ConstraintLayout) rootView, btnRecharge, clInfo,
          ivAvator, llAssets, llBack, spaceDivider, tvAssetsLabel, tvBalance, tvJf, tvLevel,
          tvMobile, tvName, tvOthers, tvResetPwd, viewBg);
    }
    // Reached only through a break. For example, if tv_jf is absent, the eight earlier lookups
    // succeed, id stays R.id.tv_jf, and the name comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported, because the ids after it are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
