/*
 * Gives typed access to the views of the printer_manager_fragment layout, so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves two LinearLayouts and two RecyclerViews by id and returns an instance only when all
 * four exist. The root must itself be a LinearLayout, because bind casts it. Every field is final
 * and refers to a view inside that single inflated tree.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PrinterManagerFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; this is the view a caller attaches or sets as
   * content, not any of the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyAddPrinter;

  @NonNull
  public final LinearLayout lyTitleBack;

  @NonNull
  public final RecyclerView rvLabelPrinter;

  @NonNull
  public final RecyclerView rvTicketPrinter;

  private PrinterManagerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyAddPrinter, @NonNull LinearLayout lyTitleBack,
      @NonNull RecyclerView rvLabelPrinter, @NonNull RecyclerView rvTicketPrinter) {
    this.rootView = rootView;
    this.lyAddPrinter = lyAddPrinter;
    this.lyTitleBack = lyTitleBack;
    this.rvLabelPrinter = rvLabelPrinter;
    this.rvTicketPrinter = rvTicketPrinter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_* attributes
    // against, so those attributes take no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params here, and
    // attaching happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.printer_manager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterManagerFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the constructor and leaves id holding the lookup that
    // failed; e.g. with ly_add_printer and ly_title_back found but rv_label_printer absent, id
    // equals R.id.rv_label_printer and rv_ticket_printer is never checked.
    missingId: {
      id = R.id.ly_add_printer;
      LinearLayout lyAddPrinter = ViewBindings.findChildViewById(rootView, id);
      if (lyAddPrinter == null) {
        break missingId;
      }

      id = R.id.ly_title_back;
      LinearLayout lyTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBack == null) {
        break missingId;
      }

      id = R.id.rv_label_printer;
      RecyclerView rvLabelPrinter = ViewBindings.findChildViewById(rootView, id);
      if (rvLabelPrinter == null) {
        break missingId;
      }

      id = R.id.rv_ticket_printer;
      RecyclerView rvTicketPrinter = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketPrinter == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new PrinterManagerFragmentBinding((LinearLayout) rootView, lyAddPrinter, lyTitleBack,
          rvLabelPrinter, rvTicketPrinter);
    }
    // Reached only by a break from the block above, so id is always one of the four looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
