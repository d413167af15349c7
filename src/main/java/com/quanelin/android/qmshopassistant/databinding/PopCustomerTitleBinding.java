/*
 * Holds typed references to the views of the pop_customer_title layout, so callers can use them
 * without repeated lookups. Both inflate overloads build the view tree and hand it to bind. A
 * caller can also pass an already inflated view straight to bind. bind looks up every required
 * child by resource id in a fixed order and builds the binding only when all of them are present;
 * the first absent one stops the process with an exception that names it. Every field is final and
 * is set once by the private constructor.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopCustomerTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etCustomLastName;

  @NonNull
  public final RecyclerView rvLastName;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final TextView tvCustomLastName;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLastNameLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGap;

  @NonNull
  public final View vGap1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PopCustomerTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull ConstraintLayout clRoot,
      @NonNull EditText etCustomLastName, @NonNull RecyclerView rvLastName,
      @NonNull RecyclerView rvName, @NonNull TextView tvCustomLastName,
      @NonNull TextView tvFirstName, @NonNull TextView tvLastName,
      @NonNull TextView tvLastNameLabel, @NonNull TextView tvNameLabel, @NonNull TextView tvTitle,
      @NonNull View vGap, @NonNull View vGap1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clRoot = clRoot;
    this.etCustomLastName = etCustomLastName;
    this.rvLastName = rvLastName;
    this.rvName = rvName;
    this.tvCustomLastName = tvCustomLastName;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvLastNameLabel = tvLastNameLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvTitle = tvTitle;
    this.vGap = vGap;
    this.vGap1 = vGap1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is inflated without a container and the
    // caller must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflater returns the layout root itself rather
    // than the parent, which is what bind needs. The parent is still passed so the root's layout
    // params can be built from it, and attaching is done by hand afterwards. A true attachToParent
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.pop_customer_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomerTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break out of this labeled block therefore
    // leaves id holding the first view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException before
      // the remaining lookups run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_custom_last_name;
      EditText etCustomLastName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomLastName == null) {
        break missingId;
      }

      id = R.id.rv_last_name;
      RecyclerView rvLastName = ViewBindings.findChildViewById(rootView, id);
      if (rvLastName == null) {
        break missingId;
      }

      id = R.id.rv_name;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.tv_custom_last_name;
      TextView tvCustomLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomLastName == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_last_name_label;
      TextView tvLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_gap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      id = R.id.v_gap1;
      View vGap1 = ViewBindings.findChildViewById(rootView, id);
      if (vGap1 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets all constructor
      // parameters be @NonNull.
      return new PopCustomerTitleBinding((ConstraintLayout) rootView, btnCancel, btnOk, clRoot,
          etCustomLastName, rvLastName, rvName, tvCustomLastName, tvFirstName, tvLastName,
          tvLastNameLabel, tvNameLabel, tvTitle, vGap, vGap1);
    }
    // Example: if tv_title is absent, id still equals R.id.tv_title here. getResourceName turns it
    // into a "package:id/tv_title" style name, so the message reads "Missing required view with
    // ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
