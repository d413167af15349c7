/*
 * Binds the fragment_good_manager layout to typed fields so callers reach its views without
 * repeated lookups. Callers either use one of the inflate methods, which build the view tree and
 * hand it to bind, or call bind directly on a tree they already hold. bind resolves each required
 * child id in a fixed order and casts the root to DrawerLayout. Only after all of that does it
 * construct the object, so every public field is non-null once an instance exists. A missing child
 * id ends binding with a NullPointerException naming that id, and no partly filled binding is
 * returned.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.quanelin.android.qmshopassistant.R;

/**
 * All fields are final, so a binding stays tied to the single tree it was built from; inflating
 * again means binding again.
 */
public final class FragmentGoodManagerBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind sets it by casting, so it is the same
   * object as drawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CheckBox all;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancelSearch;

  /**
   * Not looked up by id: bind fills it with the root itself, so drawer and getRoot() refer to one
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodType;

  @NonNull
  public final RecyclerView groupRecycleView;

  @NonNull
  public final TextView indicatorPage;

  @NonNull
  public final LinearLayout llNextPage;

  @NonNull
  public final LinearLayout llPrevPage;

  @NonNull
  public final ImageView nextPage;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView ope;

  /**
   * A ConstraintLayout Group is itself a View in the tree, so it is found by id like the widgets
   * around it.
   */
  @NonNull
  public final Group opeGroup;

  @NonNull
  public final TextView out;

  @NonNull
  public final ImageView prevPage;

  @NonNull
  public final LinearLayout pview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout rightDrawer;

  @NonNull
  public final TextView saleType;

  @NonNull
  public final TextView search;

  @NonNull
  public final LinearLayout searchButtonArea;

  @NonNull
  public final LinearLayout searchPart;

  /**
   * The four CommonTabLayout fields come from that tab library and are found by id like the rest.
   * bind checks them in the order Four, One, Three, Two, which decides which one is named when
   * more than one is absent.
   */
  @NonNull
  public final CommonTabLayout tabFilterFour;

  @NonNull
  public final CommonTabLayout tabFilterOne;

  @NonNull
  public final CommonTabLayout tabFilterThree;

  @NonNull
  public final CommonTabLayout tabFilterTwo;

  @NonNull
  public final TextView tang;

  @NonNull
  public final TextView upgood;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor only stores the references and does no checks of its own.
   */
  private FragmentGoodManagerBinding(@NonNull DrawerLayout rootView, @NonNull CheckBox all,
      @NonNull TextView cancel, @NonNull TextView cancelSearch, @NonNull DrawerLayout drawer,
      @NonNull EditText etSearch, @NonNull TextView goodName, @NonNull TextView goodType,
      @NonNull RecyclerView groupRecycleView, @NonNull TextView indicatorPage,
      @NonNull LinearLayout llNextPage, @NonNull LinearLayout llPrevPage,
      @NonNull ImageView nextPage, @NonNull TextView ok, @NonNull TextView ope,
      @NonNull Group opeGroup, @NonNull TextView out, @NonNull ImageView prevPage,
      @NonNull LinearLayout pview, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout rightDrawer, @NonNull TextView saleType, @NonNull TextView search,
      @NonNull LinearLayout searchButtonArea, @NonNull LinearLayout searchPart,
      @NonNull CommonTabLayout tabFilterFour, @NonNull CommonTabLayout tabFilterOne,
      @NonNull CommonTabLayout tabFilterThree, @NonNull CommonTabLayout tabFilterTwo,
      @NonNull TextView tang, @NonNull TextView upgood) {
    this.rootView = rootView;
    this.all = all;
    this.cancel = cancel;
    this.cancelSearch = cancelSearch;
    this.drawer = drawer;
    this.etSearch = etSearch;
    this.goodName = goodName;
    this.goodType = goodType;
    this.groupRecycleView = groupRecycleView;
    this.indicatorPage = indicatorPage;
    this.llNextPage = llNextPage;
    this.llPrevPage = llPrevPage;
    this.nextPage = nextPage;
    this.ok = ok;
    this.ope = ope;
    this.opeGroup = opeGroup;
    this.out = out;
    this.prevPage = prevPage;
    this.pview = pview;
    this.recyclerview = recyclerview;
    this.rightDrawer = rightDrawer;
    this.saleType = saleType;
    this.search = search;
    this.searchButtonArea = searchButtonArea;
    this.searchPart = searchPart;
    this.tabFilterFour = tabFilterFour;
    this.tabFilterOne = tabFilterOne;
    this.tabFilterThree = tabFilterThree;
    this.tabFilterTwo = tabFilterTwo;
    this.tang = tang;
    this.upgood = upgood;
  }

  /**
   * Required by ViewBinding; returns the stored root, the same DrawerLayout held in drawer.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params for the root, and nothing
   * is attached; the caller places getRoot() wherever it is needed.
   */
  @NonNull
  public static FragmentGoodManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. Attaching is done below instead, so root stays the layout's
    // own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_good_manager, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the failing id. Only a full pass reaches the return inside.
    missingId: {
      id = R.id.all;
      // findChildViewById searches the views under rootView and returns null when no view there
      // has this id.
      CheckBox all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelSearch;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a DrawerLayout
      // therefore fails here with ClassCastException instead of the missing-id error.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.groupRecycleView;
      RecyclerView groupRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycleView == null) {
        break missingId;
      }

      id = R.id.indicatorPage;
      TextView indicatorPage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPage == null) {
        break missingId;
      }

      // Some id names differ from the field names: ll_nextPage becomes llNextPage and right_drawer
      // becomes rightDrawer. Match this code to the layout by the R.id name, not the field name.
      id = R.id.ll_nextPage;
      LinearLayout llNextPage = ViewBindings.findChildViewById(rootView, id);
      if (llNextPage == null) {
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

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.ope;
      TextView ope = ViewBindings.findChildViewById(rootView, id);
      if (ope == null) {
        break missingId;
      }

      id = R.id.opeGroup;
      Group opeGroup = ViewBindings.findChildViewById(rootView, id);
      if (opeGroup == null) {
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

      id = R.id.right_drawer;
      LinearLayout rightDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rightDrawer == null) {
        break missingId;
      }

      id = R.id.saleType;
      TextView saleType = ViewBindings.findChildViewById(rootView, id);
      if (saleType == null) {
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

      id = R.id.tabFilterFour;
      CommonTabLayout tabFilterFour = ViewBindings.findChildViewById(rootView, id);
      if (tabFilterFour == null) {
        break missingId;
      }

      id = R.id.tabFilterOne;
      CommonTabLayout tabFilterOne = ViewBindings.findChildViewById(rootView, id);
      if (tabFilterOne == null) {
        break missingId;
      }

      id = R.id.tabFilterThree;
      CommonTabLayout tabFilterThree = ViewBindings.findChildViewById(rootView, id);
      if (tabFilterThree == null) {
        break missingId;
      }

      id = R.id.tabFilterTwo;
      CommonTabLayout tabFilterTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabFilterTwo == null) {
        break missingId;
      }

      id = R.id.tang;
      TextView tang = ViewBindings.findChildViewById(rootView, id);
      if (tang == null) {
        break missingId;
      }

      id = R.id.upgood;
      TextView upgood = ViewBindings.findChildViewById(rootView, id);
      if (upgood == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The root is cast again for the rootView
      // parameter, so it is the same object passed as drawer.
      return new FragmentGoodManagerBinding((DrawerLayout) rootView, all, cancel, cancelSearch,
          drawer, etSearch, goodName, goodType, groupRecycleView, indicatorPage, llNextPage,
          llPrevPage, nextPage, ok, ope, opeGroup, out, prevPage, pview, recyclerview, rightDrawer,
          saleType, search, searchButtonArea, searchPart, tabFilterFour, tabFilterOne,
          tabFilterThree, tabFilterTwo, tang, upgood);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, for
    // example ending in :id/all when the first lookup fails, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes the failure surface at bind time rather than later through a null field;
    // the message carries the id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
