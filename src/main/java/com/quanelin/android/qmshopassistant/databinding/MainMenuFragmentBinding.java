/*
 * Holds direct references to every view with an id in the main menu layout, so callers read fields
 * instead of searching the tree. The static inflate methods create the view tree and hand it to
 * bind. bind looks up each required child in a fixed order and either builds the binding or stops
 * at the first missing view. Every field is final and set once in the private constructor, so one
 * binding instance always refers to one inflated tree. The root must be an ExactlyDrawerLayout,
 * and getRoot returns it with that type.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.cashier.view.MenuSelectedView;
import com.quanelin.android.qmshopassistant.widget.ExactlyDrawerLayout;
import com.quanelin.android.qmshopassistant.widget.ExpandCloseView;

/**
 * Instances can only be obtained through inflate or bind, and every field is non-null because bind
 * refuses to construct the object when any lookup fails.
 */
public final class MainMenuFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete drawer type
   * rather than as a plain View.
   */
  @NonNull
  private final ExactlyDrawerLayout rootView;

  @NonNull
  public final RelativeLayout autoPart;

  @NonNull
  public final Switch autoSwitch;

  @NonNull
  public final TextView changeStore;

  @NonNull
  public final ConstraintLayout clBasicInfo;

  /**
   * Declared as the project's ExpandCloseView, so the view at this id must be of that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ExpandCloseView clMenu;

  @NonNull
  public final CommonTabLayout ctNums;

  @NonNull
  public final LinearLayout exitPart;

  @NonNull
  public final FrameLayout flPenddingPackUp;

  @NonNull
  public final ImageView ivCloseExpand;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOpenExpand;

  @NonNull
  public final ConstraintLayout leftPart;

  /**
   * The binding only holds a reference to this container; any fragment shown inside it is added
   * and removed by the host, not by this class.
   */
  @NonNull
  public final FragmentContainerView leftSideContainer;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llOpenExpand;

  @NonNull
  public final LinearLayout llWaitHandleNum;

  @NonNull
  public final TextView loginout;

  @NonNull
  public final MenuSelectedView menuSelect;

  @NonNull
  public final CommonTabLayout orderTypeTabLayout;

  @NonNull
  public final RelativeLayout rlCurrentView;

  @NonNull
  public final RelativeLayout rlTopHeader;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final Space spaceDividerRv;

  @NonNull
  public final RecyclerView tabRecycleView;

  @NonNull
  public final TextView tvMenuShowMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPenddingPackUp;

  @NonNull
  public final TextView tvWaitHandleNum;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView username;

  /**
   * Only called from bind after every lookup succeeded; it stores the references and performs no
   * checks of its own.
   */
  private MainMenuFragmentBinding(@NonNull ExactlyDrawerLayout rootView,
      @NonNull RelativeLayout autoPart, @NonNull Switch autoSwitch,
      @NonNull TextView changeStore, @NonNull ConstraintLayout clBasicInfo,
      @NonNull ExpandCloseView clMenu, @NonNull CommonTabLayout ctNums,
      @NonNull LinearLayout exitPart, @NonNull FrameLayout flPenddingPackUp,
      @NonNull ImageView ivCloseExpand, @NonNull ImageView ivExpand, @NonNull ImageView ivIcon,
      @NonNull ImageView ivOpenExpand, @NonNull ConstraintLayout leftPart,
      @NonNull FragmentContainerView leftSideContainer, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llOpenExpand, @NonNull LinearLayout llWaitHandleNum,
      @NonNull TextView loginout, @NonNull MenuSelectedView menuSelect,
      @NonNull CommonTabLayout orderTypeTabLayout, @NonNull RelativeLayout rlCurrentView,
      @NonNull RelativeLayout rlTopHeader, @NonNull TextView shopName,
      @NonNull Space spaceDividerRv, @NonNull RecyclerView tabRecycleView,
      @NonNull TextView tvMenuShowMsg, @NonNull TextView tvName,
      @NonNull TextView tvPenddingPackUp, @NonNull TextView tvWaitHandleNum,
      @NonNull ImageView userImg, @NonNull TextView username) {
    this.rootView = rootView;
    this.autoPart = autoPart;
    this.autoSwitch = autoSwitch;
    this.changeStore = changeStore;
    this.clBasicInfo = clBasicInfo;
    this.clMenu = clMenu;
    this.ctNums = ctNums;
    this.exitPart = exitPart;
    this.flPenddingPackUp = flPenddingPackUp;
    this.ivCloseExpand = ivCloseExpand;
    this.ivExpand = ivExpand;
    this.ivIcon = ivIcon;
    this.ivOpenExpand = ivOpenExpand;
    this.leftPart = leftPart;
    this.leftSideContainer = leftSideContainer;
    this.llMenu = llMenu;
    this.llOpenExpand = llOpenExpand;
    this.llWaitHandleNum = llWaitHandleNum;
    this.loginout = loginout;
    this.menuSelect = menuSelect;
    this.orderTypeTabLayout = orderTypeTabLayout;
    this.rlCurrentView = rlCurrentView;
    this.rlTopHeader = rlTopHeader;
    this.shopName = shopName;
    this.spaceDividerRv = spaceDividerRv;
    this.tabRecycleView = tabRecycleView;
    this.tvMenuShowMsg = tvMenuShowMsg;
    this.tvName = tvName;
    this.tvPenddingPackUp = tvPenddingPackUp;
    this.tvWaitHandleNum = tvWaitHandleNum;
    this.userImg = userImg;
    this.username = username;
  }

  /**
   * Returns the same drawer instance on every call, so callers that place the layout on screen use
   * this as its top view.
   */
  @Override
  @NonNull
  public ExactlyDrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static MainMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static MainMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets the root receive layout params
    // generated by parent, and leaves attaching as the separate explicit step below.
    View root = inflater.inflate(R.layout.main_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated from the main menu layout, and rootView itself must be an
   * ExactlyDrawerLayout or the final cast throws ClassCastException. Lookups run from autoPart
   * down to username, and the first one that returns null ends the search. Only that first missing
   * id is reported, even if several are absent.
   */
  @NonNull
  public static MainMenuFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block serves as the single failure exit. Every break jumps past the return to
    // the error code below, and id still holds the id that was not found.
    missingId: {
      id = R.id.autoPart;
      // findChildViewById searches the views below rootView, so the root view itself cannot
      // satisfy any of these lookups.
      RelativeLayout autoPart = ViewBindings.findChildViewById(rootView, id);
      if (autoPart == null) {
        break missingId;
      }

      // If auto_switch were absent, id would hold R.id.auto_switch, this lookup would return null,
      // and the error would name that resource without checking any later ids.
      id = R.id.auto_switch;
      Switch autoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoSwitch == null) {
        break missingId;
      }

      id = R.id.changeStore;
      TextView changeStore = ViewBindings.findChildViewById(rootView, id);
      if (changeStore == null) {
        break missingId;
      }

      id = R.id.cl_basic_info;
      ConstraintLayout clBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBasicInfo == null) {
        break missingId;
      }

      id = R.id.cl_menu;
      ExpandCloseView clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.ct_nums;
      CommonTabLayout ctNums = ViewBindings.findChildViewById(rootView, id);
      if (ctNums == null) {
        break missingId;
      }

      id = R.id.exitPart;
      LinearLayout exitPart = ViewBindings.findChildViewById(rootView, id);
      if (exitPart == null) {
        break missingId;
      }

      id = R.id.fl_pendding_pack_up;
      FrameLayout flPenddingPackUp = ViewBindings.findChildViewById(rootView, id);
      if (flPenddingPackUp == null) {
        break missingId;
      }

      id = R.id.iv_close_expand;
      ImageView ivCloseExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseExpand == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_open_expand;
      ImageView ivOpenExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenExpand == null) {
        break missingId;
      }

      id = R.id.leftPart;
      ConstraintLayout leftPart = ViewBindings.findChildViewById(rootView, id);
      if (leftPart == null) {
        break missingId;
      }

      id = R.id.leftSideContainer;
      FragmentContainerView leftSideContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftSideContainer == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_open_expand;
      LinearLayout llOpenExpand = ViewBindings.findChildViewById(rootView, id);
      if (llOpenExpand == null) {
        break missingId;
      }

      id = R.id.ll_wait_handle_num;
      LinearLayout llWaitHandleNum = ViewBindings.findChildViewById(rootView, id);
      if (llWaitHandleNum == null) {
        break missingId;
      }

      id = R.id.loginout;
      TextView loginout = ViewBindings.findChildViewById(rootView, id);
      if (loginout == null) {
        break missingId;
      }

      id = R.id.menu_select;
      MenuSelectedView menuSelect = ViewBindings.findChildViewById(rootView, id);
      if (menuSelect == null) {
        break missingId;
      }

      id = R.id.orderTypeTabLayout;
      CommonTabLayout orderTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.rl_current_view;
      RelativeLayout rlCurrentView = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentView == null) {
        break missingId;
      }

      id = R.id.rl_top_header;
      RelativeLayout rlTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlTopHeader == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.space_divider_rv;
      Space spaceDividerRv = ViewBindings.findChildViewById(rootView, id);
      if (spaceDividerRv == null) {
        break missingId;
      }

      id = R.id.tabRecycleView;
      RecyclerView tabRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_menu_show_msg;
      TextView tvMenuShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuShowMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pendding_pack_up;
      TextView tvPenddingPackUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPenddingPackUp == null) {
        break missingId;
      }

      id = R.id.tv_wait_handle_num;
      TextView tvWaitHandleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitHandleNum == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast fixes the root's static type so getRoot
      // can return the drawer layout without further casts.
      return new MainMenuFragmentBinding((ExactlyDrawerLayout) rootView, autoPart, autoSwitch,
          changeStore, clBasicInfo, clMenu, ctNums, exitPart, flPenddingPackUp, ivCloseExpand,
          ivExpand, ivIcon, ivOpenExpand, leftPart, leftSideContainer, llMenu, llOpenExpand,
          llWaitHandleNum, loginout, menuSelect, orderTypeTabLayout, rlCurrentView, rlTopHeader,
          shopName, spaceDividerRv, tabRecycleView, tvMenuShowMsg, tvName, tvPenddingPackUp,
          tvWaitHandleNum, userImg, username);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // identifies the view by its layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because the missing view would otherwise leave a null in a
    // field declared non-null; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
