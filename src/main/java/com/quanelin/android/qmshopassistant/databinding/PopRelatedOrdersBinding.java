/*
 * Gives typed access to the views of the pop_related_orders layout. inflate builds the layout and
 * hands its root to bind, and bind looks up each required child by id. It also turns the included
 * header into an ItemRelatedOrderBinding and passes everything to the private constructor. An
 * instance therefore only exists when every lookup succeeded, and afterwards it just holds final
 * references, with getRoot returning the outer ConstraintLayout.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quanelin.android.qmshopassistant.R;

/**
 * Holds the views of the pop_related_orders layout: the header row (an included item_related_order),
 * the list and the cancel button.
 */
public final class PopRelatedOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * A nested binding, not a view; the header's own child views are reached through it.
   */
  @NonNull
  public final ItemRelatedOrderBinding inHeader;

  @NonNull
  public final RecyclerView rv;

  private PopRelatedOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ItemRelatedOrderBinding inHeader, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.inHeader = inHeader;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRelatedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so bind gets the
    // right view. When attachToParent is true the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_related_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRelatedOrdersBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the first id that could
    // not be found; views after it are never looked up.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.in_header;
      View inHeader = ViewBindings.findChildViewById(rootView, id);
      if (inHeader == null) {
        break missingId;
      }
      // Lookups inside the header are left to ItemRelatedOrderBinding.bind; if that call throws,
      // rv is never checked.
      ItemRelatedOrderBinding binding_inHeader = ItemRelatedOrderBinding.bind(inHeader);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new PopRelatedOrdersBinding((ConstraintLayout) rootView, btnCancel, binding_inHeader, rv);
    }
    // getResourceName turns the int id into a name such as <package>:id/rv, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
