package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Each binding class contains static utilities to create instances of the layout.
 * This allows you to define the layout in an XML file and write the UI behaviors in a Java file.
 */
public final class MemberDetailsWebFragmentBinding implements ViewBinding {
  /**
   * The layout root must be a LinearLayout. bind casts it without checking, so a different root
   * type fails with ClassCastException, and only after all three children have been found.
   */
  private final LinearLayout rootView;

  public final FrameLayout flContainer;

  public final LinearLayout lyTitleBack;

  public final SwipeRefreshLayout srl;

  private MemberDetailsWebFragmentBinding(LinearLayout rootView, FrameLayout flContainer,
      LinearLayout lyTitleBack, SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.lyTitleBack = lyTitleBack;
    this.srl = srl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an instance of this layout based on the root view of the layout {@link R.layout#member_details_web_fragment}.
   * This method dynamically loads the layout and initializes the view bindings.
   *
   * @param inflater The LayoutInflater used to load the layout.
   * @return A new instance of `MemberDetailsWebFragmentBinding`.
   */
  @NonNull
  public static MemberDetailsWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no LayoutParams. The caller
    // supplies them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Creates an instance of this layout based on the root view of the layout {@link R.layout#member_details_web_fragment}.
   * This method dynamically loads the layout and initializes the view bindings.
   *
   * @param inflater The LayoutInflater used to load the layout.
   * @param parent Optional parent view (e.g., ScrollView, ListView).
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   *     If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @return A new instance of `MemberDetailsWebFragmentBinding`.
   */
  @NonNull
  public static MemberDetailsWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, so the returned view is the layout root
    // rather than parent. Attaching is then done by hand. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.member_details_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to this binding instance.
   *
   * @param rootView The View to bind.
   * @return A new instance of `MemberDetailsWebFragmentBinding`.
   */
  @NonNull
  public static MemberDetailsWebFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. After a break, id therefore holds the first view that
    // was not found, and the lookups after it never run.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ly_title_back;
      LinearLayout lyTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBack == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new MemberDetailsWebFragmentBinding((LinearLayout) rootView, flContainer,
          lyTitleBack, srl);
    }
    // The exception message carries the resource name of that first missing id, not a list of
    // every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
