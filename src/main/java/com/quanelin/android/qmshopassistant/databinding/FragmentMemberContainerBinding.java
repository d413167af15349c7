/*
 * Binds the two views of the fragment_member_container layout, a FragmentContainerView and a
 * RecyclerView under a LinearLayout root. inflate builds the tree and hands its root to bind. bind
 * looks up both ids in order and either builds the binding or throws a NullPointerException naming
 * the first id it could not find.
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

public final class FragmentMemberContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragContainer;

  @NonNull
  public final RecyclerView leftGroupRecycleView;

  /**
   * Private, so a binding can only come from bind, which calls it after both lookups succeed.
   */
  private FragmentMemberContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragContainer, @NonNull RecyclerView leftGroupRecycleView) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.leftGroupRecycleView = leftGroupRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root and not the parent is returned; adding it to
    // the parent is done on the next line only when asked.
    View root = inflater.inflate(R.layout.fragment_member_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // fragContainer is looked up first, so if both views are missing, the error names
      // fragContainer.
      id = R.id.fragContainer;
      FragmentContainerView fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.leftGroupRecycleView;
      RecyclerView leftGroupRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (leftGroupRecycleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root passes both lookups and then fails at this
      // cast.
      return new FragmentMemberContainerBinding((LinearLayout) rootView, fragContainer,
          leftGroupRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
