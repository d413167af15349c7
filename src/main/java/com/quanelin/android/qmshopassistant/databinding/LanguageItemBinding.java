/*
 * Wraps the language_item layout, whose root is itself the only exposed view, a TextView. inflate
 * builds the view detached and optionally adds it to the parent. bind casts the root directly
 * without looking up any children.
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

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLanguage;

  private LanguageItemBinding(@NonNull TextView rootView, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" and never reaches the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvLanguage and getRoot() are the same TextView; a root of any other type fails this cast
    // with ClassCastException.
    TextView tvLanguage  = (TextView)rootView;

    return new LanguageItemBinding((TextView) rootView, tvLanguage);
  }
}
