/*
 * Inflates or wraps the fragment_data_syn layout and holds its LinearLayout root and two
 * TextViews, tv_syn and tv_sync_time. Both inflate overloads end in bind. bind finds each TextView
 * in turn and returns a binding only if both exist; otherwise it throws NullPointerException with
 * the name of the first missing one.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentDataSynBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSyn;

  @NonNull
  public final TextView tvSyncTime;

  private FragmentDataSynBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSyn,
      @NonNull TextView tvSyncTime) {
    this.rootView = rootView;
    this.tvSyn = tvSyn;
    this.tvSyncTime = tvSyncTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataSynBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the other overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataSynBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done only by addView below, so parent must be
    // non-null when attachToParent is true. A non-null parent also makes the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_data_syn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataSynBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that failed.
    int id;
    missingId:
    {
      // tv_syn is checked before tv_sync_time. If tv_syn is missing, the break happens at once and
      // tv_sync_time is not searched.
      id = R.id.tv_syn;
      TextView tvSyn = ViewBindings.findChildViewById(rootView, id);
      if (tvSyn == null) {
        break missingId;
      }

      id = R.id.tv_sync_time;
      TextView tvSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncTime == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root; any other type throws ClassCastException here.
      return new FragmentDataSynBinding((LinearLayout) rootView, tvSyn, tvSyncTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
