/*
 * Wraps the inflated fragment_order_refund layout, whose root is a DrawerLayout, in one object
 * holding typed references to 25 of its views. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind on a view tree they already have. bind takes the
 * root itself as the drawer and looks up the other 24 views by id in a fixed order. It returns the
 * binding only when every view is found, and otherwise throws naming the first id it could not
 * find. The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.neworderManagerment.widget.ChangePageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentOrderRefundBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot; bind stores the same DrawerLayout instance
   * here and in drawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RadioButton btnOrderNo;

  @NonNull
  public final RadioButton btnRefundNo;

  @NonNull
  public final ChangePageView cpView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodType;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView ope;

  @NonNull
  public final TextView out;

  @NonNull
  public final LinearLayout pview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TagFlowLayout rgRecentDays;

  @NonNull
  public final FragmentContainerView rightDrawer;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TextView search;

  @NonNull
  public final LinearLayout searchButtonArea;

  @NonNull
  public final LinearLayout searchPart;

  @NonNull
  public final RadioGroup searchRadio;

  @NonNull
  public final CommonTabLayout tabFilterOne;

  @NonNull
  public final TabLayout tabFilterTwo;

  @NonNull
  public final TextView tang;

  @NonNull
  public final TextView tvGoodsQueueKl;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up view
   * is non-null before calling this.
   */
  private FragmentOrderRefundBinding(@NonNull DrawerLayout rootView, @NonNull RadioButton btnOrderNo,
      @NonNull RadioButton btnRefundNo, @NonNull ChangePageView cpView,
      @NonNull DrawerLayout drawer, @NonNull EditText etPhone, @NonNull TextView goodName,
      @NonNull TextView goodType, @NonNull ImageView ivEmpty, @NonNull TextView ope,
      @NonNull TextView out, @NonNull LinearLayout pview, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView reset,
      @NonNull TagFlowLayout rgRecentDays, @NonNull FragmentContainerView rightDrawer,
      @NonNull RecyclerView rvDays, @NonNull TextView search,
      @NonNull LinearLayout searchButtonArea, @NonNull LinearLayout searchPart,
      @NonNull RadioGroup searchRadio, @NonNull CommonTabLayout tabFilterOne,
      @NonNull TabLayout tabFilterTwo, @NonNull TextView tang, @NonNull TextView tvGoodsQueueKl) {
    this.rootView = rootView;
    this.btnOrderNo = btnOrderNo;
    this.btnRefundNo = btnRefundNo;
    this.cpView = cpView;
    this.drawer = drawer;
    this.etPhone = etPhone;
    this.goodName = goodName;
    this.goodType = goodType;
    this.ivEmpty = ivEmpty;
    this.ope = ope;
    this.out = out;
    this.pview = pview;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.reset = reset;
    this.rgRecentDays = rgRecentDays;
    this.rightDrawer = rightDrawer;
    this.rvDays = rvDays;
    this.search = search;
    this.searchButtonArea = searchButtonArea;
    this.searchPart = searchPart;
    this.searchRadio = searchRadio;
    this.tabFilterOne = tabFilterOne;
    this.tabFilterTwo = tabFilterTwo;
    this.tang = tang;
    this.tvGoodsQueueKl = tvGoodsQueueKl;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false and the view is added by hand
   * afterwards, so bind receives the layout's own root rather than the parent that
   * LayoutInflater.inflate returns when it attaches. When attachToParent is true, parent must be
   * non-null because addView is called on it; with false, parent only supplies layout params to
   * the inflater.
   */
  @NonNull
  public static FragmentOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource id in id and then breaks out of this block on a null
    // result, so after the block id still holds the id of the first missing view; reaching the
    // return inside means all were found.
    missingId: {
      id = R.id.btnOrderNo;
      // Lookups run in this order, so when several views are missing only the earliest one in this
      // sequence is reported.
      RadioButton btnOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderNo == null) {
        break missingId;
      }

      id = R.id.btnRefundNo;
      RadioButton btnRefundNo = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundNo == null) {
        break missingId;
      }

      id = R.id.cpView;
      ChangePageView cpView = ViewBindings.findChildViewById(rootView, id);
      if (cpView == null) {
        break missingId;
      }

      // The root itself serves as drawer; a root that is not a DrawerLayout fails here with
      // ClassCastException rather than with the missing-id error below.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.goodType;
      TextView goodType = ViewBindings.findChildViewById(rootView, id);
      if (goodType == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ope;
      TextView ope = ViewBindings.findChildViewById(rootView, id);
      if (ope == null) {
        break missingId;
      }

      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.pview;
      LinearLayout pview = ViewBindings.findChildViewById(rootView, id);
      if (pview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rg_recent_days;
      TagFlowLayout rgRecentDays = ViewBindings.findChildViewById(rootView, id);
      if (rgRecentDays == null) {
        break missingId;
      }

      id = R.id.right_drawer;
      FragmentContainerView rightDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rightDrawer == null) {
        break missingId;
      }

      id = R.id.rv_days;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchButtonArea;
      LinearLayout searchButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonArea == null) {
        break missingId;
      }

      id = R.id.searchPart;
      LinearLayout searchPart = ViewBindings.findChildViewById(rootView, id);
      if (searchPart == null) {
        break missingId;
      }

      id = R.id.searchRadio;
      RadioGroup searchRadio = ViewBindings.findChildViewById(rootView, id);
      if (searchRadio == null) {
        break missingId;
      }

      id = R.id.tabFilterOne;
      CommonTabLayout tabFilterOne = ViewBindings.findChildViewById(rootView, id);
      if (tabFilterOne == null) {
        break missingId;
      }

      id = R.id.tabFilterTwo;
      TabLayout tabFilterTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabFilterTwo == null) {
        break missingId;
      }

      id = R.id.tang;
      TextView tang = ViewBindings.findChildViewById(rootView, id);
      if (tang == null) {
        break missingId;
      }

      id = R.id.tv_goods_queue_kl;
      TextView tvGoodsQueueKl = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsQueueKl == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and drawer end up referring to
      // the same object.
      return new FragmentOrderRefundBinding((DrawerLayout) rootView, btnOrderNo, btnRefundNo,
          cpView, drawer, etPhone, goodName, goodType, ivEmpty, ope, out, pview, recyclerview,
          refresh, reset, rgRecentDays, rightDrawer, rvDays, search, searchButtonArea, searchPart,
          searchRadio, tabFilterOne, tabFilterTwo, tang, tvGoodsQueueKl);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, if btnOrderNo, btnRefundNo, cpView and etPhone are found but goodName is absent, id
    // was last set to R.id.goodName and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
