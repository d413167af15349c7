/*
 * Binds the views of the R.layout.fragment_order_right layout to typed final fields, so callers
 * reach each child without their own findViewById calls. Callers start from one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or they call bind directly on a
 * root view they already hold. bind looks up each child id in a fixed order and stops at the first
 * id it cannot find, throwing a NullPointerException that names that id. A binding object
 * therefore exists only when every child field was found. Beyond those view references the
 * instance holds no state, and getRoot hands back the root ConstraintLayout.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quanelin.android.qmshopassistant.R;

/**
 * Instances are immutable holders. Every field is final and set once in the private constructor,
 * which only bind calls. The class is final, so no subclass can add another way to build it.
 */
public final class FragmentOrderRightBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires. bind
   * fills it by casting the view it was given, so a layout whose root is not a ConstraintLayout
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * barrier and barrier2 are ConstraintLayout helpers bound from R.id.barrier and R.id.barrier2.
   * As required fields they must exist in the layout even if no caller ever reads them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  /**
   * btnCopy is typed as ImageView and btnPinTuanList as TextView, not as buttons. This class sets
   * no click handling on either, so any behaviour must be attached by code that holds the binding.
   */
  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final TextView btnPinTuanList;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clOrderPerson;

  @NonNull
  public final ConstraintLayout clOrderState;

  /**
   * The ComposeView at R.id.cp_order_state is only found here. Whatever content it shows has to be
   * set on it by the code that owns the binding.
   */
  @NonNull
  public final ComposeView cpOrderState;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ConstraintLayout lBottom2;

  @NonNull
  public final LinearLayout llKeepTimeOverFlow;

  @NonNull
  public final LinearLayoutCompat llcContainer;

  @NonNull
  public final MaterialButton mbWatchDeliveryInfo;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * recyBottom and recyBottom2 are two separate RecyclerView references. This class attaches no
   * adapter or layout manager to either of them.
   */
  @NonNull
  public final RecyclerView recyBottom;

  @NonNull
  public final RecyclerView recyBottom2;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as AppCompatTextView, while most text fields are plain TextView. bind's lookup
   * succeeds only if the view at tv_address_val is an AppCompatTextView or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAddressVal;

  @NonNull
  public final TextView tvBookEatTime;

  @NonNull
  public final TextView tvBookEatTimeVal;

  @NonNull
  public final TextView tvBookMealTime;

  @NonNull
  public final TextView tvBusinessDate;

  @NonNull
  public final TextView tvBusinessDateVal;

  @NonNull
  public final TextView tvCashierName;

  @NonNull
  public final TextView tvEatWays;

  @NonNull
  public final TextView tvHaveDrawback;

  @NonNull
  public final TextView tvHkDollarSettle;

  @NonNull
  public final TextView tvInStorePickupTime;

  @NonNull
  public final TextView tvInitiator;

  @NonNull
  public final TextView tvListRemark;

  @NonNull
  public final TextView tvListRemarkVal;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberVal;

  @NonNull
  public final TextView tvOrderAuthor;

  /**
   * Uses the same AppCompatTextView typing rule as tvAddressVal, so the view at
   * tv_order_detail_error must be of that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvOrderDetailError;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoDesc;

  @NonNull
  public final TextView tvOrderPerson;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTypeValue;

  @NonNull
  public final TextView tvOrderUsername;

  @NonNull
  public final TextView tvPayInfoTitle;

  @NonNull
  public final TextView tvPeopleNumsEat;

  @NonNull
  public final TextView tvShouhuoren;

  /**
   * Same AppCompatTextView rule applies: the view at tv_shouhuoren_val must be an
   * AppCompatTextView, or bind fails with a cast error.
   */
  @NonNull
  public final AppCompatTextView tvShouhuorenVal;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTableNo;

  @NonNull
  public final TextView tvTableWareNums;

  /**
   * Same AppCompatTextView rule applies to the view at tv_table_ware_nums_val.
   */
  @NonNull
  public final AppCompatTextView tvTableWareNumsVal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeVal;

  @NonNull
  public final TextView tvTuanDeliveryType;

  /**
   * view1, view2 and view3 are typed only as View. bind accepts any widget class for view_1,
   * view_2 and view_3, and callers get just the base View API.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Unlike the other view fields, viewBg is typed as FrameLayout, so callers can add children to
   * it through this reference. The layout must declare view_bg as a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout viewBg;

  @NonNull
  public final View viewStroke;

  @NonNull
  public final View viewTopBg;

  private FragmentOrderRightBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull ImageView btnCopy, @NonNull TextView btnPinTuanList,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clOrderInfo,
      @NonNull ConstraintLayout clOrderPerson, @NonNull ConstraintLayout clOrderState,
      @NonNull ComposeView cpOrderState, @NonNull ImageView ivExpand, @NonNull ImageView ivState,
      @NonNull ConstraintLayout lBottom2, @NonNull LinearLayout llKeepTimeOverFlow,
      @NonNull LinearLayoutCompat llcContainer,
      @NonNull MaterialButton mbWatchDeliveryInfo, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView recyBottom, @NonNull RecyclerView recyBottom2,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvAddress,
      @NonNull AppCompatTextView tvAddressVal, @NonNull TextView tvBookEatTime,
      @NonNull TextView tvBookEatTimeVal, @NonNull TextView tvBookMealTime,
      @NonNull TextView tvBusinessDate, @NonNull TextView tvBusinessDateVal,
      @NonNull TextView tvCashierName, @NonNull TextView tvEatWays, @NonNull TextView tvHaveDrawback,
      @NonNull TextView tvHkDollarSettle, @NonNull TextView tvInStorePickupTime,
      @NonNull TextView tvInitiator, @NonNull TextView tvListRemark,
      @NonNull TextView tvListRemarkVal, @NonNull TextView tvMember, @NonNull TextView tvMemberVal,
      @NonNull TextView tvOrderAuthor, @NonNull AppCompatTextView tvOrderDetailError,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoDesc, @NonNull TextView tvOrderPerson,
      @NonNull TextView tvOrderType, @NonNull TextView tvOrderTypeValue,
      @NonNull TextView tvOrderUsername, @NonNull TextView tvPayInfoTitle,
      @NonNull TextView tvPeopleNumsEat, @NonNull TextView tvShouhuoren,
      @NonNull AppCompatTextView tvShouhuorenVal, @NonNull TextView tvState,
      @NonNull TextView tvTableNo, @NonNull TextView tvTableWareNums,
      @NonNull AppCompatTextView tvTableWareNumsVal, @NonNull TextView tvTime,
      @NonNull TextView tvTimeVal, @NonNull TextView tvTuanDeliveryType, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull FrameLayout viewBg,
      @NonNull View viewStroke, @NonNull View viewTopBg) {
    // Plain assignments, so their order has no effect. The parameter order above, however, must
    // match the argument order in bind. Many neighbouring parameters share the type TextView, so a
    // swap would still compile yet bind the wrong views to the wrong fields.
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.btnCopy = btnCopy;
    this.btnPinTuanList = btnPinTuanList;
    this.clHeader = clHeader;
    this.clOrderInfo = clOrderInfo;
    this.clOrderPerson = clOrderPerson;
    this.clOrderState = clOrderState;
    this.cpOrderState = cpOrderState;
    this.ivExpand = ivExpand;
    this.ivState = ivState;
    this.lBottom2 = lBottom2;
    this.llKeepTimeOverFlow = llKeepTimeOverFlow;
    this.llcContainer = llcContainer;
    this.mbWatchDeliveryInfo = mbWatchDeliveryInfo;
    this.motionLayout = motionLayout;
    this.recyBottom = recyBottom;
    this.recyBottom2 = recyBottom2;
    this.srl = srl;
    this.tvAddress = tvAddress;
    this.tvAddressVal = tvAddressVal;
    this.tvBookEatTime = tvBookEatTime;
    this.tvBookEatTimeVal = tvBookEatTimeVal;
    this.tvBookMealTime = tvBookMealTime;
    this.tvBusinessDate = tvBusinessDate;
    this.tvBusinessDateVal = tvBusinessDateVal;
    this.tvCashierName = tvCashierName;
    this.tvEatWays = tvEatWays;
    this.tvHaveDrawback = tvHaveDrawback;
    this.tvHkDollarSettle = tvHkDollarSettle;
    this.tvInStorePickupTime = tvInStorePickupTime;
    this.tvInitiator = tvInitiator;
    this.tvListRemark = tvListRemark;
    this.tvListRemarkVal = tvListRemarkVal;
    this.tvMember = tvMember;
    this.tvMemberVal = tvMemberVal;
    this.tvOrderAuthor = tvOrderAuthor;
    this.tvOrderDetailError = tvOrderDetailError;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoDesc = tvOrderNoDesc;
    this.tvOrderPerson = tvOrderPerson;
    this.tvOrderType = tvOrderType;
    this.tvOrderTypeValue = tvOrderTypeValue;
    this.tvOrderUsername = tvOrderUsername;
    this.tvPayInfoTitle = tvPayInfoTitle;
    this.tvPeopleNumsEat = tvPeopleNumsEat;
    this.tvShouhuoren = tvShouhuoren;
    this.tvShouhuorenVal = tvShouhuorenVal;
    this.tvState = tvState;
    this.tvTableNo = tvTableNo;
    this.tvTableWareNums = tvTableWareNums;
    this.tvTableWareNumsVal = tvTableWareNumsVal;
    this.tvTime = tvTime;
    this.tvTimeVal = tvTimeVal;
    this.tvTuanDeliveryType = tvTuanDeliveryType;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewBg = viewBg;
    this.viewStroke = viewStroke;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Returns the same ConstraintLayout instance on every call. It is the view that inflate produced
   * or that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. LayoutInflater then does not turn the root's layout_
   * attributes into LayoutParams, and the root stays detached until the caller adds it to a
   * container.
   */
  @NonNull
  public static FragmentOrderRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the inflated root, but bind needs the layout's own root. Passing parent still
    // lets the root's layout_ attributes become LayoutParams that fit that parent.
    View root = inflater.inflate(R.layout.fragment_order_right, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is appended after any children the parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. A missing id therefore throws only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches the layout, not only one from inflate above. The view
   * must be a ConstraintLayout and must contain every id listed below, or the call throws.
   */
  @NonNull
  public static FragmentOrderRightBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. Any code placed between a lookup and its null check must leave id unchanged, or the
    // error message would name the wrong view.
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, if both
      // tv_time and view_1 are absent, tv_time is checked first and is the one named in the
      // exception.
      id = R.id.barrier;
      // findChildViewById returns null when no view below rootView has the id. Its result is cast
      // to the declared type at this assignment, so a view of another class throws
      // ClassCastException instead of reaching the null check.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_pin_tuan_list;
      TextView btnPinTuanList = ViewBindings.findChildViewById(rootView, id);
      if (btnPinTuanList == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_order_info;
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.cl_order_person;
      ConstraintLayout clOrderPerson = ViewBindings.findChildViewById(rootView, id);
      if (clOrderPerson == null) {
        break missingId;
      }

      id = R.id.cl_order_state;
      ConstraintLayout clOrderState = ViewBindings.findChildViewById(rootView, id);
      if (clOrderState == null) {
        break missingId;
      }

      // The ComposeView is located like any other view. Being required, a layout without
      // cp_order_state makes bind throw before the later ids are ever checked.
      id = R.id.cp_order_state;
      ComposeView cpOrderState = ViewBindings.findChildViewById(rootView, id);
      if (cpOrderState == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.l_bottom2;
      ConstraintLayout lBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (lBottom2 == null) {
        break missingId;
      }

      id = R.id.ll_keep_time_over_flow;
      LinearLayout llKeepTimeOverFlow = ViewBindings.findChildViewById(rootView, id);
      if (llKeepTimeOverFlow == null) {
        break missingId;
      }

      id = R.id.llc_container;
      LinearLayoutCompat llcContainer = ViewBindings.findChildViewById(rootView, id);
      if (llcContainer == null) {
        break missingId;
      }

      id = R.id.mb_watch_delivery_info;
      MaterialButton mbWatchDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (mbWatchDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.recy_bottom;
      RecyclerView recyBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyBottom == null) {
        break missingId;
      }

      id = R.id.recy_bottom2;
      RecyclerView recyBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (recyBottom2 == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is looked up by id below the root, like every other child. It is
      // not assumed to be the root or any particular ancestor of the other views.
      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_val;
      AppCompatTextView tvAddressVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressVal == null) {
        break missingId;
      }

      id = R.id.tv_book_eat_time;
      TextView tvBookEatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookEatTime == null) {
        break missingId;
      }

      id = R.id.tv_book_eat_time_val;
      TextView tvBookEatTimeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBookEatTimeVal == null) {
        break missingId;
      }

      id = R.id.tv_book_meal_time;
      TextView tvBookMealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookMealTime == null) {
        break missingId;
      }

      id = R.id.tv_business_date;
      TextView tvBusinessDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessDate == null) {
        break missingId;
      }

      id = R.id.tv_business_date_val;
      TextView tvBusinessDateVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessDateVal == null) {
        break missingId;
      }

      id = R.id.tv_cashier_name;
      TextView tvCashierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierName == null) {
        break missingId;
      }

      id = R.id.tv_eat_ways;
      TextView tvEatWays = ViewBindings.findChildViewById(rootView, id);
      if (tvEatWays == null) {
        break missingId;
      }

      id = R.id.tv_have_drawback;
      TextView tvHaveDrawback = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveDrawback == null) {
        break missingId;
      }

      id = R.id.tv_hk_dollar_settle;
      TextView tvHkDollarSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvHkDollarSettle == null) {
        break missingId;
      }

      id = R.id.tv_in_store_pickup_time;
      TextView tvInStorePickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInStorePickupTime == null) {
        break missingId;
      }

      id = R.id.tv_initiator;
      TextView tvInitiator = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiator == null) {
        break missingId;
      }

      id = R.id.tv_list_remark;
      TextView tvListRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvListRemark == null) {
        break missingId;
      }

      id = R.id.tv_list_remark_val;
      TextView tvListRemarkVal = ViewBindings.findChildViewById(rootView, id);
      if (tvListRemarkVal == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_member_val;
      TextView tvMemberVal = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberVal == null) {
        break missingId;
      }

      id = R.id.tv_order_author;
      TextView tvOrderAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAuthor == null) {
        break missingId;
      }

      // tv_order_detail_error is as required as every other id. A layout variant that leaves it
      // out makes bind throw, rather than return a binding with a null field.
      id = R.id.tv_order_detail_error;
      AppCompatTextView tvOrderDetailError = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailError == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_desc;
      TextView tvOrderNoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_person;
      TextView tvOrderPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPerson == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_order_type_value;
      TextView tvOrderTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_order_username;
      TextView tvOrderUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUsername == null) {
        break missingId;
      }

      id = R.id.tv_pay_info_title;
      TextView tvPayInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_people_nums_eat;
      TextView tvPeopleNumsEat = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNumsEat == null) {
        break missingId;
      }

      id = R.id.tv_shouhuoren;
      TextView tvShouhuoren = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhuoren == null) {
        break missingId;
      }

      id = R.id.tv_shouhuoren_val;
      AppCompatTextView tvShouhuorenVal = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhuorenVal == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_table_no;
      TextView tvTableNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNo == null) {
        break missingId;
      }

      id = R.id.tv_table_ware_nums;
      TextView tvTableWareNums = ViewBindings.findChildViewById(rootView, id);
      if (tvTableWareNums == null) {
        break missingId;
      }

      id = R.id.tv_table_ware_nums_val;
      AppCompatTextView tvTableWareNumsVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTableWareNumsVal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_val;
      TextView tvTimeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeVal == null) {
        break missingId;
      }

      id = R.id.tv_tuan_delivery_type;
      TextView tvTuanDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvTuanDeliveryType == null) {
        break missingId;
      }

      // view_1, view_2 and view_3 are found as plain View, so these three lookups can fail only by
      // being absent, never by a cast.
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

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // view_bg is looked up as a FrameLayout. A layout that declares it as a plain View passes
      // the find but fails the cast on this line.
      id = R.id.view_bg;
      FrameLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      View viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // This is the last lookup in the chain. Once it passes, every local above is non-null and
      // control falls through to the constructor call.
      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups pass, so a missing child is
      // reported before a wrong root type would be. The arguments must stay in the constructor's
      // parameter order.
      return new FragmentOrderRightBinding((ConstraintLayout) rootView, barrier, barrier2, btnCopy,
          btnPinTuanList, clHeader, clOrderInfo, clOrderPerson, clOrderState, cpOrderState,
          ivExpand, ivState, lBottom2, llKeepTimeOverFlow, llcContainer, mbWatchDeliveryInfo, motionLayout, recyBottom,
          recyBottom2, srl, tvAddress, tvAddressVal, tvBookEatTime, tvBookEatTimeVal,
          tvBookMealTime, tvBusinessDate, tvBusinessDateVal, tvCashierName, tvEatWays,
          tvHaveDrawback, tvHkDollarSettle, tvInStorePickupTime, tvInitiator, tvListRemark,
          tvListRemarkVal, tvMember, tvMemberVal, tvOrderAuthor, tvOrderDetailError, tvOrderNo,
          tvOrderNoDesc, tvOrderPerson, tvOrderType, tvOrderTypeValue, tvOrderUsername,
          tvPayInfoTitle, tvPeopleNumsEat, tvShouhuoren, tvShouhuorenVal, tvState, tvTableNo,
          tvTableWareNums, tvTableWareNumsVal, tvTime, tvTimeVal, tvTuanDeliveryType, view1, view2,
          view3, viewBg, viewStroke, viewTopBg);
    }
    // Reached only through a break out of the labeled block. getResourceName turns the numeric id
    // into its full package:type/name form, so the message names the missing view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException and not caught here, so no binding is created and the
    // caller receives the exception directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
