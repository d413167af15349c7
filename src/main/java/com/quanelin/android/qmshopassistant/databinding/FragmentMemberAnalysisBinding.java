/*
 * Gives typed access to every view of the fragment_member_analysis layout, so a fragment can reach
 * charts, ratio views, date controls and text fields without looking each one up itself. Either
 * inflate builds the view tree from that layout and passes its root to bind, or a caller passes an
 * already built tree straight to bind. bind searches below the root for each required id, one
 * after another in a fixed order. It builds the binding only if every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first id not found. The root must be a LinearLayout,
 * because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.member.utils.MyLineChart;
import com.quanelin.android.qmshopassistant.member.view.MemberAnalysisView;
import com.quanelin.android.qmshopassistant.member.view.MemberDetailRatioView;

/**
 * Instances only hold references: every field is final and is assigned exactly once in the private
 * constructor, so a binding never changes which views it points to.
 */
public final class FragmentMemberAnalysisBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; this is the view a fragment returns as its content.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below can be treated as non-null, because bind calls the constructor
   * only after all 39 lookups have returned a view.
   */
  @NonNull
  public final BarChart bcNewOldCustomer;

  @NonNull
  public final BarChart bcNewOldLoseCustomer;

  @NonNull
  public final RecyclerView btnRecyclerView;

  @NonNull
  public final MyLineChart lcWholeClientUnitPrice;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout lldateFilter;

  @NonNull
  public final LinearLayout llend;

  @NonNull
  public final LinearLayout llstart;

  @NonNull
  public final MemberDetailRatioView mrNewLose;

  @NonNull
  public final MemberDetailRatioView mrNewNewClientPayPrice;

  @NonNull
  public final MemberDetailRatioView mrNewNewClientPerPrice;

  @NonNull
  public final MemberDetailRatioView mrNewOrder;

  @NonNull
  public final MemberDetailRatioView mrOldLose;

  @NonNull
  public final MemberDetailRatioView mrOldOldClientPayPrice;

  @NonNull
  public final MemberDetailRatioView mrOldOldClientPerPrice;

  @NonNull
  public final MemberDetailRatioView mrOldOrder;

  @NonNull
  public final MemberDetailRatioView mrTotalLose;

  @NonNull
  public final MemberAnalysisView msGuesterTotal;

  @NonNull
  public final MemberAnalysisView msLostGuester;

  @NonNull
  public final MemberAnalysisView msNewGuester;

  @NonNull
  public final MemberAnalysisView msOldGuester;

  @NonNull
  public final ConstraintLayout opeRecyclerView;

  @NonNull
  public final PieChart pcChannelIncoming;

  @NonNull
  public final TextView print;

  @NonNull
  public final TextView query;

  @NonNull
  public final AppCompatSpinner spinnerChannel;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView timeBegin;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final TextView tvLcWholeClientUnitPriceNoData;

  @NonNull
  public final TextView tvNewCustomersPercentage;

  @NonNull
  public final TextView tvRepeatCustomersPercentage;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvWbcNewOldCustomerNoData;

  @NonNull
  public final TextView tvWbcNewOldLoseCustomerNoData;

  /**
   * Private, so bind is the only way to build a binding. The parameter order must match the
   * argument list at the return in bind; swapping two arguments of the same type, for example
   * tvTitle1 and tvTitle2, still compiles but binds each field to the other view.
   */
  private FragmentMemberAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart bcNewOldCustomer, @NonNull BarChart bcNewOldLoseCustomer,
      @NonNull RecyclerView btnRecyclerView, @NonNull MyLineChart lcWholeClientUnitPrice,
      @NonNull LinearLayout llDate, @NonNull LinearLayout lldateFilter,
      @NonNull LinearLayout llend, @NonNull LinearLayout llstart,
      @NonNull MemberDetailRatioView mrNewLose, @NonNull MemberDetailRatioView mrNewNewClientPayPrice,
      @NonNull MemberDetailRatioView mrNewNewClientPerPrice,
      @NonNull MemberDetailRatioView mrNewOrder, @NonNull MemberDetailRatioView mrOldLose,
      @NonNull MemberDetailRatioView mrOldOldClientPayPrice,
      @NonNull MemberDetailRatioView mrOldOldClientPerPrice,
      @NonNull MemberDetailRatioView mrOldOrder, @NonNull MemberDetailRatioView mrTotalLose,
      @NonNull MemberAnalysisView msGuesterTotal, @NonNull MemberAnalysisView msLostGuester,
      @NonNull MemberAnalysisView msNewGuester, @NonNull MemberAnalysisView msOldGuester,
      @NonNull ConstraintLayout opeRecyclerView, @NonNull PieChart pcChannelIncoming,
      @NonNull TextView print, @NonNull TextView query, @NonNull AppCompatSpinner spinnerChannel,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView timeBegin, @NonNull TextView timeEnd,
      @NonNull TextView tvChannelTitle, @NonNull TextView tvLcWholeClientUnitPriceNoData,
      @NonNull TextView tvNewCustomersPercentage,
      @NonNull TextView tvRepeatCustomersPercentage, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvWbcNewOldCustomerNoData,
      @NonNull TextView tvWbcNewOldLoseCustomerNoData) {
    this.rootView = rootView;
    this.bcNewOldCustomer = bcNewOldCustomer;
    this.bcNewOldLoseCustomer = bcNewOldLoseCustomer;
    this.btnRecyclerView = btnRecyclerView;
    this.lcWholeClientUnitPrice = lcWholeClientUnitPrice;
    this.llDate = llDate;
    this.lldateFilter = lldateFilter;
    this.llend = llend;
    this.llstart = llstart;
    this.mrNewLose = mrNewLose;
    this.mrNewNewClientPayPrice = mrNewNewClientPayPrice;
    this.mrNewNewClientPerPrice = mrNewNewClientPerPrice;
    this.mrNewOrder = mrNewOrder;
    this.mrOldLose = mrOldLose;
    this.mrOldOldClientPayPrice = mrOldOldClientPayPrice;
    this.mrOldOldClientPerPrice = mrOldOldClientPerPrice;
    this.mrOldOrder = mrOldOrder;
    this.mrTotalLose = mrTotalLose;
    this.msGuesterTotal = msGuesterTotal;
    this.msLostGuester = msLostGuester;
    this.msNewGuester = msNewGuester;
    this.msOldGuester = msOldGuester;
    this.opeRecyclerView = opeRecyclerView;
    this.pcChannelIncoming = pcChannelIncoming;
    this.print = print;
    this.query = query;
    this.spinnerChannel = spinnerChannel;
    this.srl = srl;
    this.timeBegin = timeBegin;
    this.timeEnd = timeEnd;
    this.tvChannelTitle = tvChannelTitle;
    this.tvLcWholeClientUnitPriceNoData = tvLcWholeClientUnitPriceNoData;
    this.tvNewCustomersPercentage = tvNewCustomersPercentage;
    this.tvRepeatCustomersPercentage = tvRepeatCustomersPercentage;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvWbcNewOldCustomerNoData = tvWbcNewOldCustomerNoData;
    this.tvWbcNewOldLoseCustomerNoData = tvWbcNewOldLoseCustomerNoData;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root's
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no container from which to build layout params, and
   * the layout_ attributes on the XML root are not applied until something adds the view to a
   * parent.
   */
  @NonNull
  public static FragmentMemberAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used only to resolve the root's layout params; whether the view
   * is actually added depends on attachToParent alone.
   */
  @NonNull
  public static FragmentMemberAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent rather
    // than the layout root when it attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_member_analysis, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent this call throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view is added, so if bind throws, the inflated tree stays attached
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout. ViewBindings.findChildViewById searches the
   * descendants of rootView, so each required id must be somewhere below it. A root that is not a
   * LinearLayout passes every lookup and fails only at the cast in the return statement.
   */
  @NonNull
  public static FragmentMemberAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this block through a break, which skips the return and falls
    // through to the throw below.
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported. Example: if
      // both print and srl were absent, the error would name print, since its lookup comes before
      // srl's.
      id = R.id.bc_new_old_customer;
      BarChart bcNewOldCustomer = ViewBindings.findChildViewById(rootView, id);
      if (bcNewOldCustomer == null) {
        break missingId;
      }

      id = R.id.bc_new_old_lose_customer;
      BarChart bcNewOldLoseCustomer = ViewBindings.findChildViewById(rootView, id);
      if (bcNewOldLoseCustomer == null) {
        break missingId;
      }

      id = R.id.btnRecyclerView;
      RecyclerView btnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (btnRecyclerView == null) {
        break missingId;
      }

      id = R.id.lc_whole_client_unit_price;
      // findChildViewById casts to the declared type at this assignment, so a view under this id
      // that is not a MyLineChart fails here with a ClassCastException rather than with the
      // missing-id error.
      MyLineChart lcWholeClientUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (lcWholeClientUnitPrice == null) {
        break missingId;
      }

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

      id = R.id.mr_new_lose;
      MemberDetailRatioView mrNewLose = ViewBindings.findChildViewById(rootView, id);
      if (mrNewLose == null) {
        break missingId;
      }

      id = R.id.mr_new_new_client_pay_price;
      MemberDetailRatioView mrNewNewClientPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (mrNewNewClientPayPrice == null) {
        break missingId;
      }

      id = R.id.mr_new_new_client_per_price;
      MemberDetailRatioView mrNewNewClientPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (mrNewNewClientPerPrice == null) {
        break missingId;
      }

      id = R.id.mr_new_order;
      MemberDetailRatioView mrNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (mrNewOrder == null) {
        break missingId;
      }

      id = R.id.mr_old_lose;
      MemberDetailRatioView mrOldLose = ViewBindings.findChildViewById(rootView, id);
      if (mrOldLose == null) {
        break missingId;
      }

      id = R.id.mr_old_old_client_pay_price;
      MemberDetailRatioView mrOldOldClientPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (mrOldOldClientPayPrice == null) {
        break missingId;
      }

      id = R.id.mr_old_old_client_per_price;
      MemberDetailRatioView mrOldOldClientPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (mrOldOldClientPerPrice == null) {
        break missingId;
      }

      id = R.id.mr_old_order;
      MemberDetailRatioView mrOldOrder = ViewBindings.findChildViewById(rootView, id);
      if (mrOldOrder == null) {
        break missingId;
      }

      id = R.id.mr_total_lose;
      MemberDetailRatioView mrTotalLose = ViewBindings.findChildViewById(rootView, id);
      if (mrTotalLose == null) {
        break missingId;
      }

      id = R.id.ms_guester_total;
      MemberAnalysisView msGuesterTotal = ViewBindings.findChildViewById(rootView, id);
      if (msGuesterTotal == null) {
        break missingId;
      }

      id = R.id.ms_lost_guester;
      MemberAnalysisView msLostGuester = ViewBindings.findChildViewById(rootView, id);
      if (msLostGuester == null) {
        break missingId;
      }

      id = R.id.ms_new_guester;
      MemberAnalysisView msNewGuester = ViewBindings.findChildViewById(rootView, id);
      if (msNewGuester == null) {
        break missingId;
      }

      id = R.id.ms_old_guester;
      MemberAnalysisView msOldGuester = ViewBindings.findChildViewById(rootView, id);
      if (msOldGuester == null) {
        break missingId;
      }

      // Declared as a ConstraintLayout; the layout must put a ConstraintLayout, or a subclass of
      // it, under this id, or the cast at this assignment fails.
      id = R.id.opeRecyclerView;
      ConstraintLayout opeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (opeRecyclerView == null) {
        break missingId;
      }

      id = R.id.pc_channel_incoming;
      PieChart pcChannelIncoming = ViewBindings.findChildViewById(rootView, id);
      if (pcChannelIncoming == null) {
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

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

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

      id = R.id.tv_lc_whole_client_unit_price_no_data;
      TextView tvLcWholeClientUnitPriceNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvLcWholeClientUnitPriceNoData == null) {
        break missingId;
      }

      id = R.id.tv_new_customers_percentage;
      TextView tvNewCustomersPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCustomersPercentage == null) {
        break missingId;
      }

      id = R.id.tv_repeat_customers_percentage;
      TextView tvRepeatCustomersPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatCustomersPercentage == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_wbc_new_old_customer_no_data;
      TextView tvWbcNewOldCustomerNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvWbcNewOldCustomerNoData == null) {
        break missingId;
      }

      // Last of the 39 required lookups; getting past this check means every local is non-null.
      id = R.id.tv_wbc_new_old_lose_customer_no_data;
      TextView tvWbcNewOldLoseCustomerNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvWbcNewOldLoseCustomerNoData == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; no earlier step looks at what class
      // rootView is.
      return new FragmentMemberAnalysisBinding((LinearLayout) rootView, bcNewOldCustomer,
          bcNewOldLoseCustomer, btnRecyclerView, lcWholeClientUnitPrice, llDate, lldateFilter,
          llend, llstart, mrNewLose, mrNewNewClientPayPrice, mrNewNewClientPerPrice, mrNewOrder,
          mrOldLose, mrOldOldClientPayPrice, mrOldOldClientPerPrice, mrOldOrder, mrTotalLose,
          msGuesterTotal, msLostGuester, msNewGuester, msOldGuester, opeRecyclerView,
          pcChannelIncoming, print, query, spinnerChannel, srl, timeBegin, timeEnd, tvChannelTitle,
          tvLcWholeClientUnitPriceNoData, tvNewCustomersPercentage, tvRepeatCustomersPercentage,
          tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvWbcNewOldCustomerNoData,
          tvWbcNewOldLoseCustomerNoData);
    }
    // Reached only through a break. The name is the full resource name, for example
    // "com.quanelin.android.qmshopassistant:id/srl", which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller either gets a binding with every field set or
    // none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
