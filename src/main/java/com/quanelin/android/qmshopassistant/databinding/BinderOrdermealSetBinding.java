/*
 * Binds the binder_ordermeal_set layout: sixteen included sections, each wrapped in its own
 * generated binding class, plus fourteen directly held layouts, switches and text views. inflate
 * creates the tree and passes its root to bind. bind looks up all thirty children in a fixed
 * order, wraps each included section in its binding as soon as it is found, and constructs the
 * object only once every child is present. A single absent ID aborts the whole bind with an
 * exception naming it, so a caller gets either every field or no binding at all.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class BinderOrdermealSetBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the passed root to this type, so the
   * layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included sections are held as their own binding objects, so their inner views are reached
   * through a second level of fields, for example through incFastCashier rather than through this
   * class directly.
   */
  @NonNull
  public final IncludeSettingGoodsPopBinding inAddGoodsPop;

  @NonNull
  public final IncludeSettingComboExpandBinding inComboExpand;

  /**
   * Unlike the other included sections here, this one is typed ViewSettingEftOctopusModeBinding,
   * so the fields it offers follow that class.
   */
  @NonNull
  public final ViewSettingEftOctopusModeBinding inOctopus;

  @NonNull
  public final IncludeAllGoodsCategoryBinding incAllGoodsCategory;

  @NonNull
  public final IncludeComboPriceShowBinding incComboPriceShow;

  @NonNull
  public final IncludeDrawLargeBanknotesBinding incDrawLargeBanknotesMode;

  @NonNull
  public final IncludeFastCashierBinding incFastCashier;

  @NonNull
  public final IncludeFoodDeliveryBinding incFoodDelivery;

  @NonNull
  public final IncludeGoodsCategoryBinding incGoodsCategory;

  @NonNull
  public final IncludeGoodsShowBinding incGoodsShow;

  @NonNull
  public final IncludeMemberShipBinding incMemberShip;

  @NonNull
  public final IncludeOrderMealSceneDefaultSetBinding incOrderMealSceneDefaultSet;

  @NonNull
  public final IncludeQuickCashPopBinding incQuickCashPop;

  @NonNull
  public final IncludeSameGoodsBinding incSameGoods;

  @NonNull
  public final IncludeScanWaysBinding incScanWays;

  @NonNull
  public final IncludeVoicePlayAnnounceBinding incVoicePlayAnnounce;

  @NonNull
  public final LinearLayout lAllOrderPop;

  @NonNull
  public final LinearLayout lBalanceDis;

  /**
   * Declared as the appcompat LinearLayoutCompat rather than LinearLayout. bind assigns its lookup
   * to that type, so a plain LinearLayout under this ID would fail the cast, since the two classes
   * are unrelated.
   */
  @NonNull
  public final LinearLayoutCompat lBanlMolingAlldis;

  @NonNull
  public final LinearLayout lGoodsSync;

  @NonNull
  public final LinearLayout lMoling;

  /**
   * Typed as plain LinearLayout, not LinearLayoutCompat, both here and in bind's lookup.
   */
  @NonNull
  public final LinearLayout llcOrderAudience;

  @NonNull
  public final SwitchCompat swGoodsSync;

  @NonNull
  public final SwitchCompat swOrderAudience;

  @NonNull
  public final TextView tvAllOrderPop;

  /**
   * tvAutoClean and tvFixDiscountPop are AppCompatTextView while the other text fields are
   * TextView. AppCompatTextView extends TextView, so these two can still be passed wherever a
   * TextView is expected.
   */
  @NonNull
  public final AppCompatTextView tvAutoClean;

  @NonNull
  public final TextView tvDisDesc;

  @NonNull
  public final AppCompatTextView tvFixDiscountPop;

  @NonNull
  public final TextView tvMoling;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind's final return, with parameters in field-declaration order.
   * Adding or removing a view means changing the field list, this parameter list, the assignments
   * below and the return in bind together.
   */
  private BinderOrdermealSetBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSettingGoodsPopBinding inAddGoodsPop,
      @NonNull IncludeSettingComboExpandBinding inComboExpand,
      @NonNull ViewSettingEftOctopusModeBinding inOctopus,
      @NonNull IncludeAllGoodsCategoryBinding incAllGoodsCategory,
      @NonNull IncludeComboPriceShowBinding incComboPriceShow,
      @NonNull IncludeDrawLargeBanknotesBinding incDrawLargeBanknotesMode,
      @NonNull IncludeFastCashierBinding incFastCashier,
      @NonNull IncludeFoodDeliveryBinding incFoodDelivery,
      @NonNull IncludeGoodsCategoryBinding incGoodsCategory,
      @NonNull IncludeGoodsShowBinding incGoodsShow, @NonNull IncludeMemberShipBinding incMemberShip,
      @NonNull IncludeOrderMealSceneDefaultSetBinding incOrderMealSceneDefaultSet,
      @NonNull IncludeQuickCashPopBinding incQuickCashPop,
      @NonNull IncludeSameGoodsBinding incSameGoods, @NonNull IncludeScanWaysBinding incScanWays,
      @NonNull IncludeVoicePlayAnnounceBinding incVoicePlayAnnounce,
      @NonNull LinearLayout lAllOrderPop, @NonNull LinearLayout lBalanceDis,
      @NonNull LinearLayoutCompat lBanlMolingAlldis, @NonNull LinearLayout lGoodsSync,
      @NonNull LinearLayout lMoling, @NonNull LinearLayout llcOrderAudience,
      @NonNull SwitchCompat swGoodsSync, @NonNull SwitchCompat swOrderAudience,
      @NonNull TextView tvAllOrderPop, @NonNull AppCompatTextView tvAutoClean,
      @NonNull TextView tvDisDesc, @NonNull AppCompatTextView tvFixDiscountPop,
      @NonNull TextView tvMoling, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inAddGoodsPop = inAddGoodsPop;
    this.inComboExpand = inComboExpand;
    this.inOctopus = inOctopus;
    this.incAllGoodsCategory = incAllGoodsCategory;
    this.incComboPriceShow = incComboPriceShow;
    this.incDrawLargeBanknotesMode = incDrawLargeBanknotesMode;
    this.incFastCashier = incFastCashier;
    this.incFoodDelivery = incFoodDelivery;
    this.incGoodsCategory = incGoodsCategory;
    this.incGoodsShow = incGoodsShow;
    this.incMemberShip = incMemberShip;
    this.incOrderMealSceneDefaultSet = incOrderMealSceneDefaultSet;
    this.incQuickCashPop = incQuickCashPop;
    this.incSameGoods = incSameGoods;
    this.incScanWays = incScanWays;
    this.incVoicePlayAnnounce = incVoicePlayAnnounce;
    this.lAllOrderPop = lAllOrderPop;
    this.lBalanceDis = lBalanceDis;
    this.lBanlMolingAlldis = lBanlMolingAlldis;
    this.lGoodsSync = lGoodsSync;
    this.lMoling = lMoling;
    this.llcOrderAudience = llcOrderAudience;
    this.swGoodsSync = swGoodsSync;
    this.swOrderAudience = swOrderAudience;
    this.tvAllOrderPop = tvAllOrderPop;
    this.tvAutoClean = tvAutoClean;
    this.tvDisDesc = tvDisDesc;
    this.tvFixDiscountPop = tvFixDiscountPop;
    this.tvMoling = tvMoling;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays unattached and the layout parameters declared on it in
   * XML are not applied until a caller adds it to a container.
   */
  @NonNull
  public static BinderOrdermealSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderOrdermealSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; the actual attach
    // happens in the next step.
    View root = inflater.inflate(R.layout.binder_ordermeal_set, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs thirty lookups in declaration order, the sixteen included sections first and then the
   * direct views. For example, if inc_scan_ways were absent, the block breaks with id equal to
   * R.id.inc_scan_ways. The voice play section and all direct views are then never searched, and
   * that resource name appears in the exception.
   */
  @NonNull
  public static BinderOrdermealSetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.in_add_goods_pop;
      // Included roots are fetched as plain View, because only the section's own bind method needs
      // the root; the typed inner views are resolved there.
      View inAddGoodsPop = ViewBindings.findChildViewById(rootView, id);
      if (inAddGoodsPop == null) {
        break missingId;
      }
      // Each section is wrapped immediately after its null check. Only the wrapper is passed to
      // the constructor; the raw View local is not kept.
      IncludeSettingGoodsPopBinding binding_inAddGoodsPop = IncludeSettingGoodsPopBinding.bind(inAddGoodsPop);

      id = R.id.in_combo_expand;
      View inComboExpand = ViewBindings.findChildViewById(rootView, id);
      if (inComboExpand == null) {
        break missingId;
      }
      IncludeSettingComboExpandBinding binding_inComboExpand = IncludeSettingComboExpandBinding.bind(inComboExpand);

      id = R.id.in_octopus;
      View inOctopus = ViewBindings.findChildViewById(rootView, id);
      if (inOctopus == null) {
        break missingId;
      }
      // Same pattern as the Include sections, but the view found under in_octopus is handed to
      // ViewSettingEftOctopusModeBinding.
      ViewSettingEftOctopusModeBinding binding_inOctopus = ViewSettingEftOctopusModeBinding.bind(inOctopus);

      id = R.id.inc_all_goods_category;
      View incAllGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (incAllGoodsCategory == null) {
        break missingId;
      }
      IncludeAllGoodsCategoryBinding binding_incAllGoodsCategory = IncludeAllGoodsCategoryBinding.bind(incAllGoodsCategory);

      id = R.id.inc_combo_price_show;
      View incComboPriceShow = ViewBindings.findChildViewById(rootView, id);
      if (incComboPriceShow == null) {
        break missingId;
      }
      IncludeComboPriceShowBinding binding_incComboPriceShow = IncludeComboPriceShowBinding.bind(incComboPriceShow);

      id = R.id.inc_draw_large_banknotes_mode;
      View incDrawLargeBanknotesMode = ViewBindings.findChildViewById(rootView, id);
      if (incDrawLargeBanknotesMode == null) {
        break missingId;
      }
      IncludeDrawLargeBanknotesBinding binding_incDrawLargeBanknotesMode = IncludeDrawLargeBanknotesBinding.bind(incDrawLargeBanknotesMode);

      id = R.id.inc_fast_cashier;
      View incFastCashier = ViewBindings.findChildViewById(rootView, id);
      if (incFastCashier == null) {
        break missingId;
      }
      IncludeFastCashierBinding binding_incFastCashier = IncludeFastCashierBinding.bind(incFastCashier);

      id = R.id.inc_food_delivery;
      View incFoodDelivery = ViewBindings.findChildViewById(rootView, id);
      if (incFoodDelivery == null) {
        break missingId;
      }
      IncludeFoodDeliveryBinding binding_incFoodDelivery = IncludeFoodDeliveryBinding.bind(incFoodDelivery);

      id = R.id.inc_goods_category;
      View incGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (incGoodsCategory == null) {
        break missingId;
      }
      IncludeGoodsCategoryBinding binding_incGoodsCategory = IncludeGoodsCategoryBinding.bind(incGoodsCategory);

      id = R.id.inc_goods_show;
      View incGoodsShow = ViewBindings.findChildViewById(rootView, id);
      if (incGoodsShow == null) {
        break missingId;
      }
      IncludeGoodsShowBinding binding_incGoodsShow = IncludeGoodsShowBinding.bind(incGoodsShow);

      id = R.id.inc_member_ship;
      View incMemberShip = ViewBindings.findChildViewById(rootView, id);
      if (incMemberShip == null) {
        break missingId;
      }
      IncludeMemberShipBinding binding_incMemberShip = IncludeMemberShipBinding.bind(incMemberShip);

      id = R.id.inc_order_meal_scene_default_set;
      View incOrderMealSceneDefaultSet = ViewBindings.findChildViewById(rootView, id);
      if (incOrderMealSceneDefaultSet == null) {
        break missingId;
      }
      IncludeOrderMealSceneDefaultSetBinding binding_incOrderMealSceneDefaultSet = IncludeOrderMealSceneDefaultSetBinding.bind(incOrderMealSceneDefaultSet);

      id = R.id.inc_quick_cash_pop;
      View incQuickCashPop = ViewBindings.findChildViewById(rootView, id);
      if (incQuickCashPop == null) {
        break missingId;
      }
      IncludeQuickCashPopBinding binding_incQuickCashPop = IncludeQuickCashPopBinding.bind(incQuickCashPop);

      id = R.id.inc_same_goods;
      View incSameGoods = ViewBindings.findChildViewById(rootView, id);
      if (incSameGoods == null) {
        break missingId;
      }
      IncludeSameGoodsBinding binding_incSameGoods = IncludeSameGoodsBinding.bind(incSameGoods);

      id = R.id.inc_scan_ways;
      View incScanWays = ViewBindings.findChildViewById(rootView, id);
      if (incScanWays == null) {
        break missingId;
      }
      IncludeScanWaysBinding binding_incScanWays = IncludeScanWaysBinding.bind(incScanWays);

      id = R.id.inc_voice_play_announce;
      View incVoicePlayAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (incVoicePlayAnnounce == null) {
        break missingId;
      }
      IncludeVoicePlayAnnounceBinding binding_incVoicePlayAnnounce = IncludeVoicePlayAnnounceBinding.bind(incVoicePlayAnnounce);

      // From here on the lookups are assigned straight to their widget types and no nested binding
      // is built. The generic result is cast on assignment, so a view of an unrelated class under
      // the same ID throws ClassCastException rather than breaking out.
      id = R.id.l_all_order_pop;
      LinearLayout lAllOrderPop = ViewBindings.findChildViewById(rootView, id);
      if (lAllOrderPop == null) {
        break missingId;
      }

      id = R.id.l_balance_dis;
      LinearLayout lBalanceDis = ViewBindings.findChildViewById(rootView, id);
      if (lBalanceDis == null) {
        break missingId;
      }

      id = R.id.l_banl_moling_alldis;
      // Assigned to LinearLayoutCompat to match its field; a view of another type under
      // l_banl_moling_alldis fails the cast in this assignment.
      LinearLayoutCompat lBanlMolingAlldis = ViewBindings.findChildViewById(rootView, id);
      if (lBanlMolingAlldis == null) {
        break missingId;
      }

      id = R.id.l_goods_sync;
      LinearLayout lGoodsSync = ViewBindings.findChildViewById(rootView, id);
      if (lGoodsSync == null) {
        break missingId;
      }

      id = R.id.l_moling;
      LinearLayout lMoling = ViewBindings.findChildViewById(rootView, id);
      if (lMoling == null) {
        break missingId;
      }

      id = R.id.llc_order_audience;
      // Looked up as LinearLayout to match its field, so any LinearLayout or subclass under
      // llc_order_audience is accepted.
      LinearLayout llcOrderAudience = ViewBindings.findChildViewById(rootView, id);
      if (llcOrderAudience == null) {
        break missingId;
      }

      id = R.id.sw_goods_sync;
      SwitchCompat swGoodsSync = ViewBindings.findChildViewById(rootView, id);
      if (swGoodsSync == null) {
        break missingId;
      }

      id = R.id.sw_order_audience;
      SwitchCompat swOrderAudience = ViewBindings.findChildViewById(rootView, id);
      if (swOrderAudience == null) {
        break missingId;
      }

      id = R.id.tv_all_order_pop;
      TextView tvAllOrderPop = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrderPop == null) {
        break missingId;
      }

      id = R.id.tv_auto_clean;
      // A plain TextView under this ID would fail the cast, because TextView is the supertype of
      // AppCompatTextView, not a subtype.
      AppCompatTextView tvAutoClean = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoClean == null) {
        break missingId;
      }

      id = R.id.tv_dis_desc;
      TextView tvDisDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDisDesc == null) {
        break missingId;
      }

      id = R.id.tv_fix_discount_pop;
      AppCompatTextView tvFixDiscountPop = ViewBindings.findChildViewById(rootView, id);
      if (tvFixDiscountPop == null) {
        break missingId;
      }

      id = R.id.tv_moling;
      TextView tvMoling = ViewBindings.findChildViewById(rootView, id);
      if (tvMoling == null) {
        break missingId;
      }

      // tv_title is also looked up by the other bindings shown, but each search is limited to this
      // rootView, so the shared ID name does not clash across layouts.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Mismatched types are caught at
      // compile time, but neighbours of the same type, such as the LinearLayouts or the TextViews,
      // would compile even if swapped.
      return new BinderOrdermealSetBinding((LinearLayout) rootView, binding_inAddGoodsPop,
          binding_inComboExpand, binding_inOctopus, binding_incAllGoodsCategory,
          binding_incComboPriceShow, binding_incDrawLargeBanknotesMode, binding_incFastCashier,
          binding_incFoodDelivery, binding_incGoodsCategory, binding_incGoodsShow,
          binding_incMemberShip, binding_incOrderMealSceneDefaultSet, binding_incQuickCashPop,
          binding_incSameGoods, binding_incScanWays, binding_incVoicePlayAnnounce, lAllOrderPop,
          lBalanceDis, lBanlMolingAlldis, lGoodsSync, lMoling, llcOrderAudience, swGoodsSync,
          swOrderAudience, tvAllOrderPop, tvAutoClean, tvDisDesc, tvFixDiscountPop, tvMoling,
          tvTitle);
    }
    // Reached only through a break, since the success path returns inside the block; id then holds
    // the value of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout missing any of these thirty IDs fails at bind time
    // rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
