/*
 * Binds twelve children of the view_order_detial layout to typed fields on a LinearLayout root:
 * four RecyclerViews, three LinearLayouts, two text views, an image view, a RelativeLayout and a
 * plain View. Callers either go through one of the inflate overloads or hand an inflated view to
 * bind. bind resolves all twelve ids in a fixed order and either returns a fully populated
 * instance or throws, naming the first id it could not find. The fields are final and set once, so
 * a binding always refers to the views of the single tree it was built from.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ViewOrderDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RecyclerView bottomInfo;

  /**
   * Typed as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final LinearLayout goodInfo;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final RecyclerView opeBtnRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RelativeLayout rlAllSelect;

  @NonNull
  public final RecyclerView rvHeadList;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is its only caller and calls it only after every lookup has succeeded, so no
   * field is null.
   */
  private ViewOrderDetialBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull RecyclerView bottomInfo, @NonNull View divide, @NonNull LinearLayout goodInfo,
      @NonNull LinearLayout headView, @NonNull ImageView ivSelectIcon,
      @NonNull RecyclerView opeBtnRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView remark, @NonNull RelativeLayout rlAllSelect,
      @NonNull RecyclerView rvHeadList, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomInfo = bottomInfo;
    this.divide = divide;
    this.goodInfo = goodInfo;
    this.headView = headView;
    this.ivSelectIcon = ivSelectIcon;
    this.opeBtnRecyclerView = opeBtnRecyclerView;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.rlAllSelect = rlAllSelect;
    this.rvHeadList = rvHeadList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than parent, which
    // bind needs to cast to LinearLayout. Attaching happens through addView, and only then must
    // parent be non-null.
    View root = inflater.inflate(R.layout.view_order_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetialBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set. For example, if the
    // first ten lookups succeed and rv_head_list is absent, id holds R.id.rv_head_list at the
    // break, and title is never looked up.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomInfo;
      RecyclerView bottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.goodInfo;
      LinearLayout goodInfo = ViewBindings.findChildViewById(rootView, id);
      if (goodInfo == null) {
        break missingId;
      }

      id = R.id.headView;
      LinearLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.opeBtnRecyclerView;
      RecyclerView opeBtnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (opeBtnRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rl_all_select;
      RelativeLayout rlAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlAllSelect == null) {
        break missingId;
      }

      id = R.id.rv_head_list;
      RecyclerView rvHeadList = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadList == null) {
        break missingId;
      }

      // title's id is read from the com.lihang package's R class instead of the app's own, so the
      // lookup matches only a child whose id has that value.
      id = com.lihang.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout fails here with
      // ClassCastException, after all twelve lookups have passed.
      return new ViewOrderDetialBinding((LinearLayout) rootView, bottom, bottomInfo, divide,
          goodInfo, headView, ivSelectIcon, opeBtnRecyclerView, recyclerView, remark, rlAllSelect,
          rvHeadList, title);
    }
    // getResourceName converts the stored id to its full resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
