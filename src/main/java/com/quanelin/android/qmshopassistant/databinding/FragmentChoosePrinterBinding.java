/*
 * Wraps the fragment_choose_printer layout in five typed child view references under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which checks each id in turn
 * and constructs the holder only when all five are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentChoosePrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain ConstraintLayout, so the views inside this section have no typed fields here
   * and must be looked up by the caller.
   */
  @NonNull
  public final ConstraintLayout incPrintHead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvLeftBack;

  @NonNull
  public final TextView tvTitle;

  private FragmentChoosePrinterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout incPrintHead, @NonNull ImageView ivClose, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvLeftBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.incPrintHead = incPrintHead;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvLeftBack = tvLeftBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A requested attach is done with addView below, so bind
    // gets the layout root and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_choose_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePrinterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id gets reported when several are absent: the first missing
    // one, starting from inc_print_head.
    missingId: {
      id = R.id.inc_print_head;
      ConstraintLayout incPrintHead = ViewBindings.findChildViewById(rootView, id);
      if (incPrintHead == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_left_back;
      AppCompatTextView tvLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChoosePrinterBinding((LinearLayout) rootView, incPrintHead, ivClose, rv,
          tvLeftBack, tvTitle);
    }
    // Reached only through a break, so id is the one whose lookup returned null, turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
