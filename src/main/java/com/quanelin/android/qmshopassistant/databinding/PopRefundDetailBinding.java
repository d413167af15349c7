/*
 * Inflates or wraps the pop_refund_detail layout and exposes four looked-up descendant views plus
 * the root, under a second name, as non-null fields. inflate creates the view tree and bind
 * validates it. bind throws, naming the missing ID, when any of the four lookups comes back null.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class PopRefundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RecyclerView recyBottom;

  /**
   * Refers to the very same object as rootView. It is obtained by a cast, not a lookup, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvClose;

  private PopRefundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lBottom, @NonNull RecyclerView recy, @NonNull RecyclerView recyBottom,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvClose) {
    this.rootView = rootView;
    this.lBottom = lBottom;
    this.recy = recy;
    this.recyBottom = recyBottom;
    this.root = root;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only to resolve layout params. The attach step follows only
    // when requested.
    View root = inflater.inflate(R.layout.pop_refund_detail, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRefundDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.l_bottom;
      LinearLayout lBottom = ViewBindings.findChildViewById(rootView, id);
      if (lBottom == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.recy_bottom;
      RecyclerView recyBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyBottom == null) {
        break missingId;
      }

      // Needs no ID search because it is the root view itself, which findChildViewById would not
      // match anyway, since that call searches only the root's children and their subtrees.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // rootView appears twice, once as the private root behind getRoot and once as the public
      // root field.
      return new PopRefundDetailBinding((ConstraintLayout) rootView, lBottom, recy, recyBottom,
              root, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
