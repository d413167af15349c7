/*
 * Wraps the fragment_detail_order layout in typed references under a LinearLayout root, including
 * a nested FragmentOrderRightBinding for an included section. inflate builds the tree and passes
 * it to bind. bind resolves each id in order, binds the included section as soon as its view is
 * found, and constructs the holder once all eight lookups succeed. The first missing id ends the
 * process with a NullPointerException naming that resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentDetailOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout fragContainerMiddleOrder;

  /**
   * A full binding for the included section rather than a view, built by
   * FragmentOrderRightBinding.bind from the included layout's root.
   */
  @NonNull
  public final FragmentOrderRightBinding incOrderRight;

  @NonNull
  public final ImageView ivAlreadySettle;

  @NonNull
  public final RecyclerView recyOrderGoodsType;

  @NonNull
  public final TextView tvAllOrderRemark;

  @NonNull
  public final TextView tvGongji;

  @NonNull
  public final TextView tvTableNo;

  /**
   * Typed only as View, so bind accepts any view class under view_stroke.
   */
  @NonNull
  public final View viewStroke;

  /**
   * Private; only bind creates instances, and only after every reference is non-null, so none of
   * these final fields is ever null.
   */
  private FragmentDetailOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout fragContainerMiddleOrder,
      @NonNull FragmentOrderRightBinding incOrderRight, @NonNull ImageView ivAlreadySettle,
      @NonNull RecyclerView recyOrderGoodsType, @NonNull TextView tvAllOrderRemark,
      @NonNull TextView tvGongji, @NonNull TextView tvTableNo, @NonNull View viewStroke) {
    this.rootView = rootView;
    this.fragContainerMiddleOrder = fragContainerMiddleOrder;
    this.incOrderRight = incOrderRight;
    this.ivAlreadySettle = ivAlreadySettle;
    this.recyOrderGoodsType = recyOrderGoodsType;
    this.tvAllOrderRemark = tvAllOrderRemark;
    this.tvGongji = tvGongji;
    this.tvTableNo = tvTableNo;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root carries no layout params from a
   * container.
   */
  @NonNull
  public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done below, so bind
    // always receives this layout's own root.
    View root = inflater.inflate(R.layout.fragment_detail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.frag_container_middle_order;
      ConstraintLayout fragContainerMiddleOrder = ViewBindings.findChildViewById(rootView, id);
      if (fragContainerMiddleOrder == null) {
        break missingId;
      }

      // The include is first found as a plain View, because only its root id is known in this
      // layout.
      id = R.id.inc_order_right;
      View incOrderRight = ViewBindings.findChildViewById(rootView, id);
      if (incOrderRight == null) {
        break missingId;
      }
      // Runs right after the included view is found and before the later ids are checked. Any
      // exception from the nested bind therefore comes before this method's own missing-id error.
      FragmentOrderRightBinding binding_incOrderRight = FragmentOrderRightBinding.bind(incOrderRight);

      id = R.id.iv_already_settle;
      ImageView ivAlreadySettle = ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadySettle == null) {
        break missingId;
      }

      id = R.id.recy_order_goods_type;
      RecyclerView recyOrderGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (recyOrderGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_all_order_remark;
      TextView tvAllOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_gongji;
      TextView tvGongji = ViewBindings.findChildViewById(rootView, id);
      if (tvGongji == null) {
        break missingId;
      }

      id = R.id.tv_table_no;
      TextView tvTableNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNo == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      View viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentDetailOrderBinding((LinearLayout) rootView, fragContainerMiddleOrder,
          binding_incOrderRight, ivAlreadySettle, recyOrderGoodsType, tvAllOrderRemark, tvGongji,
          tvTableNo, viewStroke);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. For
    // instance, if only tv_gongji is absent, the message ends with package:id/tv_gongji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
