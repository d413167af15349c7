/*
 * Binds layout bill_statics_fragment, a LinearLayout root holding fourteen required views: two
 * RecyclerViews, a FragmentContainerView, four LinearLayouts, a ConstraintLayout, an
 * AppCompatSpinner and five TextViews. Callers either inflate, which builds the tree and passes it
 * to bind, or call bind on a tree already inflated elsewhere. bind resolves each view by id in a
 * fixed order and throws on the first one absent, so a binding exists only when all fourteen were
 * found. Fields are final and set once by the private constructor, so the references stay tied to
 * the tree that was bound.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class BillStaticsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView btnRecyclerView;

  @NonNull
  public final FragmentContainerView fragContainer;

  @NonNull
  public final RecyclerView leftGroupRecycleView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout lldateFilter;

  @NonNull
  public final LinearLayout llend;

  @NonNull
  public final LinearLayout llstart;

  @NonNull
  public final ConstraintLayout opeRecyclerView;

  @NonNull
  public final TextView print;

  @NonNull
  public final TextView query;

  @NonNull
  public final AppCompatSpinner spinnerChannel;

  @NonNull
  public final TextView timeBegin;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView tvChannelTitle;

  /**
   * The constructor is private, so instances come only from bind after each argument has been
   * checked non-null.
   */
  private BillStaticsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView btnRecyclerView, @NonNull FragmentContainerView fragContainer,
      @NonNull RecyclerView leftGroupRecycleView, @NonNull LinearLayout llDate,
      @NonNull LinearLayout lldateFilter, @NonNull LinearLayout llend,
      @NonNull LinearLayout llstart, @NonNull ConstraintLayout opeRecyclerView,
      @NonNull TextView print, @NonNull TextView query, @NonNull AppCompatSpinner spinnerChannel,
      @NonNull TextView timeBegin, @NonNull TextView timeEnd, @NonNull TextView tvChannelTitle) {
    this.rootView = rootView;
    this.btnRecyclerView = btnRecyclerView;
    this.fragContainer = fragContainer;
    this.leftGroupRecycleView = leftGroupRecycleView;
    this.llDate = llDate;
    this.lldateFilter = lldateFilter;
    this.llend = llend;
    this.llstart = llstart;
    this.opeRecyclerView = opeRecyclerView;
    this.print = print;
    this.query = query;
    this.spinnerChannel = spinnerChannel;
    this.timeBegin = timeBegin;
    this.timeEnd = timeEnd;
    this.tvChannelTitle = tvChannelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillStaticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillStaticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root, which bind needs, while
    // parent still supplies layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bill_statics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillStaticsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnRecyclerView;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. An
      // id whose view has another class would throw ClassCastException here rather than take the
      // missing-view path.
      RecyclerView btnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (btnRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FragmentContainerView fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.leftGroupRecycleView;
      RecyclerView leftGroupRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (leftGroupRecycleView == null) {
        break missingId;
      }

      // Field names and ids differ in spelling for some views, such as llDate with ll_date and
      // spinnerChannel with spinner_channel, so the id in an error message may not match the field
      // name.
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.lldateFilter;
      LinearLayout lldateFilter = ViewBindings.findChildViewById(rootView, id);
      if (lldateFilter == null) {
        break missingId;
      }

      id = R.id.llend;
      LinearLayout llend = ViewBindings.findChildViewById(rootView, id);
      if (llend == null) {
        break missingId;
      }

      id = R.id.llstart;
      LinearLayout llstart = ViewBindings.findChildViewById(rootView, id);
      if (llstart == null) {
        break missingId;
      }

      id = R.id.opeRecyclerView;
      ConstraintLayout opeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (opeRecyclerView == null) {
        break missingId;
      }

      id = R.id.print;
      TextView print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.spinner_channel;
      AppCompatSpinner spinnerChannel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChannel == null) {
        break missingId;
      }

      // Example: if timeBegin and timeEnd were both absent, id would hold R.id.timeBegin when the
      // block breaks and the error would name only that id. Once it is restored, a second run
      // would then report timeEnd.
      id = R.id.timeBegin;
      TextView timeBegin = ViewBindings.findChildViewById(rootView, id);
      if (timeBegin == null) {
        break missingId;
      }

      id = R.id.timeEnd;
      TextView timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.tv_channel_title;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups pass, so a missing view is reported
      // before a non-LinearLayout root could raise ClassCastException.
      return new BillStaticsFragmentBinding((LinearLayout) rootView, btnRecyclerView, fragContainer,
          leftGroupRecycleView, llDate, lldateFilter, llend, llstart, opeRecyclerView, print, query,
          spinnerChannel, timeBegin, timeEnd, tvChannelTitle);
    }
    // getResourceName turns the stored integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
