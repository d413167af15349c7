/*
 * Inflates or wraps the fragment_choose_printer_type layout and holds its LinearLayout root plus
 * two LinearLayout children, ly_label_printer and ly_ticket_printer. The inflate overloads funnel
 * into bind, which finds both children in a fixed order. bind returns a binding only when both are
 * present; otherwise it throws with the first missing view's resource name.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentChoosePrinterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyLabelPrinter;

  @NonNull
  public final LinearLayout lyTicketPrinter;

  private FragmentChoosePrinterTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyLabelPrinter, @NonNull LinearLayout lyTicketPrinter) {
    this.rootView = rootView;
    this.lyLabelPrinter = lyLabelPrinter;
    this.lyTicketPrinter = lyTicketPrinter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePrinterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePrinterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only provides layout params. Attaching
    // happens only through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_printer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePrinterTypeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the failing id.
    int id;
    missingId:
    {
      // Lookups run in field order and stop at the first miss. For example, with ly_label_printer
      // present but ly_ticket_printer absent, the break leaves id as R.id.ly_ticket_printer, and
      // that name goes into the exception.
      id = R.id.ly_label_printer;
      LinearLayout lyLabelPrinter = ViewBindings.findChildViewById(rootView, id);
      if (lyLabelPrinter == null) {
        break missingId;
      }

      id = R.id.ly_ticket_printer;
      LinearLayout lyTicketPrinter = ViewBindings.findChildViewById(rootView, id);
      if (lyTicketPrinter == null) {
        break missingId;
      }

      return new FragmentChoosePrinterTypeBinding((LinearLayout) rootView, lyLabelPrinter,
          lyTicketPrinter);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
