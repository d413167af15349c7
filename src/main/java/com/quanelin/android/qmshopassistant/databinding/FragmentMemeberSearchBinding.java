/*
 * Binds the member search layout. inflate() builds R.layout.fragment_memeber_search and passes it
 * to bind(), which finds the input field, the frame container, the search text and the tips text
 * under a RelativeLayout root. The root stays private and is exposed through getRoot(). The four
 * child references are public and set once. A layout that drops any of these IDs makes bind()
 * throw rather than leave a field null.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentMemeberSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTips;

  private FragmentMemeberSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flContainer, @NonNull TextView tvSearch, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flContainer = flContainer;
    this.tvSearch = tvSearch;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemeberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemeberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's LayoutParams from that
    // parent. The root then keeps its layout_* sizes when it is added below.
    View root = inflater.inflate(R.layout.fragment_memeber_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemeberSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id naming the view that was just
      // missed.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new FragmentMemeberSearchBinding((RelativeLayout) rootView, etInput, flContainer,
          tvSearch, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that catches only other exception
    // types will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
