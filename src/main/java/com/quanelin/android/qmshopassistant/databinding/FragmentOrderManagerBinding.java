/*
 * Binds the fragment_order_manager layout, whose top view is a DrawerLayout, to twenty-nine typed
 * final fields: twenty-eight children found by ID, plus the drawer, which is the root itself. The
 * views come from the platform, AndroidX, Material and two other libraries, and all are resolved
 * by the same generic lookup. inflate builds the tree and hands its top view to bind. bind walks
 * the IDs in field order and returns a binding once every one is found; otherwise it throws a
 * NullPointerException naming the first missing ID. The binding only holds references and does no
 * work after bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.quanelin.android.qmshopassistant.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentOrderManagerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RadioButton btnOrderNo;

  @NonNull
  public final RadioButton btnPhone;

  @NonNull
  public final RadioButton btnQucan;

  /**
   * The same object as rootView: bind takes it from the root instead of searching, so drawer and
   * getRoot() are always identical.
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
  public final TextView indicatorPage;

  @NonNull
  public final LinearLayout llNexPage;

  @NonNull
  public final LinearLayout llPrevPage;

  @NonNull
  public final ImageView nextPage;

  @NonNull
  public final TextView ope;

  @NonNull
  public final TextView out;

  @NonNull
  public final ImageView prevPage;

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
  public final LinearLayout rightDrawer;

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

  @NonNull
  public final TextView tvOrderSource;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * drawer.
   */
  private FragmentOrderManagerBinding(@NonNull DrawerLayout rootView,
      @NonNull RadioButton btnOrderNo, @NonNull RadioButton btnPhone, @NonNull RadioButton btnQucan,
      @NonNull DrawerLayout drawer, @NonNull EditText etPhone, @NonNull TextView goodName,
      @NonNull TextView goodType, @NonNull TextView indicatorPage, @NonNull LinearLayout llNexPage,
      @NonNull LinearLayout llPrevPage, @NonNull ImageView nextPage, @NonNull TextView ope,
      @NonNull TextView out, @NonNull ImageView prevPage, @NonNull LinearLayout pview,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView reset, @NonNull TagFlowLayout rgRecentDays,
      @NonNull LinearLayout rightDrawer, @NonNull TextView search,
      @NonNull LinearLayout searchButtonArea, @NonNull LinearLayout searchPart,
      @NonNull RadioGroup searchRadio, @NonNull CommonTabLayout tabFilterOne,
      @NonNull TabLayout tabFilterTwo, @NonNull TextView tang, @NonNull TextView tvGoodsQueueKl,
      @NonNull TextView tvOrderSource) {
    this.rootView = rootView;
    this.btnOrderNo = btnOrderNo;
    this.btnPhone = btnPhone;
    this.btnQucan = btnQucan;
    this.drawer = drawer;
    this.etPhone = etPhone;
    this.goodName = goodName;
    this.goodType = goodType;
    this.indicatorPage = indicatorPage;
    this.llNexPage = llNexPage;
    this.llPrevPage = llPrevPage;
    this.nextPage = nextPage;
    this.ope = ope;
    this.out = out;
    this.prevPage = prevPage;
    this.pview = pview;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.reset = reset;
    this.rgRecentDays = rgRecentDays;
    this.rightDrawer = rightDrawer;
    this.search = search;
    this.searchButtonArea = searchButtonArea;
    this.searchPart = searchPart;
    this.searchRadio = searchRadio;
    this.tabFilterOne = tabFilterOne;
    this.tabFilterTwo = tabFilterTwo;
    this.tang = tang;
    this.tvGoodsQueueKl = tvGoodsQueueKl;
    this.tvOrderSource = tvOrderSource;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the DrawerLayout gets no container layout parameters and is attached nowhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is left to the code below, root is the DrawerLayout itself rather than the
    // parent, which bind's casts depend on.
    View root = inflater.inflate(R.layout.fragment_order_manager, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderManagerBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its ID is reported below.
    int id;
    // id is reassigned before every lookup so that, on a break, it names the view just searched
    // for; the drawer step below does not touch it.
    missingId: {
      id = R.id.btnOrderNo;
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

      // findChildViewById never matches the root, so the drawer is taken by casting rootView; a
      // root of another type throws ClassCastException here, before the lookups that follow run.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.etPhone;
      // The field is an EditText; if the layout puts a plain TextView under etPhone, the generic
      // lookup fails with ClassCastException instead of breaking out.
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

      id = R.id.indicatorPage;
      TextView indicatorPage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPage == null) {
        break missingId;
      }

      id = R.id.ll_nexPage;
      LinearLayout llNexPage = ViewBindings.findChildViewById(rootView, id);
      if (llNexPage == null) {
        break missingId;
      }

      id = R.id.ll_prevPage;
      LinearLayout llPrevPage = ViewBindings.findChildViewById(rootView, id);
      if (llPrevPage == null) {
        break missingId;
      }

      id = R.id.nextPage;
      ImageView nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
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

      id = R.id.prevPage;
      ImageView prevPage = ViewBindings.findChildViewById(rootView, id);
      if (prevPage == null) {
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
      // refresh is looked up under the root like the others; a layout missing it stops the chain
      // at this step and reports the refresh ID.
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
      // rg_recent_days resolves to a TagFlowLayout from the zhy flowlayout library; only the
      // view's class must match the field, and the ID name plays no part in the check.
      TagFlowLayout rgRecentDays = ViewBindings.findChildViewById(rootView, id);
      if (rgRecentDays == null) {
        break missingId;
      }

      id = R.id.rightDrawer;
      LinearLayout rightDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rightDrawer == null) {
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
      // searchRadio is a RadioGroup and btnOrderNo, btnPhone and btnQucan are RadioButtons, but
      // each is fetched separately; the binding does not check that the buttons sit inside the
      // group.
      RadioGroup searchRadio = ViewBindings.findChildViewById(rootView, id);
      if (searchRadio == null) {
        break missingId;
      }

      id = R.id.tabFilterOne;
      // tabFilterOne and tabFilterTwo come from two different tab libraries, CommonTabLayout and
      // Material's TabLayout; each lookup only checks presence, and the assignment fixes the
      // expected class.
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

      id = R.id.tv_order_source;
      TextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSource == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeed; rootView is cast again here and also
      // passed as drawer, so both fields hold the same DrawerLayout.
      return new FragmentOrderManagerBinding((DrawerLayout) rootView, btnOrderNo, btnPhone, btnQucan,
          drawer, etPhone, goodName, goodType, indicatorPage, llNexPage, llPrevPage, nextPage, ope,
          out, prevPage, pview, recyclerview, refresh, reset, rgRecentDays, rightDrawer, search,
          searchButtonArea, searchPart, searchRadio, tabFilterOne, tabFilterTwo, tang,
          tvGoodsQueueKl, tvOrderSource);
    }
    // Example: if the first twenty-six IDs resolve but tv_goods_queue_kl does not, id holds
    // R.id.tv_goods_queue_kl and tv_order_source is never searched; getResourceName gives the full
    // name for the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    // Thrown only before any binding is constructed, so no partly built binding escapes; being
    // unchecked, it needs no try block at the call sites of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
