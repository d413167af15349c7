/*
 * Binds the slide_materials layout: a ConstraintLayout root with TextViews add, mprice, num and
 * tagText, a LinearLayout plus, and a ConstraintLayout Group addGroup. inflate parses the layout
 * and passes the root to bind. bind resolves the six children in declaration order and either
 * returns a complete binding or throws for the first one it cannot find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class SlideMaterialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility to the views it references,
   * so hiding addGroup affects those views rather than a container of its own.
   */
  @NonNull
  public final Group addGroup;

  @NonNull
  public final TextView mprice;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout plus;

  @NonNull
  public final TextView tagText;

  private SlideMaterialsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull Group addGroup, @NonNull TextView mprice, @NonNull TextView num,
      @NonNull LinearLayout plus, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.add = add;
    this.addGroup = addGroup;
    this.mprice = mprice;
    this.num = num;
    this.plus = plus;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.slide_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideMaterialsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run add, addGroup, mprice, num, plus, tagText. Example: with add and addGroup
    // present but mprice absent, id is R.id.mprice at the break, so the message names mprice and
    // num, plus and tagText are never searched.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addGroup;
      Group addGroup = ViewBindings.findChildViewById(rootView, id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.mprice;
      TextView mprice = ViewBindings.findChildViewById(rootView, id);
      if (mprice == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.plus;
      LinearLayout plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new SlideMaterialsBinding((ConstraintLayout) rootView, add, addGroup, mprice, num,
          plus, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
