/*
 * Binds the layout_fragment_title_back layout, a RelativeLayout root with a back area and a title
 * text. Both inflate overloads end in bind. bind looks up ly_title_back by this app's id and
 * tv_title by an id from another R class. It throws a NullPointerException naming the first view
 * that is missing.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class LayoutFragmentTitleBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lyTitleBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after both child views have been found.
   */
  private LayoutFragmentTitleBackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lyTitleBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lyTitleBack = lyTitleBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's RelativeLayout root; attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.layout_fragment_title_back, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentTitleBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The back area is looked up by this app's own id, before the title.
      id = R.id.ly_title_back;
      LinearLayout lyTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBack == null) {
        break missingId;
      }

      // The title id comes from the R class of zs.ralravex.com.dialog, not this app's R, so the
      // layout's tv_title must resolve to that same id for the lookup to succeed.
      id = zs.ralravex.com.dialog.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new LayoutFragmentTitleBackBinding((RelativeLayout) rootView, lyTitleBack, tvTitle);
    }
    // getResourceName resolves whichever id failed, including the title id from the other R class,
    // to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
