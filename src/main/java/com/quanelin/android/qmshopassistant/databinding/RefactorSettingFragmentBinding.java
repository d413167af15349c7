/*
 * Gives typed access to the refactor_setting_fragment layout: a RecyclerView called leftPart and a
 * FragmentContainerView called rightPart, both under a LinearLayout root. inflate creates the tree
 * and hands the root to bind. bind resolves both children by id, so a binding exists only when
 * both are present.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class RefactorSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftPart;

  /**
   * Being a FragmentContainerView, this slot hosts a fragment's view instead of fixed children.
   */
  @NonNull
  public final FragmentContainerView rightPart;

  private RefactorSettingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftPart, @NonNull FragmentContainerView rightPart) {
    this.rootView = rootView;
    this.leftPart = leftPart;
    this.rightPart = rightPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefactorSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefactorSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below; when attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.refactor_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefactorSettingFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order. If leftPart is found but rightPart is not, the break leaves id
    // at R.id.rightPart, and that name goes into the exception.
    missingId: {
      id = R.id.leftPart;
      RecyclerView leftPart = ViewBindings.findChildViewById(rootView, id);
      if (leftPart == null) {
        break missingId;
      }

      id = R.id.rightPart;
      FragmentContainerView rightPart = ViewBindings.findChildViewById(rootView, id);
      if (rightPart == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new RefactorSettingFragmentBinding((LinearLayout) rootView, leftPart, rightPart);
    }
    // Only a failed lookup reaches this line, so id is always R.id.leftPart or R.id.rightPart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
