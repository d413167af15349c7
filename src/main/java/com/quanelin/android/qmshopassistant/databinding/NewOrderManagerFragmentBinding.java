/*
 * Binds the new_order_manager_fragment layout, whose root is a DrawerLayout, to typed fields.
 * These cover radio buttons, tab layouts, two RecyclerViews, a swipe-refresh container, a fragment
 * container and several text views. Callers inflate through either inflate overload or pass an
 * existing root to bind. bind resolves each child by id in a fixed order and throws on the first
 * one missing. The root is cast rather than looked up, and it is stored twice: as the private root
 * returned by getRoot and as the public drawer field.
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

public final class NewOrderManagerFragmentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RadioButton btnOrderNo;

  @NonNull
  public final RadioButton btnPhone;

  @NonNull
  public final RadioButton btnQucan;

  @NonNull
  public final ChangePageView cpView;

  /**
   * Holds the same DrawerLayout instance as rootView; bind sets it from a cast of the root, not
   * from a child lookup.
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

  /**
   * Typed as a TagFlowLayout from the com.zhy.view.flowlayout package, so it is driven through
   * that library's API rather than a platform widget's.
   */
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

  /**
   * A CommonTabLayout from the com.flyco.tablayout package, unlike tabFilterState and
   * tabFilterTwo, which are Material TabLayouts. Its tab and listener API differs from theirs.
   */
  @NonNull
  public final CommonTabLayout tabFilterOne;

  @NonNull
  public final TabLayout tabFilterState;

  @NonNull
  public final TabLayout tabFilterTwo;

  @NonNull
  public final TextView tang;

  @NonNull
  public final TextView tvGoodsQueueKl;

  @NonNull
  public final TextView tvOrderSource;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It takes 28 views
   * besides the root, 27 found by id plus drawer.
   */
  private NewOrderManagerFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull RadioButton btnOrderNo, @NonNull RadioButton btnPhone, @NonNull RadioButton btnQucan,
      @NonNull ChangePageView cpView, @NonNull DrawerLayout drawer, @NonNull EditText etPhone,
      @NonNull TextView goodName, @NonNull TextView goodType, @NonNull ImageView ivEmpty,
      @NonNull TextView ope, @NonNull TextView out, @NonNull LinearLayout pview,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView reset, @NonNull TagFlowLayout rgRecentDays,
      @NonNull FragmentContainerView rightDrawer, @NonNull RecyclerView rvDays,
      @NonNull TextView search, @NonNull LinearLayout searchButtonArea,
      @NonNull LinearLayout searchPart, @NonNull RadioGroup searchRadio,
      @NonNull CommonTabLayout tabFilterOne, @NonNull TabLayout tabFilterState,
      @NonNull TabLayout tabFilterTwo, @NonNull TextView tang, @NonNull TextView tvGoodsQueueKl,
      @NonNull TextView tvOrderSource) {
    this.rootView = rootView;
    this.btnOrderNo = btnOrderNo;
    this.btnPhone = btnPhone;
    this.btnQucan = btnQucan;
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
    this.tabFilterState = tabFilterState;
    this.tabFilterTwo = tabFilterTwo;
    this.tang = tang;
    this.tvGoodsQueueKl = tvGoodsQueueKl;
    this.tvOrderSource = tvOrderSource;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout root, the same instance exposed as drawer.
    return rootView;
  }

  @NonNull
  public static NewOrderManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrderManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the DrawerLayout itself, which bind casts. The
    // parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.new_order_manager_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrderManagerFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves the failed id in place for the message
    // after this block. With several views absent, only the first in this order is reported.
    missingId: {
      id = R.id.btnOrderNo;
      // findChildViewById searches beneath the root, and the result is cast to the declared type
      // on assignment. A view of another class under this id therefore throws ClassCastException
      // instead of taking the missing-id path.
      RadioButton btnOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderNo == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      RadioButton btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnQucan;
      RadioButton btnQucan = ViewBindings.findChildViewById(rootView, id);
      if (btnQucan == null) {
        break missingId;
      }

      id = R.id.cpView;
      ChangePageView cpView = ViewBindings.findChildViewById(rootView, id);
      if (cpView == null) {
        break missingId;
      }

      // The root is the drawer itself and findChildViewById searches only beneath it, so it is
      // cast instead of looked up. A root of another type fails here with ClassCastException,
      // after the first four lookups have already run.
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

      // The resource id is iv_empty while the field is ivEmpty. The same mapping holds for
      // rg_recent_days, rv_days, tv_goods_queue_kl and tv_order_source, so layout edits must keep
      // those snake_case ids.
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

      // A FragmentContainerView found like any other child; the binding holds only the container,
      // not any fragment placed in it.
      id = R.id.rightDrawer;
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

      id = R.id.tabFilterState;
      TabLayout tabFilterState = ViewBindings.findChildViewById(rootView, id);
      if (tabFilterState == null) {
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

      id = R.id.tv_order_source;
      TextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSource == null) {
        break missingId;
      }

      // Casts the root again to the same DrawerLayout already held in drawer, so the first and
      // sixth constructor arguments are one object.
      return new NewOrderManagerFragmentBinding((DrawerLayout) rootView, btnOrderNo, btnPhone,
          btnQucan, cpView, drawer, etPhone, goodName, goodType, ivEmpty, ope, out, pview,
          recyclerview, refresh, reset, rgRecentDays, rightDrawer, rvDays, search,
          searchButtonArea, searchPart, searchRadio, tabFilterOne, tabFilterState, tabFilterTwo,
          tang, tvGoodsQueueKl, tvOrderSource);
    }
    // Reached only through a break. The numeric id becomes its resource name so the exception says
    // which of the 27 looked-up views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
