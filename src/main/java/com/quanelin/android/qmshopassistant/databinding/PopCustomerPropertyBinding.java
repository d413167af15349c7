/*
 * Inflates or wraps the pop_customer_property layout and keeps typed references to its fifteen
 * id-bearing views. One of them, in_member, is an included layout that is wrapped in its own
 * ViewCustomerInfoBinding instead of being stored as a raw view. inflate delegates to bind, which
 * resolves each id in a fixed order. bind either returns a full binding or throws
 * NullPointerException naming the first id not found. An exception from the nested bind propagates
 * before the later ids are checked.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * The constructor is private, so inflate or bind are the only ways to get an instance, and each
 * field is set once.
 */
public final class PopCustomerPropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ComposeView cpView;

  /**
   * A nested binding, not a View. Its root is reached through inMember.getRoot(), and its own
   * child views through that binding's fields.
   */
  @NonNull
  public final ViewCustomerInfoBinding inMember;

  @NonNull
  public final LinearLayout llAutoShow;

  @NonNull
  public final RadioButton rbCoupon;

  @NonNull
  public final RadioButton rbEntityCard;

  @NonNull
  public final RadioButton rbGiftCard;

  @NonNull
  public final RadioGroup rgCouponType;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view whose id is named view. It is typed only as View, so no widget-specific calls
   * are available without a cast.
   */
  @NonNull
  public final View view;

  private PopCustomerPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull CheckBox cbBox, @NonNull ConstraintLayout clLeft,
      @NonNull ComposeView cpView, @NonNull ViewCustomerInfoBinding inMember,
      @NonNull LinearLayout llAutoShow, @NonNull RadioButton rbCoupon,
      @NonNull RadioButton rbEntityCard, @NonNull RadioButton rbGiftCard,
      @NonNull RadioGroup rgCouponType, @NonNull RecyclerView rv, @NonNull TextView tvDirection,
      @NonNull TextView tvRemind, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cbBox = cbBox;
    this.clLeft = clLeft;
    this.cpView = cpView;
    this.inMember = inMember;
    this.llAutoShow = llAutoShow;
    this.rbCoupon = rbCoupon;
    this.rbEntityCard = rbEntityCard;
    this.rbGiftCard = rbGiftCard;
    this.rgCouponType = rgCouponType;
    this.rv = rv;
    this.tvDirection = tvDirection;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomerPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent, so the caller must add it somewhere. Layout attributes on
    // the layout's root element are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomerPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root, which bind expects, while parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.pop_customer_property, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomerPropertyBinding bind(@NonNull View rootView) {
    // id is updated before every search, so after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.btn_close;
      // Assigning the generic lookup result to TextView inserts a cast. A view of another class
      // with this id throws ClassCastException rather than reaching the missing-id branch.
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cb_box;
      CheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cp_view;
      ComposeView cpView = ViewBindings.findChildViewById(rootView, id);
      if (cpView == null) {
        break missingId;
      }

      id = R.id.in_member;
      // Fetched as a plain View because its typed children are bound separately in the next step.
      View inMember = ViewBindings.findChildViewById(rootView, id);
      if (inMember == null) {
        break missingId;
      }
      // Binds the views inside the included layout. If this call throws, the exception leaves bind
      // directly, the ids after it are never checked, and the missing-id message below is not
      // produced.
      ViewCustomerInfoBinding binding_inMember = ViewCustomerInfoBinding.bind(inMember);

      id = R.id.ll_auto_show;
      LinearLayout llAutoShow = ViewBindings.findChildViewById(rootView, id);
      if (llAutoShow == null) {
        break missingId;
      }

      id = R.id.rb_coupon;
      RadioButton rbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rbCoupon == null) {
        break missingId;
      }

      id = R.id.rb_entity_card;
      RadioButton rbEntityCard = ViewBindings.findChildViewById(rootView, id);
      if (rbEntityCard == null) {
        break missingId;
      }

      id = R.id.rb_gift_card;
      RadioButton rbGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftCard == null) {
        break missingId;
      }

      id = R.id.rg_coupon_type;
      RadioGroup rgCouponType = ViewBindings.findChildViewById(rootView, id);
      if (rgCouponType == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id named view is looked up like every other one, and a null result takes the same
      // missing-id path.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Receives the nested binding built earlier rather than the raw included view. The cast of
      // rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new PopCustomerPropertyBinding((ConstraintLayout) rootView, btnClose, cbBox, clLeft,
          cpView, binding_inMember, llAutoShow, rbCoupon, rbEntityCard, rbGiftCard, rgCouponType,
          rv, tvDirection, tvRemind, tvTitle, view);
    }
    // Converts the id of the first failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
