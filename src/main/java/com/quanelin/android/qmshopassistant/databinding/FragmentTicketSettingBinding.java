/*
 * Gives typed access to the views of the fragment_ticket_setting layout, whose root is a
 * RelativeLayout: buttons, lists, a switch and text views. bind searches for each required child
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. Four
 * children are included sub-layouts. For each of these, the found view is passed to
 * ViewAfterTicketTicketSettingBinding.bind, so the matching field holds a nested binding rather
 * than a raw view. The inflate overloads only build the tree and then hand it to bind, so every
 * way of getting an instance goes through the same checks.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Only bind can create an instance, and only after every required view has been found.
 */
public final class FragmentTicketSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  /**
   * This field and llDividerOrderMethod, llMergeSameDishMethod and llPrintMethod hold nested
   * bindings, not views. Reach the widgets inside each included layout through that binding's own
   * fields.
   */
  @NonNull
  public final ViewAfterTicketTicketSettingBinding llComboCutOrderMethod;

  @NonNull
  public final ViewAfterTicketTicketSettingBinding llDividerOrderMethod;

  @NonNull
  public final ViewAfterTicketTicketSettingBinding llMergeSameDishMethod;

  @NonNull
  public final LinearLayout llPagerSetting;

  @NonNull
  public final ViewAfterTicketTicketSettingBinding llPrintMethod;

  @NonNull
  public final LinearLayout lyButton;

  @NonNull
  public final LinearLayout lyCloseWindow;

  @NonNull
  public final LinearLayout lyPointGoods;

  @NonNull
  public final RecyclerView rvGoodsType;

  @NonNull
  public final RecyclerView rvOrderSource;

  @NonNull
  public final RecyclerView rvOrderType;

  @NonNull
  public final RecyclerView rvTicketSize;

  @NonNull
  public final RecyclerView rvTicketUsingType;

  @NonNull
  public final Switch swGoods;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTestPrint;

  @NonNull
  public final TextView tvTicketCount;

  /**
   * The constructor is private, so no instance can exist with a field left unset.
   */
  private FragmentTicketSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull ViewAfterTicketTicketSettingBinding llComboCutOrderMethod,
      @NonNull ViewAfterTicketTicketSettingBinding llDividerOrderMethod,
      @NonNull ViewAfterTicketTicketSettingBinding llMergeSameDishMethod,
      @NonNull LinearLayout llPagerSetting,
      @NonNull ViewAfterTicketTicketSettingBinding llPrintMethod, @NonNull LinearLayout lyButton,
      @NonNull LinearLayout lyCloseWindow, @NonNull LinearLayout lyPointGoods,
      @NonNull RecyclerView rvGoodsType, @NonNull RecyclerView rvOrderSource,
      @NonNull RecyclerView rvOrderType, @NonNull RecyclerView rvTicketSize,
      @NonNull RecyclerView rvTicketUsingType, @NonNull Switch swGoods, @NonNull TextView tvSave,
      @NonNull TextView tvTestPrint, @NonNull TextView tvTicketCount) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.llComboCutOrderMethod = llComboCutOrderMethod;
    this.llDividerOrderMethod = llDividerOrderMethod;
    this.llMergeSameDishMethod = llMergeSameDishMethod;
    this.llPagerSetting = llPagerSetting;
    this.llPrintMethod = llPrintMethod;
    this.lyButton = lyButton;
    this.lyCloseWindow = lyCloseWindow;
    this.lyPointGoods = lyPointGoods;
    this.rvGoodsType = rvGoodsType;
    this.rvOrderSource = rvOrderSource;
    this.rvOrderType = rvOrderType;
    this.rvTicketSize = rvTicketSize;
    this.rvTicketUsingType = rvTicketUsingType;
    this.swGoods = swGoods;
    this.tvSave = tvSave;
    this.tvTestPrint = tvTestPrint;
    this.tvTicketCount = tvTicketCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentTicketSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the parent's layout params while the
    // caller controls attachment. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketSettingBinding bind(@NonNull View rootView) {
    // Leaving the missingId block means the view with the current id was not found.
    int id;
    // Each step sets id before its lookup, so a miss reports the right view. For example, if
    // iv_add and iv_reduce are found but ll_combo_cut_order_method is not, the exception names
    // ll_combo_cut_order_method, and no nested binding has been created yet.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_combo_cut_order_method;
      // Looked up as a plain View because its contents are bound by the nested class in the next
      // statement. The null check comes first, so a missing include reports this layout's id.
      View llComboCutOrderMethod = ViewBindings.findChildViewById(rootView, id);
      if (llComboCutOrderMethod == null) {
        break missingId;
      }
      // Wraps the found include view in its own binding. The divider, merge and print-method
      // includes below follow the same pattern.
      ViewAfterTicketTicketSettingBinding binding_llComboCutOrderMethod = ViewAfterTicketTicketSettingBinding.bind(llComboCutOrderMethod);

      id = R.id.ll_divider_order_method;
      View llDividerOrderMethod = ViewBindings.findChildViewById(rootView, id);
      if (llDividerOrderMethod == null) {
        break missingId;
      }
      ViewAfterTicketTicketSettingBinding binding_llDividerOrderMethod = ViewAfterTicketTicketSettingBinding.bind(llDividerOrderMethod);

      id = R.id.ll_merge_same_dish_method;
      View llMergeSameDishMethod = ViewBindings.findChildViewById(rootView, id);
      if (llMergeSameDishMethod == null) {
        break missingId;
      }
      ViewAfterTicketTicketSettingBinding binding_llMergeSameDishMethod = ViewAfterTicketTicketSettingBinding.bind(llMergeSameDishMethod);

      id = R.id.ll_pager_setting;
      LinearLayout llPagerSetting = ViewBindings.findChildViewById(rootView, id);
      if (llPagerSetting == null) {
        break missingId;
      }

      id = R.id.ll_print_method;
      // Handled like the three includes above, even though other lookups do not separate it from
      // them.
      View llPrintMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPrintMethod == null) {
        break missingId;
      }
      ViewAfterTicketTicketSettingBinding binding_llPrintMethod = ViewAfterTicketTicketSettingBinding.bind(llPrintMethod);

      id = R.id.ly_button;
      LinearLayout lyButton = ViewBindings.findChildViewById(rootView, id);
      if (lyButton == null) {
        break missingId;
      }

      id = R.id.ly_close_window;
      LinearLayout lyCloseWindow = ViewBindings.findChildViewById(rootView, id);
      if (lyCloseWindow == null) {
        break missingId;
      }

      id = R.id.ly_point_goods;
      LinearLayout lyPointGoods = ViewBindings.findChildViewById(rootView, id);
      if (lyPointGoods == null) {
        break missingId;
      }

      id = R.id.rv_goods_type;
      RecyclerView rvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsType == null) {
        break missingId;
      }

      id = R.id.rv_order_source;
      RecyclerView rvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderSource == null) {
        break missingId;
      }

      id = R.id.rv_order_type;
      RecyclerView rvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderType == null) {
        break missingId;
      }

      id = R.id.rv_ticket_size;
      RecyclerView rvTicketSize = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketSize == null) {
        break missingId;
      }

      id = R.id.rv_ticket_using_type;
      RecyclerView rvTicketUsingType = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketUsingType == null) {
        break missingId;
      }

      id = R.id.sw_goods;
      Switch swGoods = ViewBindings.findChildViewById(rootView, id);
      if (swGoods == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_test_print;
      TextView tvTestPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPrint == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout. Arguments
      // must follow the constructor's parameter order. Several share a type (five RecyclerViews,
      // four nested bindings, three LinearLayouts), so a swap would still compile but put the
      // wrong view in a field.
      return new FragmentTicketSettingBinding((RelativeLayout) rootView, ivAdd, ivReduce,
          binding_llComboCutOrderMethod, binding_llDividerOrderMethod, binding_llMergeSameDishMethod,
          llPagerSetting, binding_llPrintMethod, lyButton, lyCloseWindow, lyPointGoods, rvGoodsType,
          rvOrderSource, rvOrderType, rvTicketSize, rvTicketUsingType, swGoods, tvSave, tvTestPrint,
          tvTicketCount);
    }
    // Turns the id held at the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
