/*
 * Gives typed access to the two lists in the fragment_ticket_template_content layout, whose root
 * is a LinearLayout. The inflate overloads build the tree and pass it to bind. bind looks up both
 * lists by id and throws a NullPointerException naming the first one it cannot find.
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

/**
 * Instances come only from bind, after both lists have been found.
 */
public final class FragmentTicketTemplateContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTicketTabType;

  @NonNull
  public final RecyclerView rvTicketTemplate;

  private FragmentTicketTemplateContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTicketTabType, @NonNull RecyclerView rvTicketTemplate) {
    this.rootView = rootView;
    this.rvTicketTabType = rvTicketTabType;
    this.rvTicketTemplate = rvTicketTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketTemplateContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketTemplateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below keeps the parent's layout params while the
    // flag decides attachment. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket_template_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketTemplateContentBinding bind(@NonNull View rootView) {
    // Leaving the missingId block means the view with the current id was not found.
    int id;
    // id is set before each lookup. If rv_ticket_tab_type is found but rv_ticket_template is not,
    // the message names rv_ticket_template.
    missingId: {
      id = R.id.rv_ticket_tab_type;
      RecyclerView rvTicketTabType = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketTabType == null) {
        break missingId;
      }

      id = R.id.rv_ticket_template;
      RecyclerView rvTicketTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketTemplate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentTicketTemplateContentBinding((LinearLayout) rootView, rvTicketTabType,
          rvTicketTemplate);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
