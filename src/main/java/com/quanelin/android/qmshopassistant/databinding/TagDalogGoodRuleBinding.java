/*
 * Binds the tag_dalog_good_rule layout, whose only view is a TextView root. tagText and the root
 * are the same object, so bind performs no id lookup and only checks and casts its argument.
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

public final class TagDalogGoodRuleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagText;

  private TagDalogGoodRuleBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagDalogGoodRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagDalogGoodRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_dalog_good_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagDalogGoodRuleBinding bind(@NonNull View rootView) {
    // This check is the only guard against null here, because casting null succeeds and would
    // otherwise build a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView raises ClassCastException.
    TextView tagText = (TextView) rootView;

    // Both constructor arguments are the same TextView.
    return new TagDalogGoodRuleBinding((TextView) rootView, tagText);
  }
}
