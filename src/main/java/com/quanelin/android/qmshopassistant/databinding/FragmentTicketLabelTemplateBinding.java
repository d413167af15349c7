/*
 * Gives typed access to the views of the fragment_ticket_label_template layout, so callers need no
 * lookups of their own. The inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by id and stops at the first one that is absent, throwing an exception that
 * names it. Otherwise it wraps the root and the found children in a new instance. The layout root
 * must be a LinearLayout, because bind casts it.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Only bind can create an instance, because the constructor is private, and each field is set once
 * there.
 */
public final class FragmentTicketLabelTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyTitleBack;

  @NonNull
  public final RadioButton rbTicket;

  @NonNull
  public final RadioButton rgLabel;

  @NonNull
  public final RadioGroup rgTicketType;

  @NonNull
  public final FragmentContainerView templateContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentTicketLabelTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyTitleBack, @NonNull RadioButton rbTicket,
      @NonNull RadioButton rgLabel, @NonNull RadioGroup rgTicketType,
      @NonNull FragmentContainerView templateContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lyTitleBack = lyTitleBack;
    this.rbTicket = rbTicket;
    this.rgLabel = rgLabel;
    this.rgTicketType = rgTicketType;
    this.templateContent = templateContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, so it stays usable for as long as the
    // caller keeps that view tree.
    return rootView;
  }

  @NonNull
  public static FragmentTicketLabelTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketLabelTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout params while the
    // caller's flag decides attachment. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket_label_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketLabelTemplateBinding bind(@NonNull View rootView) {
    // Leaving the missingId block means the view with the current id was not found.
    int id;
    // Each step sets id before its lookup, so on a miss id still holds the absent view's id. For
    // example, if ly_title_back is found but rb_ticket is not, the exception names rb_ticket.
    missingId: {
      id = R.id.ly_title_back;
      LinearLayout lyTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBack == null) {
        break missingId;
      }

      id = R.id.rb_ticket;
      RadioButton rbTicket = ViewBindings.findChildViewById(rootView, id);
      if (rbTicket == null) {
        break missingId;
      }

      id = R.id.rg_label;
      RadioButton rgLabel = ViewBindings.findChildViewById(rootView, id);
      if (rgLabel == null) {
        break missingId;
      }

      id = R.id.rg_ticket_type;
      RadioGroup rgTicketType = ViewBindings.findChildViewById(rootView, id);
      if (rgTicketType == null) {
        break missingId;
      }

      id = R.id.templateContent;
      FragmentContainerView templateContent = ViewBindings.findChildViewById(rootView, id);
      if (templateContent == null) {
        break missingId;
      }

      // This id comes from the zs.ralravex.com.dialog R class, not the app's R. A view with that id
      // must still sit inside this layout.
      id = zs.ralravex.com.dialog.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentTicketLabelTemplateBinding((LinearLayout) rootView, lyTitleBack, rbTicket,
          rgLabel, rgTicketType, templateContent, tvTitle);
    }
    // Turns the numeric id from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
