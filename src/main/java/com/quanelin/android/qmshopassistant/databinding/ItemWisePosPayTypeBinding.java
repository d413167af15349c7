/*
 * Holds direct references to the views of the item_wise_pos_pay_type layout: a TextView, an
 * ImageView and the root ConstraintLayout. inflate builds the layout detached and adds it to the
 * parent only when asked. It then hands the root to bind, which looks up each child by id and
 * throws with the missing id's resource name if a child is absent.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemWisePosPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPayType;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ImageView ivChecked;

  private ItemWisePosPayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPayType, @NonNull ConstraintLayout consContent,
      @NonNull ImageView ivChecked) {
    this.rootView = rootView;
    this.btnPayType = btnPayType;
    this.consContent = consContent;
    this.ivChecked = ivChecked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWisePosPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWisePosPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards attaches the view only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_wise_pos_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWisePosPayTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_pay_type;
      // Each lookup stores its id in id first, so the error path below can name the view that was
      // not found.
      TextView btnPayType = ViewBindings.findChildViewById(rootView, id);
      if (btnPayType == null) {
        break missingId;
      }

      // consContent is not looked up by id; it is the root itself, so consContent and getRoot()
      // are the same ConstraintLayout.
      ConstraintLayout consContent = (ConstraintLayout) rootView;

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      return new ItemWisePosPayTypeBinding((ConstraintLayout) rootView, btnPayType, consContent,
          ivChecked);
    }
    // id still holds the last id tried, so the message names the first child that was missing; the
    // error is raised as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
