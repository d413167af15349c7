/*
 * Binds the pedding_order_list layout: a LinearLayout root holding a RecyclerView, a
 * SwipeRefreshLayout, a RadioGroup, three RadioButtons and a TextView. inflate inflates the view
 * and attaches it only on request before passing it to bind. bind finds each child by ID in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find. Every view is
 * stored in a final field, so a binding that bind returns holds no null views.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PeddingOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field name matches the layout ID peddingOrderList exactly, while other IDs such as rb_all
   * are converted to camel case.
   */
  @NonNull
  public final RecyclerView peddingOrderList;

  /**
   * Each RadioButton is found by its own ID under the root; this class does not check which
   * RadioGroup holds it.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbReservation;

  @NonNull
  public final RadioButton rbTakeMeal;

  /**
   * The binding holds only the SwipeRefreshLayout reference and registers no refresh listener on
   * it.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RadioGroup rgTypeCheck;

  @NonNull
  public final TextView tvScanNotice;

  private PeddingOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView peddingOrderList, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbReservation, @NonNull RadioButton rbTakeMeal,
      @NonNull SwipeRefreshLayout refresh, @NonNull RadioGroup rgTypeCheck,
      @NonNull TextView tvScanNotice) {
    this.rootView = rootView;
    this.peddingOrderList = peddingOrderList;
    this.rbAll = rbAll;
    this.rbReservation = rbReservation;
    this.rbTakeMeal = rbTakeMeal;
    this.refresh = refresh;
    this.rgTypeCheck = rgTypeCheck;
    this.tvScanNotice = tvScanNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeddingOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeddingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout root that bind casts, while
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.pedding_order_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeddingOrderListBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters, so if both refresh and
      // tv_scan_notice are missing, refresh is the one reported.
      id = R.id.peddingOrderList;
      RecyclerView peddingOrderList = ViewBindings.findChildViewById(rootView, id);
      if (peddingOrderList == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_reservation;
      RadioButton rbReservation = ViewBindings.findChildViewById(rootView, id);
      if (rbReservation == null) {
        break missingId;
      }

      id = R.id.rb_take_meal;
      RadioButton rbTakeMeal = ViewBindings.findChildViewById(rootView, id);
      if (rbTakeMeal == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rgTypeCheck;
      RadioGroup rgTypeCheck = ViewBindings.findChildViewById(rootView, id);
      if (rgTypeCheck == null) {
        break missingId;
      }

      id = R.id.tv_scan_notice;
      TextView tvScanNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvScanNotice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout with another top-level type fails here
      // with ClassCastException after all children were found.
      return new PeddingOrderListBinding((LinearLayout) rootView, peddingOrderList, rbAll,
          rbReservation, rbTakeMeal, refresh, rgTypeCheck, tvScanNotice);
    }
    // id was last set to the ID whose lookup returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
