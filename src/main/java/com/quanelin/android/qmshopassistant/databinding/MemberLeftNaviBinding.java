/*
 * Binds the member left navigation layout, a LinearLayout root holding one required TextView.
 * inflate creates the view and passes it to bind. bind can also wrap a view inflated elsewhere,
 * and it throws with the resource name if the text view is absent.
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

public final class MemberLeftNaviBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view, because bind assigns it from rootView instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout groupRoot;

  @NonNull
  public final TextView text;

  private MemberLeftNaviBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupRoot,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.groupRoot = groupRoot;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberLeftNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberLeftNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. Passing attachToParent true with a null parent fails at
    // addView, so supply a parent whenever attaching.
    View root = inflater.inflate(R.layout.member_left_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberLeftNaviBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a LinearLayout surfaces as
      // ClassCastException rather than the missing-view exception.
      LinearLayout groupRoot = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new MemberLeftNaviBinding((LinearLayout) rootView, groupRoot, text);
    }
    // At this point id can only be R.id.text, the single lookup that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
