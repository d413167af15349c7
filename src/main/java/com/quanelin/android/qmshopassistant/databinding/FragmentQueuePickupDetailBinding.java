/*
 * Gives typed access to the views of the fragment_queue_pickup_detail layout, whose root is a
 * LinearLayout. inflate builds the tree from the resource and hands the root to bind. bind
 * resolves twenty descendants by id in a fixed order and only then calls the private constructor,
 * so every public field is filled. The first id that cannot be found stops binding with an
 * exception that carries the id's resource name. Instances are immutable holders; they hold no
 * state beyond these references.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentQueuePickupDetailBinding implements ViewBinding {
  /**
   * The layout's own root. It is returned by getRoot rather than exposed as a field, because it is
   * the value the ViewBinding interface asks for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  /**
   * A constraint helper, bound like any other view. It is found through the same descendant search
   * even though the root is a LinearLayout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout lTop;

  @NonNull
  public final RecyclerView recyGoods;

  @NonNull
  public final TextView tvBookingTimeTitle;

  @NonNull
  public final TextView tvBookingTimeVal;

  @NonNull
  public final TextView tvEatType;

  @NonNull
  public final TextView tvGoodsInfoTitle;

  @NonNull
  public final TextView tvGoodsNums;

  @NonNull
  public final TextView tvGoodsTotal;

  @NonNull
  public final TextView tvOrderMealStatus;

  @NonNull
  public final TextView tvOrderMealTableNo;

  @NonNull
  public final TextView tvOrderMealType;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderUsernameTitle;

  @NonNull
  public final TextView tvOrderUsernameVal;

  @NonNull
  public final TextView tvSubmitTimeTitle;

  @NonNull
  public final TextView tvSubmitTimeVal;

  @NonNull
  public final View viewTopBg;

  private FragmentQueuePickupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView back, @NonNull Barrier barrier, @NonNull LinearLayout lTop,
      @NonNull RecyclerView recyGoods, @NonNull TextView tvBookingTimeTitle,
      @NonNull TextView tvBookingTimeVal, @NonNull TextView tvEatType,
      @NonNull TextView tvGoodsInfoTitle, @NonNull TextView tvGoodsNums,
      @NonNull TextView tvGoodsTotal, @NonNull TextView tvOrderMealStatus,
      @NonNull TextView tvOrderMealTableNo, @NonNull TextView tvOrderMealType,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvOrderUsernameTitle, @NonNull TextView tvOrderUsernameVal,
      @NonNull TextView tvSubmitTimeTitle, @NonNull TextView tvSubmitTimeVal,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.back = back;
    this.barrier = barrier;
    this.lTop = lTop;
    this.recyGoods = recyGoods;
    this.tvBookingTimeTitle = tvBookingTimeTitle;
    this.tvBookingTimeVal = tvBookingTimeVal;
    this.tvEatType = tvEatType;
    this.tvGoodsInfoTitle = tvGoodsInfoTitle;
    this.tvGoodsNums = tvGoodsNums;
    this.tvGoodsTotal = tvGoodsTotal;
    this.tvOrderMealStatus = tvOrderMealStatus;
    this.tvOrderMealTableNo = tvOrderMealTableNo;
    this.tvOrderMealType = tvOrderMealType;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderUsernameTitle = tvOrderUsernameTitle;
    this.tvOrderUsernameVal = tvOrderUsernameVal;
    this.tvSubmitTimeTitle = tvSubmitTimeTitle;
    this.tvSubmitTimeVal = tvSubmitTimeVal;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given. After the no-parent inflate, this is the view
    // a caller must add to a hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentQueuePickupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout params are then not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueuePickupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater apply the root's layout
    // params but return the inflated root itself. If attachToRoot were true, the parent would be
    // returned and the LinearLayout cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_queue_pickup_detail, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand, after inflation. When attachToParent is true, the caller
      // must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueuePickupDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup leaves id holding the value that failed, so the code after the block
    // always reports the first missing view in this order. For example, if back is found but
    // barrier is not, the message names barrier, and nothing after it is looked up.
    missingId: {
      id = R.id.back;
      // findChildViewById returns a generic type, so the cast happens at this assignment. A view
      // with this id but a different class throws ClassCastException rather than breaking to
      // missingId.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.l_top;
      LinearLayout lTop = ViewBindings.findChildViewById(rootView, id);
      if (lTop == null) {
        break missingId;
      }

      id = R.id.recy_goods;
      // The goods list is bound only as a RecyclerView. Its adapter and layout manager are not set
      // by this class.
      RecyclerView recyGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyGoods == null) {
        break missingId;
      }

      id = R.id.tv_booking_time_title;
      TextView tvBookingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_booking_time_val;
      TextView tvBookingTimeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTimeVal == null) {
        break missingId;
      }

      id = R.id.tv_eat_type;
      TextView tvEatType = ViewBindings.findChildViewById(rootView, id);
      if (tvEatType == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_title;
      TextView tvGoodsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_nums;
      TextView tvGoodsNums = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNums == null) {
        break missingId;
      }

      id = R.id.tv_goods_total;
      TextView tvGoodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotal == null) {
        break missingId;
      }

      id = R.id.tv_order_meal_status;
      TextView tvOrderMealStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMealStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_meal_table_no;
      TextView tvOrderMealTableNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMealTableNo == null) {
        break missingId;
      }

      id = R.id.tv_order_meal_type;
      TextView tvOrderMealType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMealType == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_username_title;
      TextView tvOrderUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUsernameTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_username_val;
      TextView tvOrderUsernameVal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUsernameVal == null) {
        break missingId;
      }

      id = R.id.tv_submit_time_title;
      TextView tvSubmitTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit_time_val;
      TextView tvSubmitTimeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTimeVal == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout. A different root type passes every lookup
      // and then fails on this cast.
      return new FragmentQueuePickupDetailBinding((LinearLayout) rootView, back, barrier, lTop,
          recyGoods, tvBookingTimeTitle, tvBookingTimeVal, tvEatType, tvGoodsInfoTitle, tvGoodsNums,
          tvGoodsTotal, tvOrderMealStatus, tvOrderMealTableNo, tvOrderMealType, tvOrderNo,
          tvOrderTitle, tvOrderUsernameTitle, tvOrderUsernameVal, tvSubmitTimeTitle, tvSubmitTimeVal,
          viewTopBg);
    }
    // getResourceName gives the package-qualified name, for example a value ending in
    // id/view_top_bg. This is clearer in a crash report than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used to signal the missing view, so callers cannot tell it apart
    // from other null failures by type alone, only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
