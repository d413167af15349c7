/*
 * Wraps the gdm_tag_dalog_good_rule layout, whose root is itself a TextView, so the binding
 * exposes that one view both as root and as tagText without any child lookup.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class GdmTagDalogGoodRuleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagText;

  private GdmTagDalogGoodRuleBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GdmTagDalogGoodRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdmTagDalogGoodRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gdm_tag_dalog_good_rule, parent, false);
    if (attachToParent) {
      // Attachment needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdmTagDalogGoodRuleBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView, so this explicit check is what rejects a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens because tagText is the root itself, so the cast throws
    // ClassCastException if the root is not a TextView.
    TextView tagText = (TextView) rootView;

    return new GdmTagDalogGoodRuleBinding((TextView) rootView, tagText);
  }
}
